/*
 * Shows the details of one app whose fields arrive as separate intent extras and are packed into
 * the AppInfo held in appInfo. onCreate builds that AppInfo, using a stock icon when the package
 * manager cannot find the package, then loads an ad and fills the detail views, including the APK
 * size. onPostResume attaches listeners to six buttons and two cards, and each listener receives
 * this activity. Results of requests made with uninstallRequestCode come back to onActivityResult,
 * where RESULT_OK records the uninstall in shared preferences and closes the screen. The static
 * exportApk, copyFile and saveUninstallStatus methods accept any Context.
 */
package com.lanrorio.manish.devutils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.lanrorio.manish.devutils.c.AppInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppDetailsNew extends AppCompatActivity {

    /**
     * These package-private counters start at 0, and listeners in the same package can reach them.
     */
    int permissionListShown = 0;
    int infoShown = 0;
    /**
     * onActivityResult compares against this value, so whatever starts the uninstall must pass the
     * same code for its result to be handled.
     */
    int uninstallRequestCode = 1532;
    /**
     * Null until the first resume. After that, each onPostResume replaces it with a new dialog.
     */
    ProgressDialog progressDialog;
    PackageManager packageManager;
    /**
     * Set in onCreate on both branches of the icon lookup, so later callbacks can rely on it being
     * set.
     */
    AppInfo appInfo;

    /**
     * Copies the APK to <external storage>/<app_name string>/<app name>.apk. The source file path
     * is read from appInfo.getPath(). Returns the copyFile result.
     */
    public static Boolean exportApk(Context context, AppInfo appInfo){
        File origApk = new File(appInfo.getPath());
        File externalDir = null;
        if(origApk.exists()){
            // The folder takes its name from the app_name string resource and sits at the top of
            // external storage. mkdir creates this one level only.
            externalDir = new File(Environment.getExternalStorageDirectory(),context.getResources().getString(R.string.app_name));
            if (!externalDir.exists()) {
                externalDir.mkdir();
            }
        }
        // The file name is the app's display name plus ".apk". A second export of the same app
        // overwrites the first, because copyFile opens the target with FileOutputStream.
        String exportLocation = externalDir+"/"+appInfo.getName()+".apk";
        return copyFile(exportLocation,origApk);
    }

    /**
     * Static form of the file copy, so it needs no activity. It returns true only when opening
     * both files and the channel transfer raise no IOException, and any failure is logged and
     * gives false.
     */
    public static Boolean copyFile(String exportLocation, File file){

        Boolean copied = false;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(file);
            fos = new FileOutputStream(exportLocation);
            FileChannel src = fis.getChannel();
            FileChannel dest = fos.getChannel();
            // Copies from offset 0 for src.size() bytes, which is the file's length at the moment
            // of the call.
            src.transferTo(0, src.size(), dest);
            fis.close();
            src.close();
            copied = true;
        }catch (IOException e) {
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
     * Formats a millisecond timestamp as day/month/year with 12-hour time and an AM/PM marker, in
     * the US locale.
     */
    private String formatDate(long date){
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.US);
        return sdf.format(new Date(date));
    }

    /**
     * Writes the flag and the app name to the "AdsMode" preferences under "AppStatus" and
     * "AppName". Each call replaces both values, so only the most recent app is kept. apply()
     * saves in the background, and any exception is only logged.
     */
    public static void saveUninstallStatus(Boolean uninstalled, String appName, Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("AppStatus",uninstalled);
            editor.putString("AppName",appName);
            editor.apply();

        } catch (Exception e) {

            Log.d("ErrorMsg","Fragment2New updateAppStatus");

        }

    }

    private String formatSize(long size){
        // Turns a byte count into a size string with a unit, formatted using this activity as the
        // context.
        return Formatter.formatFileSize(this, size);
    }

    /**
     * Returns the package's granted permissions as "n. name" lines. The numbering skips
     * permissions that are not granted. Any exception, such as an unknown package, is logged and
     * returns the text built so far.
     */
    protected String getPermissionList(String package_name) {
        StringBuilder sb = new StringBuilder();
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(package_name, PackageManager.GET_PERMISSIONS);
            int i=1;
            for (int position = 0; position < packageInfo.requestedPermissions.length; position++) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        if (requestCode == uninstallRequestCode) {
            if (resultCode == RESULT_OK) {
                // The status is stored under the app's display name, not under its package name.
                saveUninstallStatus(true,appInfo.getName(),this);
                this.finish();
                Log.d("TAG", "onActivityResult: user accepted the (un)install");
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("TAG", "onActivityResult: user canceled the (un)install");
            } else if (resultCode == RESULT_FIRST_USER) {
                MessageUtils.makeAlertDialog(this,
                        String.format("Uninstalling %s...", appInfo.getName()),
                        "Failed to Uninstall",
                        "Ok"
                ).show();
                Log.d("TAG", "onActivityResult: failed to (un)install");

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has begun finishing the activity, so this fade and
        // slide pair replaces the default exit animation.
        overridePendingTransition(R.anim.fade_forward,R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);

        // Each detail is read from the intent by key, and a missing string extra reads as null.
        String name = getIntent().getStringExtra("app_name");
        String packageName = getIntent().getStringExtra("app_apk");
        String version = getIntent().getStringExtra("app_version");
        String path = getIntent().getStringExtra("app_source");
        String dataDir = getIntent().getStringExtra("app_data");
        // getExtras returns null when the intent has no extras, so this line needs the intent to
        // carry extras. A missing "app_isSystem" reads as false.
        Bundle args = getIntent().getExtras();
        Boolean isSystem = args.getBoolean("app_isSystem");


        try {
            // If the package manager does not know the package, the catch below builds the same
            // AppInfo with a stock Android icon instead.
            Drawable icon = getPackageManager().getApplicationIcon(packageName);


            appInfo = new AppInfo(
                    name,
                    packageName,
                    version,
                    path,
                    dataDir,
                    icon,
                    isSystem
            );
        } catch (PackageManager.NameNotFoundException e) {
         appInfo = new AppInfo(
                    name,
                    packageName,
                    version,
                    path,
                    dataDir,
                    getResources().getDrawable(R.drawable.ic_android_green_24dp),
                    isSystem
            );


            e.printStackTrace();

        }



        // The ad is set up before the detail views are filled. Its listener receives this activity
        // and the ad view.
        MobileAds.initialize(this,getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new DetailsAdListener(this,mAdView));







        packageManager = getBaseContext().getPackageManager();

        ImageView iconIV = findViewById(R.id.imageView);
        // The icon comes from appInfo, so the fallback drawable appears whenever the lookup above
        // failed.
        iconIV.setImageDrawable(appInfo.getIcon());

        TextView appName = findViewById(R.id.app_name);
        TextView apkName = findViewById(R.id.apk_name_info);
        TextView apkSize = findViewById(R.id.apk_size_info);
        TextView apkDir = findViewById(R.id.source_dir_info);
        TextView installDate = findViewById(R.id.installion_time_info);
        TextView versionText = findViewById(R.id.version_name);
        TextView lastModified = findViewById(R.id.last_modified_info);
         apkName.setText(appInfo.getPackageName());
        appName.setText(appInfo.getName());
        this.setTitle(appInfo.getName());
        try {
            versionText.setText("Version: "+appInfo.getVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The package name is looked up here too. If it is unknown, "error" is shown.
            installDate.setText(formatDate(packageManager.getPackageInfo(appInfo.getPackageName(),0).firstInstallTime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installDate.setText("error");
        }
        // A missing APK file shows size 0 and the epoch date.
        File apk = new File(appInfo.getPath());


        lastModified.setText(formatDate(apk.lastModified()));
        // length() gives the size in bytes, which is what formatSize expects.
        apkSize.setText(formatSize(apk.length()));

        // The displayed path is the one passed in the intent, the same path used for the size and
        // date above.
        apkDir.setText(appInfo.getPath());

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        progressDialog = new ProgressDialog(this);

        Button launch = findViewById(R.id.b1);
        Button settings = findViewById(R.id.b2);
        Button uninstallTop = findViewById(R.id.b3);
        Button export = findViewById(R.id.b4);
        Button uninstall = findViewById(R.id.b5);
        Button more = findViewById(R.id.b6);
        launch.setOnClickListener(new LaunchAppListener(this));
        settings.setOnClickListener(new OpenAppSettingsListener(this));
        uninstallTop.setOnClickListener(new UninstallAppListener(this));

        export.setOnClickListener(new ExportApkListener(this));
        uninstall.setOnClickListener(new UninstallAppListener(this));
        more.setOnClickListener(new OpenStorePageListener(this));

        final CardView permissionCard = findViewById(R.id.rl1);
        final TextView permList = findViewById(R.id.permission_list);
        final ImageView permissionArrow = findViewById(R.id.up_down);

        permissionCard.setOnClickListener(new TogglePermissionListListener(this,permList,permissionArrow));

        final CardView infoCard = findViewById(R.id.rl2);
        final RelativeLayout infoLayout = findViewById(R.id.rl2_info);
        final ImageView infoArrow = findViewById(R.id.up_down2);

        // The two card listeners take their arguments in different orders: the permission listener
        // takes the text and then the arrow, while this one takes the arrow and then the layout.
        infoCard.setOnClickListener(new DetailsToggleListener(this, infoArrow, infoLayout));

    }





}
