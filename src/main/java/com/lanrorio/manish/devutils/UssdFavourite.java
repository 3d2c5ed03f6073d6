/*
 * Shows the saved favourite codes for one page. The "Pagevalue" extra from the launching intent is
 * used as the title and as the query key for FavouritesDbHelper.getFavouritesForPage. Each
 * returned row becomes a UssdEntry and the list goes to a FavouriteCodesAdapter in a RecyclerView,
 * while a banner ad loads.
 */
package com.lanrorio.manish.devutils;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanrorio.manish.devutils.adapters.FavouriteCodesAdapter;

import java.util.ArrayList;

public class UssdFavourite extends AppCompatActivity {

        private ArrayList<UssdEntry> favourites;

        /**
         * favourites must already be created, since rows are appended to it. Any exception is
         * printed and whatever was added before it stays in the list.
         */
        private void loadFavourites(String pageVal){
            try {
                FavouritesDbHelper dbHelper = new FavouritesDbHelper(this);
                Cursor cursor = dbHelper.getFavouritesForPage(pageVal);

                // An empty result adds one placeholder entry, so the list never shows as blank.
                if (cursor.getCount() == 0){
                    favourites.add(new UssdEntry("NO Favourites","No favourites has been found",""));
                }

                else {
                    while (cursor.moveToNext()) {
                        // Columns 1 to 3 fill the entry, and column 0 is not read.
                        favourites.add(new UssdEntry(cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                    }
                }
                cursor.close();
                dbHelper.close();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_ussd_manufacturer);
            RecyclerView recyclerView = findViewById(R.id.recyclerView2);
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            MobileAds.initialize(this,getResources().getString(R.string.adsappid));
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(adRequest);
            adView.setAdListener(new FavouriteAdListener(this,adView));

            // Created before loadFavourites runs, because loading appends to it.
            favourites = new ArrayList<>();
            // getExtras() is used directly, so the launching intent must carry extras that include
            // "Pagevalue".
            String pageVal = getIntent().getExtras().getString("Pagevalue");
            this.setTitle(pageVal);
            loadFavourites(pageVal);
            // The adapter also receives pageVal, the same page key used for the query.
            recyclerView.setAdapter(new FavouriteCodesAdapter(favourites, this, pageVal));
        } 
}
