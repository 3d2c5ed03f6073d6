/*
 * Runs the home screen. onCreateView inflates the layout, finds six cards, starts a banner ad and
 * keeps an inflater for later dialogs. onStart runs after the view exists; it takes the activity's
 * floating action menu and its five buttons and gives them and the cards their click listeners.
 * onPause closes that menu and onStop hides it. The quick_settings2 menu item opens a bottom sheet
 * of settings shortcuts and power actions. A permission result with request code 145 moves to the
 * app list, and static helpers report whether an su file exists in common directories.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class HomeFragment extends Fragment {

    /**
     * Lives in the activity layout, not in this fragment's view. It is assigned in onStart and
     * read by onPause and onStop, so those calls must follow onStart.
     */
    private FloatingActionMenu fabMenu;
    private FloatingActionButton fabOne, fabTwo, fabThree, fabFour, fabFive;

    /**
     * Found in onCreateView and given listeners in onStart, which the lifecycle calls afterwards,
     * so they are set by then.
     */
    private CardView cardOne, cardTwo, cardThree, cardFour, cardFive, cardSix;
    /**
     * Set from the activity in onCreateView and used by showOptionsDialog, so that dialog needs
     * the view to have been created.
     */
    private LayoutInflater inflater;

    /**
     * Tests each fixed directory with the name appended and stops at the first file that exists.
     * For "su" it checks /sbin/su, then /system/bin/su, and so on. Each entry ends in "/" so that
     * plain concatenation forms the path.
     */
    public static boolean isBinaryAvailable(String nameOfBinary) {
        boolean isAvailable = false;

        String[] paths = new String[]{
                "/sbin/",
                "/system/bin/",
                "/system/xbin/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/"};

        for (String path : paths) {
            if (new File(path + nameOfBinary).exists()) {
                isAvailable = true;
                break;
            }
        }

        return isAvailable;
    }

    /**
     * Rooted here means only that an su file exists in one of the listed directories; nothing runs
     * it.
     */
    static boolean isDeviceRooted(){
        return isBinaryAvailable("su");
    }

    /**
     * Builds a bottom-sheet dialog with fifteen settings rows and six power buttons, each with its
     * own click listener that holds this fragment.
     */
    private void showOptionsDialog(){
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View contentView = inflater.inflate(R.layout.custom_dialog_box_5, null);
        LinearLayout wifi = contentView.findViewById(R.id.ll1);
        LinearLayout location = contentView.findViewById(R.id.ll2);
        LinearLayout bluetooth = contentView.findViewById(R.id.ll3);
        LinearLayout data_roaming = contentView.findViewById(R.id.ll4);
        LinearLayout sound = contentView.findViewById(R.id.ll5);
        LinearLayout display = contentView.findViewById(R.id.ll6);
        LinearLayout phone_settings = contentView.findViewById(R.id.ll7);
        LinearLayout data_sync = contentView.findViewById(R.id.ll8);
        LinearLayout airplane_mode = contentView.findViewById(R.id.ll9);
        LinearLayout button_lighting = contentView.findViewById(R.id.ll10);
        LinearLayout button_control = contentView.findViewById(R.id.ll11);
        LinearLayout ringer_mode = contentView.findViewById(R.id.ll12);
        LinearLayout battery_saver = contentView.findViewById(R.id.ll13);
        LinearLayout developer_options = contentView.findViewById(R.id.ll15);
        LinearLayout system_settings = contentView.findViewById(R.id.ll16);
        Button power_off = contentView.findViewById(R.id.bbtt1);
        Button reboot = contentView.findViewById(R.id.bbtt2);
        Button recovery = contentView.findViewById(R.id.bbtt3);
        Button bootloader = contentView.findViewById(R.id.bbtt4);
        Button safe_mode = contentView.findViewById(R.id.bbtt5);
        Button restart_zygote = contentView.findViewById(R.id.bbtt6);
        dialog.setContentView(contentView);
        // The parent exists only once setContentView has placed the view inside the sheet's
        // container, so this line must come after it. BottomSheetBehavior is read from that
        // container, not from the inflated view.
        View parent = (View) contentView.getParent();

        // 300 dp becomes pixels through the display density, so at density 2.0 the sheet first
        // opens 600 px tall; the int cast drops any fraction.
        BottomSheetBehavior.from(parent).setPeekHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics()));
        dialog.show();

        wifi.setOnClickListener(new WifiSettingsClickListener(this));
        location.setOnClickListener(new LocationSettingsClickListener(this));
        bluetooth.setOnClickListener(new BluetoothSettingsClickListener(this));
        data_roaming.setOnClickListener(new DataRoamingClickListener(this));
        sound.setOnClickListener(new SoundSettingsClickListener(this));
        display.setOnClickListener(new DisplaySettingsClickListener(this));
        phone_settings.setOnClickListener(new PhoneSettingsClickListener(this));
        data_sync.setOnClickListener(new SyncSettingsClickListener(this));
        airplane_mode.setOnClickListener(new AirplaneSettingsClickListener(this));
        button_lighting.setOnClickListener(new ButtonLightingClickListener(this));
        button_control.setOnClickListener(new ButtonControlClickListener(this));
        ringer_mode.setOnClickListener(new NotificationPolicyOpener(this));
        battery_saver.setOnClickListener(new BatterySaverOpener(this));
        developer_options.setOnClickListener(new DeveloperOptionsOpener(this));
        // Only the system settings row also receives the dialog itself.
        system_settings.setOnClickListener(new SystemSettingsClickListener(this, dialog));
        power_off.setOnClickListener(new PowerOffClickListener(this));
        reboot.setOnClickListener(new RebootSystemClickListener(this));
        recovery.setOnClickListener(new RebootRecoveryListener(this));
        bootloader.setOnClickListener(new RebootBootloaderListener(this));
        safe_mode.setOnClickListener(new SafeModeListener(this));
        restart_zygote.setOnClickListener(new RootRestartClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onPrepareOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main_fragment2, container, false);

        cardOne = view.findViewById(R.id.linearl1);
        cardTwo = view.findViewById(R.id.linearl2);
        cardThree = view.findViewById(R.id.linearl3);
        cardFour = view.findViewById(R.id.linearl4);
        cardFive = view.findViewById(R.id.linearl5);
        cardSix = view.findViewById(R.id.linearl6);

        // Runs each time the view is created.
        MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        final AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new HomeBannerAdListener(this, adView));
        // Taken from the activity rather than from the inflater parameter, and kept for
        // showOptionsDialog.
        this.inflater = LayoutInflater.from(getActivity());
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Only quick_settings2 is handled here; every item, that one included, still returns the
        // superclass result.
        if (item.getItemId() == R.id.quick_settings2) {
            showOptionsDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing with animation here means a menu left open comes back closed when Home starts
        // again.
        if (fabMenu.isOpened()) {
            fabMenu.close(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The menu belongs to the activity layout, so it is hidden when Home leaves the screen. A
        // new Home that replaces this one has already started and shown it, so it stays then.
        Fragment shown = getFragmentManager().findFragmentById(R.id.content_frame);
        if (shown == this || !(shown instanceof HomeFragment)) {
            fabMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items must be in the activity's menu, because findItem's result is used without a
        // null check. quick_settings2 stays visible because it opens the sheet.
        menu.findItem(R.id.recyclerSearch).setVisible(false);

        menu.findItem(R.id.quick_settings).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 145 must match the request code used when the permission was asked for. Only the first
        // result is read; an interrupted request gives none.
        if (requestCode == 145) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On grant, the content frame switches to AppListFragment and the title follows.
                // On denial, Home stays and a long toast explains why.
                getFragmentManager().beginTransaction().replace(R.id.content_frame, new AppListFragment()).commit();
                getActivity().setTitle("Manage Apps");
            } else {
                Toast.makeText(getActivity(), "Permission Not Granted\nNeeded to access Apps Info", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The menu and its buttons are looked up in the activity on each start, because they
        // belong to its layout and must be shown again after onStop hid them.
        fabMenu = getActivity().findViewById(R.id.fab);
        fabMenu.setVisibility(View.VISIBLE);
        fabMenu.setClosedOnTouchOutside(true);
        fabOne = getActivity().findViewById(R.id.fab1);
        fabTwo = getActivity().findViewById(R.id.fab2);
        fabThree = getActivity().findViewById(R.id.fab3);
        fabFour = getActivity().findViewById(R.id.fab4);
        fabFive = getActivity().findViewById(R.id.fab5);
        // New listener objects replace the old ones on every start. Each holds this fragment, so
        // the shared buttons act for the Home that started last.
        fabOne.setOnClickListener(new AboutClickListener(this));
        fabTwo.setOnClickListener(new ContactUsClickListener(this));
        fabThree.setOnClickListener(new MoreAppsClickListener(this));
        fabFour.setOnClickListener(new RateUsClickListener(this));
        fabFive.setOnClickListener(new ChatClickListener(this));
        cardOne.setOnClickListener(new TipsClickListener(this));
        cardTwo.setOnClickListener(new UssdClickListener(this));
        cardThree.setOnClickListener(new ManageAppsClickListener(this));
        cardFour.setOnClickListener(new PhoneInfoClickListener(this));
        cardFive.setOnClickListener(new SystemSettingsCardClickListener(this));
        cardSix.setOnClickListener(new RunningServicesClickListener(this));
    }
}
