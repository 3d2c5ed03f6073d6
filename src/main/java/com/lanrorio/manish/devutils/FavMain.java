/*
 * Builds the favourites grid. loadFavourites reads the saved page names, and addItemForBrand maps
 * each name to an icon and label. When only the empty placeholder comes back, onCreate hides the
 * grid behind a dialog that cannot be cancelled. Taps go to FavouriteClickListener, which opens
 * the page and then calls showInterstitial. The ad gate is a counter in the "DUAdsMode"
 * preferences under "myDUAdCount": shouldShowAd reads it, writes it back incremented, and returns
 * true on multiples of 4. The static interstitialAd is created in onCreate, so showInterstitial
 * relies on onCreate having run first.
 */
package com.lanrorio.manish.devutils;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.lanrorio.manish.devutils.adapters.GridItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of saved favourites read through FavouritesDbHelper, with a banner and an interstitial that a
 * shared-preferences counter gates.
 */
public class FavMain extends android.support.v7.app.AppCompatActivity {

    /**
     * Filled in cursor row order. The adapter is given this list and FavouriteClickListener reads
     * it by tapped position, so positions must line up.
     */
    List<FavItem> items;
    static com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * A name not listed here, including a known name with different capitalization, adds no item.
     * The grid can therefore end up shorter than the number of stored rows.
     */
    private void addItemForBrand(String brand) {
        switch (brand) {
            case "Common":
                items.add(new FavItem(R.drawable.android, "Common"));
                break;
            case "Xiaomi":
                items.add(new FavItem(R.drawable.xiaomi, "Xiaomi"));
                break;
            case "Samsung":
                items.add(new FavItem(R.drawable.samsung, "Samsung"));
                break;
            case "Oppo":
                items.add(new FavItem(R.drawable.oppo, "Oppo"));
                break;
            case "Apple":
                items.add(new FavItem(R.drawable.apple, "Apple"));
                break;
            case "Htc":
                items.add(new FavItem(R.drawable.htc, "Htc"));
                break;
            case "Lenovo":
                items.add(new FavItem(R.drawable.lenovo, "Lenovo"));
                break;
            case "Sony":
                items.add(new FavItem(R.drawable.sony, "Sony"));
                break;
            case "Nokia":
                items.add(new FavItem(R.drawable.nokia, "Nokia"));
                break;
            case "Motorola":
                items.add(new FavItem(R.drawable.motorola, "Motorola"));
                break;
            case "Airtel":
                items.add(new FavItem(R.drawable.airtel, "Airtel"));
                break;
            case "Idea":
                items.add(new FavItem(R.drawable.idea, "Idea"));
                break;
            case "Vodafone":
                items.add(new FavItem(R.drawable.vodafone, "Vodafone"));
                break;
            case "Reliance":
                items.add(new FavItem(R.drawable.reliance, "Reliance"));
                break;
            case "Jio":
                items.add(new FavItem(R.drawable.jio, "Jio"));
                break;
            case "Aircel":
                items.add(new FavItem(R.drawable.aircel, "Aircel"));
                break;
            case "Bsnl":
                items.add(new FavItem(R.drawable.bsnl, "Bsnl"));
                break;
            case "Telenor":
                items.add(new FavItem(R.drawable.telenor, "Telenor"));
                break;
        }
    }

    private void loadFavourites() {
        try {
            FavouritesDbHelper dbHelper = new FavouritesDbHelper(this);
            Cursor cursor = dbHelper.getPageNames();
            // With no saved rows, a single item with an empty label is added. onCreate looks for
            // exactly this shape to show the empty-state dialog.
            if (cursor.getCount() == 0) {
                items.add(new FavItem(R.drawable.android, ""));
            } else {
                while (cursor.moveToNext()) {
                    addItemForBrand(cursor.getString(0));
                }
            }
            cursor.close();
            dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Save Ad Count
    public void saveAdCount(int adCount) {
        // The stored value is the argument plus one, so passing 3 stores 4.
        SharedPreferences settings = getSharedPreferences("DUAdsMode", MODE_PRIVATE);
        final SharedPreferences.Editor prefEditor = settings.edit();
        prefEditor.putInt("myDUAdCount", adCount + 1);   // add to Ad Count
        prefEditor.apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_main);
        GridView gridView = findViewById(R.id.gridView);
        items = new ArrayList<>();
        com.google.android.gms.ads.MobileAds.initialize(this, getResources().getString(R.string.adsappid));
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialadsid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FavMainAdListener(this));

        loadFavourites();

        // Both checks are needed. Every item added from a stored row has a non-empty label, so a
        // single item labelled "" can only be the placeholder.
        if (items.size() == 1 && items.get(0).getLabel().equals("")) {
            gridView.setVisibility(View.GONE);
            LayoutInflater li = LayoutInflater.from(this);
            View promptsView = li.inflate(R.layout.custom_dialog_box_2, null);
            final android.support.v7.app.AlertDialog dialog;
            android.support.v7.app.AlertDialog.Builder alertdialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);
            dialog = alertdialogBuilder.create();
            dialog.setView(promptsView);
            // The dialog can only be closed through the button wired below.
            dialog.setCancelable(false);
            TextView title = promptsView.findViewById(R.id.txtView);
            TextView message = promptsView.findViewById(R.id.txtView2);
            promptsView.findViewById(R.id.btn_policy).setVisibility(View.GONE);
            title.setText("No Favourites");
            message.setText("No Favourites are selected yet");
            Button button = promptsView.findViewById(R.id.btn_close);
            button.setText("Close");
            button.setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }

        // Ads Work here
        com.google.android.gms.ads.MobileAds.initialize(this, getResources().getString(R.string.adsappid));
        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new FavMainBannerAdListener(this, mAdView));
        // The adapter also receives the placeholder, so an empty favourites list still yields one
        // cell, which is hidden by the GONE set above.
        gridView.setAdapter(new GridItemAdapter(FavMain.this, R.layout.grid_item, items));
        gridView.setOnItemClickListener(new FavouriteClickListener(this));
    }

    /**
     * Reads before it writes. With nothing stored the read yields 1 and 2 is saved. Successive
     * calls see 1, 2, 3 and 4, so the fourth call returns true and leaves 5 stored.
     */
    public Boolean shouldShowAd() {
        SharedPreferences settings = getSharedPreferences("DUAdsMode", MODE_PRIVATE);
        int adCount = settings.getInt("myDUAdCount", 1);
        saveAdCount(adCount);

        // Check if adCount is multiple of 4
        return adCount % 4 == 0;
    }

    /**
     * Each call advances the counter through shouldShowAd. When it is time to show but no ad is
     * loaded, saveAdCount(3) stores 4, so the next call reads 4 again and retries rather than
     * waiting another three taps.
     */
    public void showInterstitial() {
        if ((shouldShowAd())) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                saveAdCount(3);
            }
        }
    }
}
