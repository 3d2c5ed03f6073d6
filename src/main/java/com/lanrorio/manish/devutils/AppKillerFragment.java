/*
 * Lists apps that have running services and offers to kill the background processes of non-system
 * apps, on Android versions below 8.0 only. Each onResume calls refreshAppList. On those versions
 * it shows the progress wheel and starts a LoadRunningAppsTask. The task gathers one entry per
 * package from the running services off the main thread, reports a percentage to the wheel, and in
 * onPostExecute installs a new RunningAppsAdapter into the RecyclerView. On 8.0 and later the list
 * is hidden and a non-cancelable notice dialog appears instead. The quick_settings menu item asks
 * for the kill permission when needed before opening the kill dialog.
 */
package com.lanrorio.manish.devutils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppKillerFragment extends Fragment {

    /**
     * Replaced by each finished LoadRunningAppsTask, so the RecyclerView holds the newest one.
     */
    private com.lanrorio.manish.devutils.adapters.RunningAppsAdapter adapter;
    /**
     * Set by each LoadRunningAppsTask constructor from its activity, then read by that task's
     * background loop and by the adapter it builds.
     */
    private PackageManager packageManager;
    private ProgressWheel progressWheel;
    private RecyclerView recyclerView;
    /**
     * Request code for the KILL_BACKGROUND_PROCESSES request; onRequestPermissionsResult acts only
     * on results carrying this value.
     */
    private int permissionRequestCode = 126;
    FragmentManager fragmentManager;

    public AppKillerFragment() {
        super();
    }

    /**
     * Splits a millisecond count into whole days, hours, minutes and seconds, taking off each
     * larger unit before converting the rest, and prints h:m:s as two-digit fields. For example
     * 90061000 becomes "1 day, 01:01:01", two or more days use "days", and 3725000 gives
     * "01:02:05" with no day part.
     */
    private static String formatDuration(long duration) {
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        duration -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        duration -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        duration -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);

        if (days > 0) {
            return days == 1 ? String.format("%d day, %02d:%02d:%02d", days, hours, minutes, seconds) :
                    String.format("%d days, %02d:%02d:%02d", days, hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * Builds the text shown for an app from the formatted activeSince value, memory use, PID and
     * UID. Memory is the sum of the dalvik, native and other PSS values, which are in kilobytes,
     * divided by 1024: 10240 + 5120 + 5120 gives "20.00MB". If the memory lookup throws, the same
     * text is returned without the memory line. Any failure outside that yields an empty string.
     */
    private static String describeService(Context context, ActivityManager.RunningServiceInfo item) {
        try {
            // getProcessMemoryInfo takes an array of pids and returns one MemoryInfo per entry, so
            // index 0 below matches item.pid.
            int[] processIds = new int[1];

            Debug.MemoryInfo[] memInfo;
            try {
                processIds[0] = item.pid;
                // Get a MemoryInfo object for the pid
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                memInfo = am.getProcessMemoryInfo(processIds);
                return "Active Since: " + formatDuration(item.activeSince) + "\nMemory Usage: "
                        + String.format("%.2f",
                        (float) (memInfo[0].dalvikPss + memInfo[0].nativePss + memInfo[0].otherPss) / 1024 ) + "MB"
                        + "\nPID: " + processIds[0] + "  UID: " + item.uid;
            } catch (Exception e) {
                // Memory usage unavailable, describe the service without it
                return "Active Since: " + formatDuration(item.activeSince) + "\nPID: " + processIds[0] + "  UID: " + item.uid;
            }
        } catch(Exception e) {
            return "";
        }
    }

    /**
     * Inflates the custom dialog and fills its header and body text. It gives the dismiss and kill
     * buttons listeners that each hold this fragment and the dialog. Being private, it is reached
     * only from the menu handler and the permission result, on the path where the permission is
     * held or needs no runtime check.
     */
    private void showKillDialog() {
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_box_4, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setView(dialogLayout);
        TextView header = dialogLayout.findViewById(R.id.txtView);
        TextView body = dialogLayout.findViewById(R.id.txtView22);
        header.setText("Kill all Unnecessary Background Running Apps");
        body.setText("Clicking on the Button below Kill All Apps will kill all the unnecessary Apps running in the Background,\n excluding the System Apps so that no undefined behaviour occurs in your Phone.");
        dialogLayout.findViewById(R.id.btn_dismiss).setOnClickListener(new DialogDismissListener(this, dialog));
        dialogLayout.findViewById(R.id.btn_kill_app).setOnClickListener(new RamCleanListener(this, dialog));
        dialog.show();
    }

    final void refreshAppList() {
        // Runs on every onResume, so each return to the fragment starts a new task and rebuilds
        // the list.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            progressWheel.setVisibility(View.VISIBLE);
            new LoadRunningAppsTask(getActivity()).execute();
        } else {
            // On 8.0 and later the list is hidden and the dialog ignores back presses and outside
            // taps. Only its Close button, wired to HomeNavListener with this fragment and the
            // dialog, ends it.
            recyclerView.setVisibility(View.GONE);
            View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.custom_dialog_box_2, null);
            final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setView(dialogLayout);
            dialog.setCancelable(false);
            TextView header = dialogLayout.findViewById(R.id.txtView);
            TextView body = dialogLayout.findViewById(R.id.txtView2);
            header.setText("Sorry for Inconvenience");
            body.setText("This feature is not available in Android Versions >= Android Version 8(Oreo).");
            Button close = dialogLayout.findViewById(R.id.btn_close);
            close.setText("Close");
            close.setOnClickListener(new HomeNavListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Asks the system to kill the background processes of every installed app except system apps
     * and the package whose name equals myPackage. Each request goes through
     * ActivityManager.killBackgroundProcesses, which requires the KILL_BACKGROUND_PROCESSES
     * permission.
     */
    public void killBackgroundApps() {
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getActivity().getPackageManager();
        packages = pm.getInstalledApplications(0);
        ActivityManager mActivityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        String myPackage = "mypackage";
        for (ApplicationInfo applicationInfo : packages) {
            // An app is skipped whenever its FLAG_SYSTEM bit is set, whatever its other flags.
            if((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) continue;
            if(applicationInfo.packageName.equals(myPackage))continue;
            // When no ActivityManager is returned, the loop still runs but kills nothing.
            if (mActivityManager != null) {
                    mActivityManager.killBackgroundProcesses(applicationInfo.packageName);
            }
        }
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
        View rootView = inflater.inflate(R.layout.activity_fragment_7_new, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerView2);
        progressWheel = rootView.findViewById(R.id.progress);
        fragmentManager = getFragmentManager();

        //AdMob*************************************************************************************
        com.google.android.gms.ads.MobileAds.initialize(getActivity()  , getResources().getString(R.string.adsappid));
        // The banner request is sent before the listener is attached; AppKillerBannerAdListener
        // receives this fragment and the banner view.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = rootView.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AppKillerBannerAdListener(this, mAdView));

        // The layout manager is set only below 8.0. On later versions refreshAppList hides the
        // RecyclerView and no adapter is ever set.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch(item.getItemId()) {
            case R.id.quick_settings:
                // Below API 23 permissions are granted at install, so the runtime check applies
                // only from M on. Without the permission, the dialog waits for
                // onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity().checkSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[] {Manifest.permission.KILL_BACKGROUND_PROCESSES},
                            permissionRequestCode);
                } else {
                    showKillDialog();
                }
                break;
        }
        // Every item, including quick_settings after its break, still goes on to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the search item and the second quick-settings item, neither of which this
        // fragment's onOptionsItemSelected acts on.
        MenuItem item = menu.findItem(R.id.recyclerSearch);
        item.setVisible(false);
        item = menu.findItem(R.id.quick_settings2);
        item.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // Only one permission is ever requested with this code, so index 0 holds its result. An
            // interrupted request gives no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted
                showKillDialog();
            } else {
                // Permission Denied
                Toast.makeText(getActivity(), "Permission Not Granted\nNeeded to Kill 3rd Party Apps", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads first; the root view then takes key focus so the listener below
        // receives the back key.
        refreshAppList();
        // Deal with BackKey Pressed with Fragments
        try {
            getView().setFocusableInTouchMode(true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        getView().requestFocus();
        getView().setOnKeyListener(new AppKillerBackKeyListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Collects one RunningAppInfo per package that has a running service on a background thread,
     * then hands the list to a new adapter on the main thread. It holds its activity only through
     * a weak reference.
     */
    class LoadRunningAppsTask extends AsyncTask<Void, String, Void> {

        private WeakReference<Activity> activityRef;
        /**
         * serviceCount is the number of running services returned. addedCount counts entries added
         * to appList and drives the progress percentage.
         */
        private int serviceCount, addedCount;
        /**
         * Each task keeps its own lists, so a task started on a later resume leaves a running
         * one's lists alone.
         */
        private List<ActivityManager.RunningServiceInfo> runningServices;
        private ArrayList<com.lanrorio.manish.devutils.c.RunningAppInfo> appList;
        /**
         * Set by the duplicate scan to tell whether the current package is already in appList.
         */
        private Boolean found;

        public LoadRunningAppsTask(Activity activity) {
            activityRef = new WeakReference<>(activity);

            // Runs on the calling thread and sets up this task's lists before doInBackground reads
            // them.
            runningServices = new ArrayList<>();
            appList = new ArrayList<>();
            found = false;
            addedCount = 0;
            // Assigns the fragment's shared packageManager field, which the background loop and
            // onPostExecute both read.
            packageManager = activityRef.get().getPackageManager();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                ActivityManager activityManager = (ActivityManager) activityRef.get().getSystemService(Context.ACTIVITY_SERVICE);
                // Asks for at most 1000 running services. If the call throws, runningServices
                // stays the empty list from the constructor and the loop is skipped.
                runningServices = activityManager.getRunningServices(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            serviceCount = runningServices.size();
            for (int i = 0; i < runningServices.size(); i++) {
                String processName = runningServices.get(i).process;
                // Only process names without a colon and not starting with a dot are looked up as
                // package names below; a name such as com.example.app:remote is skipped.
                if (processName.contains(":") || processName.startsWith(".")) continue;

                // With an empty list there is nothing to compare, so the else branch adds
                // directly. Otherwise the list is scanned, and the package is added only when no
                // entry has the same package name, so several services of one app yield one row.
                if (appList.size() != 0) {
                    for(int j = 0; j < appList.size(); j++) {
                        if (appList.get(j).getPackageName().equals(processName)) {
                            found = true;
                            break;
                        } else {
                            found = false;
                        }
                    }

                    if (!found) {
                        ActivityManager.RunningServiceInfo runningService = runningServices.get(i);
                        try {
                            // Throws NameNotFoundException when no installed package has this
                            // name. Such services are skipped and do not count toward addedCount.
                            ApplicationInfo info = packageManager.getApplicationInfo(processName, 0);
                            // RunningAppInfo gets the label, package name, icon, APK path and the
                            // describeService text of the first service seen for that package.
                            appList.add(new com.lanrorio.manish.devutils.c.RunningAppInfo(info.loadLabel(packageManager).toString(), processName, info.loadIcon(packageManager), info.sourceDir, describeService(activityRef.get(), runningService)));
                            addedCount++;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    ActivityManager.RunningServiceInfo runningService = runningServices.get(i);
                    try {
                        ApplicationInfo info = packageManager.getApplicationInfo(processName, 0);
                        appList.add(new com.lanrorio.manish.devutils.c.RunningAppInfo(info.loadLabel(packageManager).toString(), processName, info.loadIcon(packageManager), info.sourceDir, describeService(activityRef.get(), runningService)));
                        addedCount++;
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Integer percentage of services turned into entries: 3 added out of 6 services
                // gives 300 / 6 = 50, sent as "50.0". serviceCount is at least 1 here because the
                // loop runs only over existing services, and skipped or duplicate services do not
                // raise the value.
                publishProgress(Double.toString((addedCount * 100) / serviceCount));
            }
            // The final update reports serviceCount out of serviceCount, sent as "100.0"; with no
            // services it is "0.0".
            publishProgress(Double.toString((serviceCount * 100) / Math.max(serviceCount, 1)));
            return null;
        }

        @Override
        protected void onPostExecute(Void nothing) {
            super.onPostExecute(nothing);
            // Runs on the main thread. A new adapter replaces the previous one and is built with
            // getActivity() rather than the weak reference.
            adapter = new com.lanrorio.manish.devutils.adapters.RunningAppsAdapter(appList, getActivity(), packageManager);
            recyclerView.setAdapter(adapter);
            progressWheel.setVisibility(View.GONE);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Progress arrives as the percentage string from publishProgress; the wheel takes 0..1.
            progressWheel.setProgress(Float.parseFloat(values[0]) / 100);
        }
    }
}
