/*
 * Shows the details of one installed app chosen from a list sent in the starting intent. An
 * ArrayList of ApplicationInfo and an index select the app, and onCreate fills in its icon, label,
 * package name, version, install date, last-modified date and APK path. onPostResume then attaches
 * listeners to six buttons and to the permission card, and each listener receives this activity.
 * The fields are package-private, so listeners in the same package can reach the selected app and
 * the package manager.
 */
package com.lanrorio.manish.devutils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AppDetails extends AppCompatActivity {

    /**
     * Package-private flag that starts at 0. Listeners in the same package can reach it.
     */
    int permissionListShown = 0;
    /**
     * Filled from the "ArrayListAll" extra in onCreate. Every detail lookup reads
     * apps.get(position), so it assumes 0 <= position < apps.size().
     */
    ArrayList<ApplicationInfo> apps;
    int position;
    PackageManager packageManager;

    /**
     * hh is a 12-hour field, so the AM/PM marker tells 13:05:00 and 01:05:00 apart.
     */
    private String formatDate(long date){
        // Locale.US keeps the AM/PM marker in English on devices of any locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        return sdf.format(new Date(date));
    }

    /**
     * Copies file to the path exportLocation with a single channel transfer, starting at offset 0
     * and covering src.size() bytes. It returns true only when the open and transfer calls finish
     * without an IOException. FileOutputStream truncates any existing file at exportLocation, so
     * that file is overwritten.
     */
    public Boolean copyFile(String exportLocation, File file){

        Boolean copied = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(file);
            fos = new FileOutputStream(exportLocation);
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            src.transferTo(0, src.size(), dest);
            fis.close();
            src.close();
            copied = true;
        }catch (IOException e) {
            // A failure is only logged, and the caller receives false.
            e.printStackTrace();
            copied = false;
        } finally {
            // Closing each stream also closes its channel.
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return copied;

    }

    /**
     * Builds a numbered list, one line per entry, of the permissions the package requested that
     * are currently granted. The counter i advances only on granted entries, so the numbers stay
     * consecutive: if A, B and C are requested and only A and C are granted, the result is "1.
     * A\n2. C\n". Any exception, such as an unknown package, is logged, and the text built so far
     * is returned, which may be an empty string.
     */
    protected String getPermissionList(String package_name) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(package_name, PackageManager.GET_PERMISSIONS);
            int i=1;
            // This loop variable shadows the position field, so the selected app's index is left
            // unchanged.
            for (int position = 0; position < packageInfo.requestedPermissions.length; position++) {
                // The flags array runs parallel to requestedPermissions. A bitwise test checks the
                // granted bit for each entry.
                if ((packageInfo.requestedPermissionsFlags[position] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                    sb.append(i+". "+packageInfo.requestedPermissions[position] + "\n");
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);

        // This cast is unchecked. The extra must be an ArrayList, and its elements are assumed to
        // be ApplicationInfo.
        apps = ( ArrayList<ApplicationInfo> ) getIntent().getSerializableExtra("ArrayListAll");
        // Falls back to index 0 when the extra is absent.
        position = getIntent().getIntExtra("pOsition",0);


        // The ad is set up before the detail views. Its listener receives both this activity and
        // the ad view.
        MobileAds.initialize(this,getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AppDetailsAdListener(this,mAdView));







        // Stored before the lines below, which use it for the icon, label and version lookups.
        packageManager = getBaseContext().getPackageManager();

        ImageView icon = findViewById(R.id.imageView);
        icon.setImageDrawable(apps.get(position).loadIcon(packageManager));

        TextView appName = findViewById(R.id.app_name);
        TextView apkName = findViewById(R.id.apk_name_info);
        TextView apkDir = findViewById(R.id.source_dir_info);
        TextView installDate = findViewById(R.id.installion_time_info);
        TextView version = findViewById(R.id.version_name);
        TextView lastModified = findViewById(R.id.last_modified_info);
         apkName.setText(apps.get(position).packageName);
        appName.setText(apps.get(position).loadLabel(packageManager));
        this.setTitle(apps.get(position).loadLabel(packageManager));
        try {
            // The version comes from a new PackageInfo lookup by package name. If the package is
            // not found, the error is logged and the view keeps its layout text.
            version.setText("Version: "+packageManager.getPackageInfo(apps.get(position).packageName,0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            installDate.setText(formatDate(packageManager.getPackageInfo(apps.get(position).packageName,0).firstInstallTime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Unlike the version lookup, a failed lookup here shows "error".
            installDate.setText("error");
        }

        // File.lastModified returns 0 for a missing file, and 0 formats as the epoch.
        lastModified.setText(formatDate(new File(apps.get(position).sourceDir).lastModified()));
        // The displayed path is publicSourceDir, while the modification time above reads
        // sourceDir.
        apkDir.setText(apps.get(position).publicSourceDir);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        Button launch = findViewById(R.id.b1);
        Button settings = findViewById(R.id.b2);
        Button uninstallTop = findViewById(R.id.b3);
        Button export = findViewById(R.id.b4);
        Button uninstall = findViewById(R.id.b5);
        Button more = findViewById(R.id.b6);
        launch.setOnClickListener(new LaunchAppClickListener(this));
        settings.setOnClickListener(new AppSettingsClickListener(this));
        uninstallTop.setOnClickListener(new UninstallClickListener(this));

        export.setOnClickListener(new ApkExportListener(this));
        uninstall.setOnClickListener(new UninstallClickListener(this));
        more.setOnClickListener(new StorePageClickListener(this));

        final CardView permissionCard = findViewById(R.id.rl1);
        final TextView permList = findViewById(R.id.permission_list);
        final ImageView permissionArrow = findViewById(R.id.up_down);

        // The card, the permission text and the arrow all go to the card's single click listener.
        permissionCard.setOnClickListener(new PermissionListToggleListener(this,permList,permissionArrow));

    }

}
