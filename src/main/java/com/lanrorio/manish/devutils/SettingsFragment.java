/*
 * Shows a searchable grid of shortcuts into Android system settings screens, with a banner ad
 * below it. populateSettings fills two parallel lists that hold a title and a settings action
 * string at each index, and showList binds such a pair to the grid. filterSettings builds filtered
 * copies of both lists and rebinds them, and setupSearch attaches a SettingsQueryListener to the
 * menu's search view. The item click listener always gets the same pair of lists the grid shows,
 * so positions stay aligned. onStart gives the root view focus so that its key listener receives
 * key events.
 */
package com.lanrorio.manish.devutils;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class SettingsFragment extends Fragment {

    Intent intent;
    /**
     * Display titles; entry i belongs with the action string at index i of intents, so both lists
     * must be added to in the same order.
     */
    ArrayList<String> titles;
    /**
     * Settings action strings used to build intents, parallel to titles.
     */
    ArrayList<String> intents;
    /**
     * Results of the latest filterSettings call, kept parallel to each other in the same way.
     */
    private ArrayList<String> filteredTitles;
    private ArrayList<String> filteredIntents;
    private ArrayAdapter<String> adapter;
    private GridView gridView;

    /**
     * Creates new lists each time, so calling it again replaces the entries rather than appending
     * to them; every title is added right before its action to keep the indices paired.
     */
    final void populateSettings() {
        titles = new ArrayList<>();
        intents = new ArrayList<>();
        titles.add("Accessibility");
        intents.add(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        titles.add("Add Account");
        intents.add(Settings.ACTION_ADD_ACCOUNT);
        titles.add("Airplane Mode");
        intents.add(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
        titles.add("APN");
        intents.add(Settings.ACTION_APN_SETTINGS);
        titles.add("Application Development");
        intents.add(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        titles.add("Applications");
        intents.add(Settings.ACTION_APPLICATION_SETTINGS);
        titles.add("Battery Saver");
        intents.add(Settings.ACTION_BATTERY_SAVER_SETTINGS);
        titles.add("Bluetooth");
        intents.add(Settings.ACTION_BLUETOOTH_SETTINGS);
        titles.add("Video Captions");
        intents.add(Settings.ACTION_CAPTIONING_SETTINGS);
        titles.add("Cast Endpoints");
        intents.add(Settings.ACTION_CAST_SETTINGS);
        titles.add("Data Roaming");
        intents.add(Settings.ACTION_DATA_ROAMING_SETTINGS);
        titles.add("Date and Time");
        intents.add(Settings.ACTION_DATE_SETTINGS);
        titles.add("Device Information");
        intents.add(Settings.ACTION_DEVICE_INFO_SETTINGS);
        titles.add("Display");
        intents.add(Settings.ACTION_DISPLAY_SETTINGS);
        titles.add("Daydream");
        intents.add(Settings.ACTION_DREAM_SETTINGS);
        titles.add("Hardware Keyboard");
        intents.add(Settings.ACTION_HARD_KEYBOARD_SETTINGS);
        titles.add("Home");
        intents.add(Settings.ACTION_HOME_SETTINGS);
        titles.add("Ignore Battery Optimization");
        intents.add(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        titles.add("Input Methods");
        intents.add(Settings.ACTION_INPUT_METHOD_SETTINGS);
        titles.add("Input Method Subtypes");
        intents.add(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        titles.add("Internal Storage");
        intents.add(Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
        titles.add("Locale");
        intents.add(Settings.ACTION_LOCALE_SETTINGS);
        titles.add("Location Sources");
        intents.add(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        titles.add("Manage All Apps");
        intents.add(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
        titles.add("Manage Installed Apps");
        intents.add(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
        titles.add("Default Apps");
        intents.add(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS);
        titles.add("Screen Overlay");
        intents.add(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        titles.add("Trusted External Sources");
        intents.add(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        titles.add("Manage Write/Modify");
        intents.add(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        titles.add("Memory Card");
        intents.add(Settings.ACTION_MEMORY_CARD_SETTINGS);
        titles.add("Network Operator");
        intents.add(Settings.ACTION_NETWORK_OPERATOR_SETTINGS);
        titles.add("NFC Sharing");
        intents.add(Settings.ACTION_NFCSHARING_SETTINGS);
        titles.add("NFC Payments");
        intents.add(Settings.ACTION_NFC_PAYMENT_SETTINGS);
        titles.add("NFC");
        intents.add(Settings.ACTION_NFC_SETTINGS);
        titles.add("Night Display");
        intents.add(Settings.ACTION_NIGHT_DISPLAY_SETTINGS);
        titles.add("Notification Listener");
        intents.add(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        titles.add("DND Access");
        intents.add(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        titles.add("Print");
        intents.add(Settings.ACTION_PRINT_SETTINGS);
        titles.add("Privacy Options");
        intents.add(Settings.ACTION_PRIVACY_SETTINGS);
        titles.add("Quick Launch");
        intents.add(Settings.ACTION_QUICK_LAUNCH_SETTINGS);
        // Shares its title with an earlier entry but carries a different action, so a search for
        // this title returns both rows.
        titles.add("Ignore Battery Optimization");
        intents.add(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        titles.add("Autofill Service");
        // This action is given as a literal string rather than a Settings constant.
        intents.add("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
        titles.add("Global Search");
        intents.add(Settings.ACTION_SEARCH_SETTINGS);
        titles.add("Security");
        intents.add(Settings.ACTION_SECURITY_SETTINGS);
        titles.add("System Settings");
        intents.add(Settings.ACTION_SETTINGS);
        titles.add("Regularity Info");
        intents.add(Settings.ACTION_SHOW_REGULATORY_INFO);
        titles.add("Sound & Volume");
        intents.add(Settings.ACTION_SOUND_SETTINGS);
        titles.add("Sync");
        intents.add(Settings.ACTION_SYNC_SETTINGS);
        titles.add("AccessUsage Info");
        intents.add(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        titles.add("User Dictionary");
        intents.add(Settings.ACTION_USER_DICTIONARY_SETTINGS);
        titles.add("Voice Input");
        intents.add(Settings.ACTION_VOICE_INPUT_SETTINGS);
        titles.add("VPN");
        intents.add(Settings.ACTION_VPN_SETTINGS);
        titles.add("VR Listener");
        intents.add(Settings.ACTION_VR_LISTENER_SETTINGS);
        titles.add("WiFi IP");
        intents.add(Settings.ACTION_WIFI_IP_SETTINGS);
        titles.add("WiFi");
        intents.add(Settings.ACTION_WIFI_SETTINGS);
        titles.add("Wireless");
        intents.add(Settings.ACTION_WIRELESS_SETTINGS);

    }

    /**
     * Called from onOptionsItemSelected each time the search item is selected.
     */
    private void setupSearch(SearchView searchView) {
        searchView.setOnQueryTextListener(new SettingsQueryListener(SettingsFragment.this));
    }

    /**
     * Keeps each entry whose lowercased title contains text, copying title and action together so
     * their indices still match; text itself is not lowercased here. Example: "wi" keeps WiFi IP,
     * WiFi and Wireless with their three actions, and an empty string keeps every entry.
     */
    void filterSettings(String text) {
        filteredTitles = new ArrayList<>();
        filteredIntents = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            if (titles.get(i).toLowerCase().contains(text)) {
                filteredTitles.add(titles.get(i));
                filteredIntents.add(intents.get(i));
            }
        }

        showList(filteredTitles, filteredIntents);
    }

    /**
     * Replaces the adapter and the click listener together, so the listener reads the same lists
     * the grid is showing; each cell uses the activity_settings_list layout with its title in
     * textView2.
     */
    final void showList(ArrayList<String> filteredTitles, ArrayList<String> filteredIntents) {

        adapter = new ArrayAdapter<>(getActivity(), R.layout.activity_settings_list, R.id.textView2, filteredTitles);

        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new ActivityItemClickListener(SettingsFragment.this, filteredIntents, filteredTitles));
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Lets this fragment take part in the options menu, which is what makes
        // onPrepareOptionsMenu and onOptionsItemSelected get called.
        setHasOptionsMenu(true);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_fragment_3, container, false);

        setHasOptionsMenu(true);

        gridView = view.findViewById(R.id.gridView);

        // The Mobile Ads SDK is initialised with the app id from resources before the banner
        // request is built.
        com.google.android.gms.ads.MobileAds.initialize(getActivity(), getResources().getString(R.string.adsappid));

        AdRequest adRequest = new AdRequest.Builder().build();

        AdView adView = view.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new SettingsBannerAdListener(this, adView));
        // The lists must be filled before showList, which hands them straight to the adapter.
        populateSettings();

        showList(titles, intents);

        return view;
    }


    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.recyclerSearch) {

            // The search item's action view is the support SearchView; its query listener is
            // attached only once this item is selected.
            setupSearch((android.support.v7.widget.SearchView) android.support.v4.view.MenuItemCompat.getActionView(item));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onPrepareOptionsMenu(Menu menu) {

        // Hides both quick-settings items while this fragment is shown.
        menu.findItem(R.id.quick_settings).setVisible(false);

        menu.findItem(R.id.quick_settings2).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    public void onResume() {

        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        try {

            // On a touchscreen a view must be focusable in touch mode before requestFocus takes
            // effect, and only the focused view gets onKey calls, so these steps come before the
            // key listener is set.
            getView().setFocusableInTouchMode(true);
        } catch (NullPointerException e) {

            e.printStackTrace();
        }
        getView().requestFocus();
        getView().setOnKeyListener(new SettingsBackKeyListener(this));
    }
}
