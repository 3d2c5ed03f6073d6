/*
 * Lists installed apps in a RecyclerView. onCreateView starts LoadAppsTask, which reads packages
 * on a background thread into three lists: all apps, user apps and launchable system apps. It then
 * builds one AppListAdapter per list and shows the all-apps one. The static helpers keep an ad
 * counter and a pending app-removal name in the "AdsMode" shared preferences. maybeShowAd uses
 * these to show the static interstitial on every fourth due call. onResume removes a recorded app
 * from all three adapters and hooks the back key.
 */
package com.lanrorio.manish.devutils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.lanrorio.manish.devutils.adapters.AppListAdapter;
import com.lanrorio.manish.devutils.c.AppInfo;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class AppListFragment extends Fragment {

    /**
     * allApps holds every listed package. userApps and launchableApps each hold a subset of the
     * same AppInfo objects.
     */
    private ArrayList<AppInfo> allApps;
    private ArrayList<AppInfo> userApps;
    private ArrayList<AppInfo> launchableApps;
    /**
     * One adapter per list, created only in onPostExecute; they are null until the first load
     * finishes.
     */
    AppListAdapter allAppsAdapter;
    AppListAdapter userAppsAdapter;
    AppListAdapter launchableAppsAdapter;
    RecyclerView appList;
    private ProgressWheel progressWheel;
    Spinner filterSpinner;
    /**
     * Static so the static maybeShowAd can reach it; onCreateView replaces it with a new instance
     * each time it runs.
     */
    static InterstitialAd interstitialAd;
    private SearchView searchView;

            /**
             * Reads the counter, which is 1 when unset, then stores counter + 1 and reports
             * whether the read value is a multiple of 4. From a fresh start, calls read 1, 2, 3
             * and 4, so only the fourth returns true, then the eighth, and so on. Any exception
             * logs and returns false.
             */
            public static Boolean isAdCountDue(Context context){
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
                    int adCount = sharedPreferences.getInt("myAdCount", 1);
                    saveAdCount(adCount, context);
                    return (adCount % 4 == 0);
                }
                catch (Exception e){
                    Log.d("ErrorMsg","EthicalFragment2 getAdCountError");
                    return false;
                }
            }
            /**
             * Stores adCount + 1, so callers pass the value just read, not the next one.
             */
            public static void saveAdCount(int adCount, Context context){
                try{
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("myAdCount", adCount+1);
                    editor.apply();
                }
                catch (Exception e){
                    Log.d("ErrorMsg","EthicalFragment2 updateAdCountError");
                }
            }
            private void setSearchListener(SearchView searchView){
                searchView.setOnQueryTextListener(new SearchQueryListener(this));
            }

    /**
     * getAppName returns the name only while the flag is true, so saving false clears any pending
     * removal.
     */
    public static void saveAppStatus(Boolean uninstalled, String appName, Context context){
                try{
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("AppStatus", uninstalled);
                    editor.putString("AppName", appName);
                    editor.apply();
                }
                catch (Exception e){
                    Log.d("ErrorMsg","Fragment2New updateAppStatus");
                }
            }

    /**
     * Returns null when nothing was saved, when the flag is false, or when reading fails.
     */
    public static String getAppName(Context context){
                try{
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AdsMode", Context.MODE_PRIVATE);
                    if (sharedPreferences.getBoolean("AppStatus", false))
                        return sharedPreferences.getString("AppName", null);
                }
                catch (Exception e){
                    Log.d("ErrorMsg","Fragment2New getAppStatus");
                }
                return null;
            }

    /**
     * Needs interstitialAd to exist, so onCreateView must have run first. When due but the ad has
     * not loaded, saveAdCount(3) stores 4, so the very next call is due again instead of three
     * calls later.
     */
    public static void maybeShowAd(Context context){
                if (isAdCountDue(context)) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                    else {
                        saveAdCount(3, context);
                    }
                }
            }
    public AppListFragment() {
                // Required empty public constructor
            }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.activity_fragment_2, container, false);
        setHasOptionsMenu(true);
        progressWheel = v.findViewById(R.id.progress);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitialadsid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new ManageAppsAdListener(this));

        appList = v.findViewById(R.id.recyclerView);
        appList.setHasFixedSize(false);
        appList.setItemViewCacheSize(20);
        appList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clears the saved app status, so a name left from an earlier session is not removed on
        // the first onResume.
        saveAppStatus(false,null,getActivity());

        MobileAds.initialize(getActivity(),getResources().getString(R.string.adsappid));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = v.findViewById(R.id.adView);
        adView.loadAd(adRequest);
        adView.setAdListener(new AppListBannerAdListener(this,adView));
        filterSpinner = v.findViewById(R.id.spinner);
        // The filter stays disabled until onPostExecute has built the adapters.
        filterSpinner.setEnabled(false);

        progressWheel.setVisibility(View.VISIBLE);
        // The wheel is shown before the task starts; onProgressUpdate fills it and onPostExecute
        // hides it.
        new LoadAppsTask(getActivity()).execute();

        return v;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
                // Whatever item was selected, its action view is cast to SearchView and given a
                // new SearchQueryListener.
                searchView = (SearchView) MenuItemCompat.getActionView(item);
                setSearchListener(searchView);
                return super.onOptionsItemSelected(item);
    }

            @Override
    public void onPrepareOptionsMenu(Menu menu){
                // Hides the quick_settings and quick_settings2 items while this fragment's menu is
                // shown.
                menu.findItem(R.id.quick_settings).setVisible(false);
                menu.findItem(R.id.quick_settings2).setVisible(false);
                super.onPrepareOptionsMenu(menu);
            }

    /**
     * Reads installed packages off the main thread and publishes progress as percent strings. It
     * then builds the adapters on the main thread in onPostExecute.
     */
    class LoadAppsTask extends AsyncTask<Void, String, Void>{

        /**
         * The weak reference keeps the task from holding the activity alive.
         */
        private WeakReference<Activity> activityRef;
        private Integer processedCount = 0;
        private Integer totalCount;

        public LoadAppsTask(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
            // Creating a task replaces the fragment's three lists, so each load starts empty.
            allApps = new ArrayList<>();
            userApps = new ArrayList<>();
            launchableApps = new ArrayList<>();
        }

        @Override
        protected Void doInBackground(Void... v) {

            PackageManager packageManager = activityRef.get().getPackageManager();
            List<PackageInfo> packages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA);
            totalCount = packages.size();

            for (PackageInfo packageInfo : packages){
                // Packages with an empty label or package name are skipped, but they still count
                // toward progress.
                if (!packageManager.getApplicationLabel(packageInfo.applicationInfo).equals("") && !packageInfo.packageName.equals("")){
                    // Non-system apps, with FLAG_SYSTEM clear, go to allApps and userApps with
                    // false as the last argument. System apps are kept only if they have a launch
                    // intent, and they go to allApps and launchableApps with true.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {

                        try {
                            AppInfo appInfo = new AppInfo(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, packageManager.getApplicationIcon(packageInfo.applicationInfo), false);
                            allApps.add(appInfo);
                            userApps.add(appInfo);
                        } catch (OutOfMemoryError ignored) {
                            // Fall back to a default icon when the app icon can't be loaded
                            AppInfo appInfo = new AppInfo(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, getResources().getDrawable(R.drawable.ic_android_green_24dp), false);
                            allApps.add(appInfo);
                            userApps.add(appInfo);
                        } catch (Exception e){
                            // Any other failure drops this package after printing the stack trace.
                            e.printStackTrace();
                        }
                    } else if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null) {
                        try {
                            AppInfo appInfo = new AppInfo(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, packageManager.getApplicationIcon(packageInfo.applicationInfo), true);
                            allApps.add(appInfo);
                            launchableApps.add(appInfo);
                        } catch (OutOfMemoryError ignored) {
                            AppInfo appInfo = new AppInfo(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.applicationInfo.sourceDir, packageInfo.applicationInfo.dataDir, getResources().getDrawable(R.drawable.ic_android_green_24dp), true);
                            allApps.add(appInfo);
                            launchableApps.add(appInfo);
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
                processedCount += 1;
                // Integer division runs before Double.toString, so the string is a whole percent
                // ending in ".0". With 3 of 12 packages done, 300 / 12 = 25 gives "25.0", which
                // onProgressUpdate turns into 0.25.
                publishProgress(Double.toString((processedCount * 100) / totalCount));
            }
            publishProgress(Double.toString((totalCount * 100) / totalCount));
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // All three adapters are built from the finished lists at once; only the all-apps
            // adapter is shown at first.
            allAppsAdapter = new AppListAdapter(allApps, activityRef.get());
            userAppsAdapter = new AppListAdapter(userApps, activityRef.get());
            launchableAppsAdapter = new AppListAdapter(launchableApps, activityRef.get());
            appList.setAdapter(allAppsAdapter);
            progressWheel.setVisibility(View.GONE);
            filterSpinner.setEnabled(true);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            progressWheel.setProgress(Float.parseFloat(values[0]) / 100);
        }
    }

            /**
             * Removes the app name saved through saveAppStatus from every list. Then the root view
             * takes focus so AppListBackKeyListener receives key events.
             */
            @Override
            public void onResume() {
                super.onResume();

                // Null unless a true status was saved after onCreateView cleared it; that name is
                // then removed from every adapter.
                String appName = getAppName(getActivity());

                if (appName != null) {
                    allAppsAdapter.removeApp(appName);
                    userAppsAdapter.removeApp(appName);
                    launchableAppsAdapter.removeApp(appName);
                }

                try {
                    // Being focusable in touch mode lets the root view keep focus on touch
                    // devices, so requestFocus takes effect.
                    getView().setFocusableInTouchMode(true);
                } catch (NullPointerException e){
                    e.printStackTrace();
                }
                getView().requestFocus();
                getView().setOnKeyListener(new AppListBackKeyListener(this));
            }

            @Override
            public void onStart() {
                super.onStart();

                // The listener is attached on every start, replacing any earlier one.
                filterSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
            }


}
