/*
 * Main screen holding a navigation drawer and a content frame whose fragment is swapped as drawer
 * items are picked. Other items start separate activities, share or rate the app, or show the
 * disclaimer dialog. onCreate must run first because it stores the fragment manager that the
 * drawer and permission callbacks use. It also loads HomeFragment and shows the disclaimer while
 * the first-open flag in shared preferences is still true. Static helpers read and write that flag
 * and empty the cache directory, which onDestroy does on every destroy. Back closes the drawer
 * first, then needs a second press within two seconds to exit.
 */
package com.lanrorio.manish.devutils;

import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener{

    // for handling Backpressed
    private static long lastBackPressTime;

    /**
     * Assigned in onCreate. Every drawer selection and permission result uses it to replace the
     * fragment in content_frame.
     */
    private FragmentManager fragmentManager;

    // first-open flag for the consent dialog
    public static Boolean isFirstOpen(Context context){
        // Reads the firstOpen key of the private AdsMode preferences. It defaults to true, so a
        // fresh install or cleared app data counts as a first open.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("firstOpen", true);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an isFirstOpen call right after already sees the new value.
     */
    public static void setFirstOpen(Boolean firstOpen, Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("firstOpen", firstOpen);
        editor.apply();
    }

    // for clearing the cache
    public static boolean deleteRecursive(File fileOrDirectory) {
        // Depth-first. Children go before their directory because File.delete fails on a non-empty
        // directory. The walk stops with false at the first child that cannot be removed, leaving
        // the rest in place.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory())
            for (String child : fileOrDirectory.list())
                if (!deleteRecursive(new File(fileOrDirectory, child)))
                    return false;
        // Deletes the plain file, or the directory once emptied, and returns whatever File.delete
        // reports.
        return fileOrDirectory.delete();
    }

    /**
     * Empties the app's cache directory and also removes the directory itself, since
     * deleteRecursive ends by deleting its argument. Any exception is swallowed, so callers never
     * see a failure.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteRecursive(dir);
            }
        } catch (Exception ignored) {
        }
    }

    // ==================== Activity LifeCycle Methods ==============

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        String title = "";
        Intent i;

        // Fragment items replace what sits in content_frame without adding to the back stack, so
        // back does not step between these screens.
        if (id == R.id.nav_home) {
            fragmentManager.beginTransaction().replace(R.id.content_frame,new HomeFragment()).commit();
            title = "Home";
            setTitle(title);
        } else if (id == R.id.nav_phone_information) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new DeviceInfoFragment()).commit();
            title = "Phone Info";
            setTitle(title);
        } else if (id == R.id.nav_ussd_codes) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new UssdCodesFragment()).commit();
            title = "USSD Codes";
            setTitle(title);
        } else if (id == R.id.nav_manage_apps) {
            // From Android 6.0 storage access is a runtime permission. Without it the list is not
            // opened here; the permission is requested with code 145, and
            // onRequestPermissionsResult opens the list once it is granted. Older versions grant
            // it at install time, so the list opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 145);
                }else {
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new AppListFragment()).commit();
                    setTitle("Manage Apps");
                }
            } else {
                fragmentManager.beginTransaction().replace(R.id.content_frame, new AppListFragment()).commit();
                setTitle("Manage Apps");
            }
        } else if (id == R.id.nav_tips_n_tricks) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new TipsFragment()).commit();
            title = "Tips n Tricks";
            setTitle(title);
        } else if (id == R.id.nav_about) {
            i = new Intent(getApplicationContext(), AboutUs.class);
            startActivity(i);
        } else if (id == R.id.nav_contact_us) {
            i = new Intent(getApplicationContext(), ContactUs.class);
            startActivity(i);
        } else if (id == R.id.nav_share) {
            // Share link to the application
            String shareApp="Dev Utils is an Amazing App, Have a look, Download it now.\nhttps://play.google.com/store/apps/details?id="+getPackageName();
            // ACTION_SEND with text/plain goes through a chooser, so the user picks the sharing
            // app each time.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, shareApp);
            i = Intent.createChooser(share, "Share via");
            startActivity(i);
        } else if (id == R.id.nav_rate_us) {
            // Rate us on google play
            try {
                // Opens the app's store page by web URL. If no app can handle the view intent,
                // startActivity throws ActivityNotFoundException and a toast is shown instead.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
            catch (ActivityNotFoundException e) {
                Toast.makeText(this, "Unable to find Market App",
                        Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.nav_disclaimer) {
            // Same dialog as on first open; once the flag is cleared, its button reads Close.
            showDisclaimer();
        } else if (id == R.id.nav_settings_mennu) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new SettingsFragment()).commit();
            title = "System Settings";
            setTitle(title);
        } else if (id == R.id.nav_play_services) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new PlayServicesFragment()).commit();
            title = "Play Services Utility";
            setTitle(title);
        } else if (id == R.id.nav_background_apps) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new AppKillerFragment()).commit();
            title = "Running Services";
            setTitle(title);
        } else if (id == R.id.nav_usb_driver) {
            fragmentManager.beginTransaction().replace(R.id.content_frame, new UsbOtgCheckFragment()).commit();
            title = "USB Drivers";
            setTitle(title);
        } else if (id == R.id.nav_fav) {
            i = new Intent(this, FavMain.class);
            startActivity(i);
        }

        // Runs for every item, including those that start another activity, so the drawer is
        // already closed when the user comes back.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        // Returning true marks the tapped item as selected in the navigation view.
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else {
            // Exits only when the previous back press came less than 2000 ms ago. Example: a press
            // at 10,000 ms toasts and records 10,000. A press at 11,500 then exits because 12,000
            // > 11,500, while a press at 12,500 only toasts again.
            if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Toast.makeText(getBaseContext(), "Press once again to exit!",
                        Toast.LENGTH_SHORT).show();
            }
            // Updated after every back press that does not close the drawer, so each toast
            // restarts the two-second window. The field is static, so it lasts for the whole
            // process.
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // setup drawer
        setTitle("Home");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // setup fragment
        fragmentManager = getFragmentManager();
        // Home is loaded on every onCreate, including recreation after a configuration change,
        // replacing any fragment restored into the frame.
        fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment()).commit();

        // show consent dialog and switch firstOpen to false after completing first run
        if (isFirstOpen(this)) showDisclaimer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.recycler_search_menu, menu);
        // This menu is shared by all fragments. UssdCodesFragment, for one, hides three of its
        // items in onPrepareOptionsMenu.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Runs on every destroy, including recreation for a configuration change, so the cache
            // is emptied whenever this activity instance goes away.
            clearCache(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only code 145, sent from the Manage Apps item, is handled. Any other code does
            // nothing here.
            case 145: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    fragmentManager.beginTransaction().replace(R.id.content_frame, new AppListFragment()).commit();
                    setTitle("Manage Apps");
                } else {
                    // Permission Denied
                    Toast.makeText(MainActivity.this, "Permission Not Granted\nNeeded to access Apps Info",
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    // This method shows the Disclaimer popup
    public void showDisclaimer(){
        // Inflated with a null parent because the dialog supplies the window, so layout params on
        // the layout's root are not applied.
        View dialoglayout = LayoutInflater.from(this).inflate(R.layout.custom_dialog_box_2, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog is created first and the view is set on it afterwards. The final reference
        // lets the close button's listener dismiss this exact dialog.
        final AlertDialog dialog = builder.create();
        dialog.setView(dialoglayout);

        TextView title = dialoglayout.findViewById(R.id.txtView);
        TextView content = dialoglayout.findViewById(R.id.txtView2);
        title.setText("Disclaimer");
        // Not cancelable, so back presses and outside taps do nothing. The dialog stays until it
        // is dismissed in code, here through the close button's listener.
        dialog.setCancelable(false);
        content.setText("We'll not be accessing any of the data shown in the app, it's only limited to your Phone.\nFor any confusion, or further discussion please use the chat option on the main page or have a look to our privacy policy from the Button below.");

        Button close = dialoglayout.findViewById(R.id.btn_close);
        String closeText;
        // The flag is cleared when the button is tapped. Every call after that labels the button
        // Close instead of Accept.
        if (isFirstOpen(this)) {
            closeText = "Accept";
        } else {
            closeText = "Close";
        }
        close.setText(closeText);
        close.setOnClickListener(new DismissDialogClickListener(this, dialog));

        View policy = dialoglayout.findViewById(R.id.btn_policy);
        policy.setOnClickListener(new OpenLinkClickListener(this));
        dialog.show();
    }

}
