/*
 * Screen that shows the device model, reports whether the system declares USB host (OTG) support,
 * and mirrors the ADB-enabled setting in a switch. onCreateView inflates the layout, fills the
 * texts, wires the switch and starts a banner ad. onStart attaches the button and how-to-use
 * listeners. onResume re-reads the ADB setting and installs a key listener on the focused root
 * view. The fields set in onCreateView are read by onStart and onResume, which the fragment
 * lifecycle runs after it.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class UsbOtgCheckFragment extends Fragment {
    private Button actionButton;
    private SwitchCompat adbSwitch;

    private RelativeLayout howToUseLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onPrepareOptionsMenu to be called, where this screen hides three of the host
        // activity's menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_check_otg, container, false);
        TextView modelText = rootView.findViewById(R.id.textView5);
        modelText.setText(Build.MODEL);
        TextView usbHostText = rootView.findViewById(R.id.textView4);
        // hasUsbHost asks the package manager for the USB host feature, so YES or NO reflects what
        // the system declares, not whether a device is plugged in.
        usbHostText.setText(hasUsbHost(getActivity()) ? "YES" : "NO");
        adbSwitch = rootView.findViewById(R.id.switch1);
        adbSwitch.setOnClickListener(new DeveloperOptionsListener(this));

        actionButton = rootView.findViewById(R.id.button);
        howToUseLayout = rootView.findViewById(R.id.how_to_use);

        // Loading ads
        MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = rootView.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new UsbOtgBannerAdListener(this, adView));

        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null when the menu has no item with that id, so these lines rely on the
        // activity's menu defining all three ids.
        menu.findItem(R.id.recyclerSearch).setVisible(false);
        menu.findItem(R.id.quick_settings).setVisible(false);
        menu.findItem(R.id.quick_settings2).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * True only when an active network exists and reports itself connected; a null from
     * getActiveNetworkInfo means no default network and gives false.
     */
    final boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    public static boolean hasUsbHost(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_USB_HOST);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads ADB_ENABLED with a default of 0, so a missing setting unchecks the switch and only
        // the value 1 checks it. It is re-read on every resume, so a change made in system
        // settings shows when the user returns.
        if (Settings.Secure.getInt(getActivity().getContentResolver(), Settings.Secure.ADB_ENABLED, 0) == 1) {
            adbSwitch.setChecked(true);
        } else {
            adbSwitch.setChecked(false);
        }

        try {
            getView().setFocusableInTouchMode(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The view must hold focus to receive the key events passed to the listener set next.
        getView().requestFocus();
        getView().setOnKeyListener(new UsbOtgBackKeyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are attached each time the fragment starts, on the views found in
        // onCreateView.
        actionButton.setOnClickListener(new UsbDriverClickListener(this));
        howToUseLayout.setOnClickListener(new DownloadClickListener(this));
    }
}
