/*
 * Fragment showing two grids of FavItem tiles, one of phone manufacturers and one of carriers,
 * with a static interstitial ad. onCreateView builds both lists, creates and loads the ad, and
 * binds each list to its grid. onStart then attaches item click listeners, and onResume gives the
 * view focus so back is handled by UssdCodesBackKeyListener. A counter in the DUAdsMode
 * preferences spaces the ad out: each shouldShowAd call advances it, and only every fourth call
 * allows showing.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanrorio.manish.devutils.adapters.GridItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class UssdCodesFragment extends Fragment {

    // For the ={Admob Ads}====================================================
    static InterstitialAd interstitialAd;

    // ================={Views}=================================
    private GridView manufacturerGridView, carrierGridView;
    Intent intent;

    // ===================={Arraylists}===================================================
    List<FavItem> manufacturers;
    List<FavItem> carriers;

    // Save the Ad count in order to control number of times ads appear
    public void saveAdCount(int adCount){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DUAdsMode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stores adCount + 1, not adCount. Callers pass the count just read, so each call advances
        // the counter by one; passing 3 stores 4.
        editor.putInt("myDUAdCount", ++adCount);
        editor.apply();
    }

    // =================={GridView}================================
    public void populateLists() {
        // Manufacturers
        manufacturers = new ArrayList<>();
        // The order of adds here is the order tiles appear in each grid.
        manufacturers.add(new FavItem(R.drawable.android, "Common"));
        manufacturers.add(new FavItem(R.drawable.xiaomi, "Xiaomi"));
        manufacturers.add(new FavItem(R.drawable.samsung, "Samsung"));
        manufacturers.add(new FavItem(R.drawable.oppo, "Oppo"));
        manufacturers.add(new FavItem(R.drawable.apple, "Apple"));
        manufacturers.add(new FavItem(R.drawable.htc, "HTC"));
        manufacturers.add(new FavItem(R.drawable.lenovo, "Lenovo"));
        manufacturers.add(new FavItem(R.drawable.sony, "Sony"));
        manufacturers.add(new FavItem(R.drawable.nokia, "Nokia"));
        manufacturers.add(new FavItem(R.drawable.motorola, "Motorola"));

        // Major Carriers
        carriers = new ArrayList<>();
        carriers.add(new FavItem(R.drawable.airtel, "Airtel"));
        carriers.add(new FavItem(R.drawable.idea, "Idea"));
        carriers.add(new FavItem(R.drawable.vodafone, "Vodafone"));
        carriers.add(new FavItem(R.drawable.reliance, "Reliance"));
        carriers.add(new FavItem(R.drawable.jio, "Jio"));
        carriers.add(new FavItem(R.drawable.aircel, "Aircel"));
        carriers.add(new FavItem(R.drawable.bsnl, "BSNL"));
        carriers.add(new FavItem(R.drawable.telenor, "Telenor"));
    }

    // If this method returns true, interstitialAd should be shown
    public Boolean shouldShowAd(){
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("DUAdsMode", Context.MODE_PRIVATE);
        // Starts at 1 when nothing is stored. Each call stores the read value plus one and returns
        // true only when the read value is a multiple of 4. Reads of 1, 2 and 3 return false, the
        // fourth call reads 4 and returns true, and so do the reads of 8, 12 and so on.
        int adCount = sharedPreferences.getInt("myDUAdCount", 1);
        saveAdCount(adCount);
        return adCount % 4 == 0;
    }

    // Method to show Ads
    public void maybeShowAd(){
        if(shouldShowAd()){
            // The ad loads asynchronously and may not be ready yet. In that case nothing is shown.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            else {
                // Stores 4, so the very next shouldShowAd reads 4 and allows another try instead
                // of waiting three more calls.
                saveAdCount(3);
            }
        }
    }

    // =========================={Activity LifeCycle}============================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_fragment_1, container, false);

        manufacturerGridView = rootView.findViewById(R.id.gridView3);
        carrierGridView = rootView.findViewById(R.id.gridView4);

        populateLists();

        // initialize the mobile ads sdk
        MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));
        // initialize interstitial Ad
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialadsid));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Set the ad listener
        interstitialAd.setAdListener(new ReloadAdListener(this));

        // Set the adapter for the gridviews
        GridItemAdapter manufacturerAdapter = new GridItemAdapter(getActivity(), R.layout.grid_item, manufacturers);
        // The click listeners set in onStart follow the same pairing of grids and lists.
        manufacturerGridView.setAdapter(manufacturerAdapter);
        GridItemAdapter carrierAdapter = new GridItemAdapter(getActivity(), R.layout.grid_item, carriers);
        carrierGridView.setAdapter(carrierAdapter);

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // These ids come from the menu MainActivity inflates. findItem returns null for an id that
        // is missing, so each id must exist in that menu.
        menu.findItem(R.id.recyclerSearch).setVisible(false);
        menu.findItem(R.id.quick_settings).setVisible(false);
        menu.findItem(R.id.quick_settings2).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Handle the back key on this fragment's view
        try {
            // Without focusability in touch mode, requestFocus fails while the device is in touch
            // mode.
            getView().setFocusableInTouchMode(true);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // The view must hold focus to receive key events, so that back reaches
        // UssdCodesBackKeyListener.
        getView().requestFocus();
        // A view holds one key listener, so the one set on each resume replaces the previous one.
        getView().setOnKeyListener(new UssdCodesBackKeyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // GridViews click listener
        manufacturerGridView.setOnItemClickListener(new ManufacturerClickListener(this));
        carrierGridView.setOnItemClickListener(new CarrierClickListener(this));
    }
}
