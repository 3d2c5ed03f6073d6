/*
 * Shows a searchable list of fifty fixed tip titles with a banner ad and an interstitial ad.
 * onCreateView builds the list and its adapter, starts both ads and sets an item click listener.
 * Selecting an options item hooks a query listener onto its SearchView, and onResume makes the
 * view focusable so that a back-key listener receives keys. maybeShowAd shows the interstitial on
 * every fourth counted call, keeping the count in the "DUAdsMode" shared preferences so that it
 * persists across launches.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class TipsFragment extends Fragment {

    ListView tipsList;
    ArrayList<String> tips, matchingTips;
    ArrayAdapter<String> tipsAdapter, matchingTipsAdapter;

    /**
     * Static, so one interstitial is shared by every instance and is replaced each time a view is
     * created. maybeShowAd reads whichever one was loaded last.
     */
    static InterstitialAd interstitialAd;
    Intent intent;

    private void setupSearch(SearchView searchView){
        searchView.setOnQueryTextListener(new TipsQueryListener(this));
    }

    /**
     * Stores one more than the value given, not the value itself.
     */
    public void saveAdCount(int adCount){
        SharedPreferences.Editor editor2 = getActivity().getSharedPreferences("DUAdsMode", Context.MODE_PRIVATE).edit();
        editor2.putInt("myDUAdCount", adCount + 1);
        editor2.apply();
    }

    // Advances the stored counter; true on every fourth call
    public Boolean shouldShowAd(){

        SharedPreferences sharedpreferences = getActivity().getSharedPreferences("DUAdsMode", Context.MODE_PRIVATE);
        // The counter starts at 1 when nothing is stored.
        int adCount = sharedpreferences.getInt("myDUAdCount", 1);

        saveAdCount(adCount);

        // Tracing from an empty store: calls read 1, 2, 3, 4 and store 2, 3, 4, 5, so the fourth
        // call returns true, then the eighth, and so on.
        if(adCount % 4 == 0)
            return true;

        return false;
    }

    public void maybeShowAd() {
        if(shouldShowAd()){
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                // The ad is due but not loaded. Storing 4 here makes the very next call read 4 and
                // be due again, so the ad is retried instead of waiting four more calls.
                saveAdCount(3);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_fragment_5, container, false);

        // Needed so that this fragment's menu callbacks run; it is set again each time the view is
        // built.
        setHasOptionsMenu(true);

        tipsList = view.findViewById(R.id.listView3);

        MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new TipsBannerAdListener(this, adView));

        // Loading starts here so the ad can be ready when maybeShowAd asks; isLoaded() stays false
        // until then.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialadsid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdClosedListener(this));

        tips = new ArrayList<>();

        tips.add("How to manage WiFi Connections from your Phone instantly");
        tips.add("View Saved WiFi Password on Android Device easily");
        tips.add("How to Remotely control Youtube on PC from your Android Device");
        tips.add("How to control Android Phone remotely from PC");
        tips.add("How to play Youtube Videos in background without Root");
        tips.add("How to access System(Root) files in Android Phones");
        tips.add("How to unlock Android Lock pattern without Factory Reset");
        tips.add("How to safely install Custom ROM on Rooted Android");
        tips.add("How to install Xposed Framework Android");
        tips.add("Best VPN Apps To Surf Anonymously over Internet");
        tips.add("How to Lock and Locate your Lost Phone");
        tips.add("Displaying Android screen on Desktop");
        tips.add("How to use your Android Phone in Guest Mode");
        tips.add("How to access all your Photos, from anywhere even if you don't have your Phone");
        tips.add("How to use gestures on the Fingerprint Scanner");
        tips.add("How to insert GIFs with the Gboard keyboard");
        tips.add("How to keep your Phone safe from Virus Threats");
        tips.add("How to recover files from Corrupted USB Device or Memory Card");
        tips.add("Unlocking Android SmartPhones without password");
        tips.add("Best ways to make Android Apps without Coding");
        tips.add("Download Android Apps directly from Google Play Store in PC");
        tips.add("How to set your Phone to automatically unlock when you're at home");
        tips.add("How to Recover Deleted Files On Android");
        tips.add("Recover WiFi Passwords Using Android");
        tips.add("Always On or Ambient Display: what is it?");
        tips.add("How to fix Water damaged Phone in easy steps");
        tips.add("How to make Prank Calls Trick: Flipcall");
        tips.add("How To Remotely Turn Off Any Android By Sending SMS");
        tips.add("Simple tips to speed up your Phone");
        tips.add("How To Set-up VPN on Android Without Any App");
        tips.add("Apps for making money on Android");
        tips.add("How to stop apps from running in the background in Android");
        tips.add("Useful Android Tips And Tricks You Should Know");
        tips.add("What is WIFI KILL ?");
        tips.add("Android framework. What is it ?");
        tips.add("How To Access Computer\u2019s Hard Drive With Smartphone");
        tips.add("How To Receive All Your Android SMS On PC");
        tips.add("Use backtrack on android");
        tips.add("Keep your battery last longer");
        tips.add("Manage which Apps have which permission");
        tips.add("Use your phone by voice alone");
        tips.add("How to Make a Video Your Wallpaper");
        tips.add("How To Use Cortana For Android");
        tips.add("How To Use Your Phone as a Wi-Fi Mouse");
        tips.add("5 Ways to Gain Space on Your Android Device");
        tips.add("9 Ways to Customize your Android");
        tips.add("To Root or Not to Root an Android Phone");
        tips.add("How to Manage Bloatware on Your Android Device");
        tips.add("Using Google Smart Lock on Your Android Device");
        tips.add("How to Record Phone Calls on Your Smartphone");

        // Rows use the activity_list_tipsntricks layout with each title in its textVieww TextView,
        // and the adapter shows tips in the order they were added.
        tipsAdapter = new ArrayAdapter<String>(getActivity(), R.layout.activity_list_tipsntricks, R.id.textVieww, tips);
        tipsList.setAdapter(tipsAdapter);
        tipsList.setOnItemClickListener(new TipsItemClickListener(this));

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selected item's action view is taken as the SearchView, so the query listener is
        // attached only once an item has been selected.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        setupSearch(searchView);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both quick settings items are hidden, and both must exist because findItem's result is
        // not checked.
        menu.findItem(R.id.quick_settings).setVisible(false);

        menu.findItem(R.id.quick_settings2).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // A view gets key events only while it has focus. Focusable-in-touch-mode lets it take
            // focus after touch input, and requestFocus gives it that focus so the back-key
            // listener can fire.
            getView().setFocusableInTouchMode(true);
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
        getView().requestFocus();
        getView().setOnKeyListener(new TipsBackKeyListener(this));
    }
}
