/*
 * Shows details of the Google Play Services package: icon, package name, version name and version
 * code, or a not-installed message. It also loads a banner and an interstitial ad. onCreateView
 * inflates and caches the views, loads the ads and reads the package info. onStart then attaches a
 * click listener to each of six cards, and onResume focuses the root view and installs
 * PlayServicesBackKeyListener. Card fields and packageManager are assigned only in onCreateView,
 * so the later callbacks depend on it having run first.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class PlayServicesFragment extends Fragment {
    /**
     * Assigned in onCreateView and dereferenced in onStart, so they stay null until the view has
     * been created.
     */
    private CardView firstCard, secondCard, thirdCard, fourthCard, fifthCard, sixthCard;
    private TextView appNameText, appDescText;
    private ImageView appIconView;

    Uri pendingUri;
    Intent pendingIntent;

    /**
     * Set in onCreateView before isPackageInstalled is first called; calling it earlier would
     * dereference null.
     */
    private PackageManager packageManager;

    /**
     * Probes by requesting package info with no flags; NameNotFoundException means the package is
     * absent, so the method returns false instead of throwing.
     */
    private boolean isPackageInstalled(String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment does not take part in the options menu, and
        // onPrepareOptionsMenu would not be called for it.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to container itself.
        View rootView = inflater.inflate(R.layout.activity_play_services, container, false);
        appNameText = rootView.findViewById(R.id.app_name);
        appDescText = rootView.findViewById(R.id.app_desc);
        appIconView = rootView.findViewById(R.id.app_icon);
        firstCard = rootView.findViewById(R.id.cd2);
        secondCard = rootView.findViewById(R.id.cd3);
        thirdCard = rootView.findViewById(R.id.cd4);
        fourthCard = rootView.findViewById(R.id.cd5);
        fifthCard = rootView.findViewById(R.id.cd6);
        sixthCard = rootView.findViewById(R.id.cd7);

        packageManager = getActivity().getPackageManager();


        com.google.android.gms.ads.MobileAds.initialize(getActivity(), this.getResources().getString(R.string.adsappid));

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        AdView topAdView = rootView.findViewById(R.id.adView);
        topAdView.loadAd(adRequest);

        topAdView.setAdListener(new TopAdLoadedListener(this, topAdView));

        // interstitialAd is a static field, so each onCreateView replaces the single instance
        // shared by every PlayServicesFragment.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(this.getResources().getString(R.string.interstitialadsid));
        // Create ad request.
        AdRequest interstitialRequest = new AdRequest.Builder().build();

        // Begin loading your interstitial.
        interstitialAd.loadAd(interstitialRequest);
        interstitialAd.setAdListener(new AdReloadListener(this));


        appNameText.setText("Google Play Services");

        // Show details only if Play Services is installed
        if (isPackageInstalled("com.google.android.gms")) {
            // The try is still required because both PackageManager calls declare
            // NameNotFoundException, which can also occur if the package is removed after the
            // check above.
            try {
                Drawable icon = packageManager.getApplicationInfo("com.google.android.gms", 0).loadIcon(packageManager);
                appIconView.setImageDrawable(icon);

                // Version details
                PackageInfo pinfo = packageManager.getPackageInfo("com.google.android.gms", 0);
                // Produces three lines separated by newlines; versionCode is the int field of
                // PackageInfo, appended as decimal text.
                String text = "Package Name: "+"com.google.android.gms"+"\n"+"Version Name: "+pinfo.versionName+"\n"+"Version Code: "+pinfo.versionCode;
                appDescText.setText(text);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            appDescText.setText("Application not Installed");
        }

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null for an id absent from the menu, so this assumes the activity's
        // menu defines all three items.
        menu.findItem(R.id.recyclerSearch).setVisible(false);
        menu.findItem(R.id.quick_settings).setVisible(false);
        menu.findItem(R.id.quick_settings2).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The view must be focusable and focused to receive key events; otherwise
            // PlayServicesBackKeyListener never fires.
            this.getView().setFocusableInTouchMode(true);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        // A view holds a single OnKeyListener, so setting it on every resume replaces the previous
        // one rather than stacking handlers.
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new PlayServicesBackKeyListener(this));
    }

    static com.google.android.gms.ads.InterstitialAd interstitialAd;

    @Override
    public void onStart() {
        super.onStart();
        // setOnClickListener replaces any earlier listener, so running onStart again after a stop
        // leaves each card with exactly one handler.
        firstCard.setOnClickListener(new OpenPlayServicesStoreListener(this));
        secondCard.setOnClickListener(new OpenPlayServicesSettingsListener(this));
        thirdCard.setOnClickListener(new OpenPlayServicesFixListener(this));
        fourthCard.setOnClickListener(new OpenPlayServicesOverviewListener(this));
        fifthCard.setOnClickListener(new OpenPlayServicesReleasesListener(this));
        sixthCard.setOnClickListener(new OpenPlayServicesReferenceListener(this));
    }

}
