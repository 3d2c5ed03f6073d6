/*
 * Robolectric tests for the app-management screens. setUp installs three test packages into the
 * shadow PackageManager (a user app backed by a real temporary APK, a launchable system app and a
 * system app with no launcher activity), sets the first-open ad flag to false and builds
 * MainActivity. Each test opens a screen through the navigation drawer, waits for background
 * loading with await, and then checks rows, started intents, dialogs, toasts or files. Tests that
 * pretend to run on API 25 overwrite Build.VERSION.SDK_INT and restore the saved value in a
 * finally block so later tests see the real level.
 */
package com.lanrorio.manish.devutils;

import static android.os.Looper.getMainLooper;
import static com.lanrorio.manish.devutils.TestSupport.choose;
import static com.lanrorio.manish.devutils.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Manage Apps, the app details screen and Running Services, reached from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * Package names of the three test apps; HIDDEN is installed with FLAG_SYSTEM and no launcher
     * activity, and the Manage Apps list is expected to leave it out.
     */
    static final String NOTES = "com.example.notes", CAMERA = "com.example.camera", HIDDEN = "com.example.zsys";
    Application app;
    File apk;
    /**
     * Kept so a test can pause and resume MainActivity around the uninstall flow.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Real SDK level captured when the test instance is created, so tests that overwrite SDK_INT
     * can put it back.
     */
    final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before anything runs, so code that checks storage write permission sees it
        // already granted and no prompt is needed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Written with commit(), which is synchronous, before the activity is built, so any read
        // during activity creation already sees firstOpen as false.
        app.getSharedPreferences("AdsMode", Context.MODE_PRIVATE).edit().putBoolean("firstOpen", false).commit();
        // A real file with known contents backs the Notes APK path, so the size shown on the
        // details screen and the exported copy can both be checked against it.
        apk = File.createTempFile("notes", ".apk");
        apk.deleteOnExit();
        Files.write(apk.toPath(), "apk bytes".getBytes());
        // Notes is a user app (flags 0); Camera and Hidden Service carry FLAG_SYSTEM, and only
        // Hidden Service gets no launcher activity.
        install(NOTES, "Notes", 0, apk.getPath(), true);
        install(CAMERA, "Camera", ApplicationInfo.FLAG_SYSTEM, "/system/app/Camera.apk", true);
        install(HIDDEN, "Hidden Service", ApplicationInfo.FLAG_SYSTEM, "/system/app/Hidden.apk", false);
        // setup() drives create, start, post-create, resume and visible, so MainActivity is fully
        // shown before any test body runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Registers one package with version 1.2, two granted permissions, a green ColorDrawable icon
     * and data dir /data/data/<pkg>; with launcher true it also adds a <pkg>.Main activity
     * answering MAIN with the LAUNCHER and DEFAULT categories, so launcher queries resolve the
     * package.
     */
    void install(String pkg, String label, int flags, String path, boolean launcher) {
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.versionName = "1.2";
        pi.firstInstallTime = 1500000000000L;
        // The two arrays run in parallel: index 0 is INTERNET and index 1 is CAMERA, both granted;
        // the permission card test expects them numbered in this order.
        pi.requestedPermissions = new String[] {Manifest.permission.INTERNET, Manifest.permission.CAMERA};
        pi.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED, PackageInfo.REQUESTED_PERMISSION_GRANTED};
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = pkg;
        pi.applicationInfo.nonLocalizedLabel = label;
        pi.applicationInfo.flags = flags;
        // sourceDir and publicSourceDir both point at the given path, so whichever one is read
        // gives the same file.
        pi.applicationInfo.sourceDir = pi.applicationInfo.publicSourceDir = path;
        pi.applicationInfo.dataDir = "/data/data/" + pkg;
        shadowOf(app.getPackageManager()).installPackage(pi);
        // A ColorDrawable icon lets tests check by type that this icon, not a default one, was
        // bound to the row or details screen.
        shadowOf(app.getPackageManager()).setApplicationIcon(pkg, new ColorDrawable(Color.GREEN));
        if (launcher) {
            // The activity is registered first because the shadow attaches an intent filter only
            // to an activity it already knows.
            ComponentName cn = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(cn);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(cn, filter);
        }
    }

    /**
     * Polls up to 300 times, each round advancing the main looper by 20 ms of virtual time and
     * sleeping 10 ms of real time so background threads can post results; if the condition never
     * holds, the final assertTrue fails after about 3 s real and 6 s virtual time.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Menu items are reached through the Toolbar view so tests can trigger them with
     * performIdentifierAction.
     */
    Menu toolbarMenu() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    /** Label of every row the list shows, in order. */
    static List<String> rows(RecyclerView list) {
        // Reads only attached children, so rows scrolled off screen are not listed; each row must
        // contain a tv1 TextView or the cast and getText fail.
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.tv1)).getText().toString());
        return labels;
    }

    /**
     * Returns the first attached row whose tv1 text equals label exactly; a miss fails with the
     * labels that were shown, which makes failures readable.
     */
    static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv1)).getText().toString().equals(label))
                return list.getChildAt(i);
        throw new AssertionError(label + " not in " + rows(list));
    }

    /**
     * The cast requires the drawer choice to have put AppListFragment into content_frame by the
     * time choose returns; await then holds until at least one row is bound.
     */
    AppListFragment openManageApps() throws InterruptedException {
        choose(main, R.id.nav_manage_apps);
        final AppListFragment f = (AppListFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        await(() -> f.appList.getChildCount() > 0);
        return f;
    }

    ActivityController<AppDetailsNew> openDetails(String label) throws InterruptedException {
        return openDetails(openManageApps(), label);
    }

    /**
     * Clicking a row only records the started intent on the shadow of MainActivity; building
     * AppDetailsNew from that intent with setup() is what actually runs the details screen.
     */
    ActivityController<AppDetailsNew> openDetails(AppListFragment list, String label) {
        row(list.appList, label).performClick();
        return Robolectric.buildActivity(AppDetailsNew.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * Hidden Service must be absent; once loading ends, the progress view must be GONE and the
     * filter spinner enabled.
     */
    @Test
    public void manageAppsListsInstalledAppsWithIconLabelAndPackage() throws Exception {
        AppListFragment f = openManageApps();
        assertEquals("Manage Apps", main.getTitle().toString());
        List<String> labels = rows(f.appList);
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Notes", "Camera")));
        assertFalse(labels.contains("Hidden Service"));
        View notes = row(f.appList, "Notes");
        assertEquals(NOTES, ((TextView) notes.findViewById(R.id.tv2)).getText().toString());
        assertTrue(((ImageView) notes.findViewById(R.id.ivv)).getDrawable() instanceof ColorDrawable);
        assertEquals(View.GONE, main.findViewById(R.id.progress).getVisibility());
        assertTrue(f.filterSpinner.isEnabled());
    }

    /**
     * Index 0 ("All Apps") must list both apps, index 1 Notes without Camera, and index 2 only
     * Camera; each selection reloads asynchronously, hence await instead of direct asserts.
     */
    @Test
    public void spinnerSwitchesBetweenAllInstalledAndSystemApps() throws Exception {
        final AppListFragment f = openManageApps();
        Spinner spinner = f.filterSpinner;
        assertEquals("All Apps", spinner.getSelectedItem().toString());
        spinner.setSelection(1);
        await(() -> rows(f.appList).contains("Notes") && !rows(f.appList).contains("Camera"));
        spinner.setSelection(2);
        await(() -> rows(f.appList).equals(Collections.singletonList("Camera")));
        spinner.setSelection(0);
        await(() -> rows(f.appList).containsAll(Arrays.asList("Notes", "Camera")));
    }

    /**
     * Triggering the menu item first expands the SearchView so setQuery reaches its listener;
     * "NOT" matching Notes shows the label match ignores case, and "example.cam" matching only
     * Camera shows package names are searched too.
     */
    @Test
    public void toolbarSearchNarrowsByLabelOrPackageWhateverTheCase() throws Exception {
        final AppListFragment f = openManageApps();
        toolbarMenu().performIdentifierAction(R.id.recyclerSearch, 0);
        SearchView search = (SearchView) toolbarMenu().findItem(R.id.recyclerSearch).getActionView();
        search.setQuery("NOT", false);
        await(() -> rows(f.appList).equals(Collections.singletonList("Notes")));
        search.setQuery("example.cam", false);
        await(() -> rows(f.appList).equals(Collections.singletonList("Camera")));
    }

    /**
     * Four taps on the same row must each start AppDetailsNew with the Notes extras, and the
     * interstitial must be loaded before every tap but left unloaded only after the fourth.
     */
    @Test
    public void tappingARowOpensDetailsAndEveryFourthTapShowsTheInterstitial() throws Exception {
        AppListFragment f = openManageApps();
        for (int tap = 1; tap <= 4; tap++) {
            assertTrue(AppListFragment.interstitialAd.isLoaded());
            row(f.appList, "Notes").performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(AppDetailsNew.class.getName(), started.getComponent().getClassName());
            assertEquals("Notes", started.getStringExtra("app_name"));
            assertEquals(NOTES, started.getStringExtra("app_apk"));
            assertEquals(apk.getPath(), started.getStringExtra("app_source"));
            // show() leaves the stand-in unloaded until the close listener's reload runs.
            assertEquals(tap == 4, !AppListFragment.interstitialAd.isLoaded());
            // Runs pending main-looper work before the next tap, so the ad is loaded again when
            // the loop's first assertion checks it.
            idle();
        }
        // myAdCount reads 5 after four taps, so the stored count runs one ahead of the taps made
        // in this test.
        assertEquals(5, app.getSharedPreferences("AdsMode", Context.MODE_PRIVATE).getInt("myAdCount", 0));
    }

    /**
     * The install time is only checked not to be "error"; the size must equal
     * Formatter.formatFileSize of the temporary APK's length, which is 9 bytes from "apk bytes".
     */
    @Test
    public void detailsShowIconLabelPackageVersionDatesSizeAndPath() throws Exception {
        AppDetailsNew d = openDetails("Notes").get();
        assertEquals("Notes", d.getTitle().toString());
        assertEquals("Notes", ((TextView) d.findViewById(R.id.app_name)).getText().toString());
        assertEquals(NOTES, ((TextView) d.findViewById(R.id.apk_name_info)).getText().toString());
        assertEquals("Version: 1.2", ((TextView) d.findViewById(R.id.version_name)).getText().toString());
        assertNotEquals("error", ((TextView) d.findViewById(R.id.installion_time_info)).getText().toString());
        assertEquals(Formatter.formatFileSize(d, apk.length()), ((TextView) d.findViewById(R.id.apk_size_info)).getText().toString());
        assertEquals(apk.getPath(), ((TextView) d.findViewById(R.id.source_dir_info)).getText().toString());
        assertTrue(((ImageView) d.findViewById(R.id.imageView)).getDrawable() instanceof ColorDrawable);
    }

    /**
     * b1 must start the <pkg>.Main launcher activity, b2 the system app-details settings for
     * package:<pkg>, and b6 the store web URL; each click is checked through the next started
     * intent, in click order.
     */
    @Test
    public void launchSettingsAndMoreStartTheAppItsSettingsPageAndItsStorePage() throws Exception {
        AppDetailsNew d = openDetails("Notes").get();
        d.findViewById(R.id.b1).performClick();
        assertEquals(new ComponentName(NOTES, NOTES + ".Main"), shadowOf(d).getNextStartedActivity().getComponent());
        d.findViewById(R.id.b2).performClick();
        Intent settings = shadowOf(d).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + NOTES, settings.getDataString());
        d.findViewById(R.id.b6).performClick();
        Intent store = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + NOTES, store.getDataString());
    }

    /**
     * Details is built straight from an intent, skipping the list; with no launcher activity
     * registered for HIDDEN, b1 must show a toast and start nothing.
     */
    @Test
    public void launchOfASystemAppWithoutLauncherToasts() {
        Intent intent = new Intent(app, AppDetailsNew.class).putExtra("app_name", "Hidden Service")
                .putExtra("app_apk", HIDDEN).putExtra("app_source", "/system/app/Hidden.apk").putExtra("app_isSystem", true);
        AppDetailsNew d = Robolectric.buildActivity(AppDetailsNew.class, intent).setup().get();
        d.findViewById(R.id.b1).performClick();
        assertEquals("Can't Open this App", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(d).getNextStartedActivity());
    }

    /**
     * Both b5 and b3 must start the same uninstall request for result; the last one is answered
     * with RESULT_OK, after which details must be finishing. MainActivity is paused before and
     * resumed after, as when returning from the details screen, and the list must then drop Notes
     * but keep Camera.
     */
    @Test
    public void uninstallOkClosesDetailsAndDropsTheAppFromTheList() throws Exception {
        final AppListFragment f = openManageApps();
        AppDetailsNew d = openDetails(f, "Notes").get();
        controller.pause();
        Intent uninstall = null;
        for (int b : new int[] {R.id.b5, R.id.b3}) {
            d.findViewById(b).performClick();
            uninstall = shadowOf(d).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
            assertEquals("package:" + NOTES, uninstall.getDataString());
        }
        shadowOf(d).receiveResult(uninstall, android.app.Activity.RESULT_OK, null);
        assertTrue(d.isFinishing());
        controller.resume();
        await(() -> !rows(f.appList).contains("Notes") && rows(f.appList).contains("Camera"));
    }

    /**
     * A non-OK result, here RESULT_FIRST_USER, must keep details open and show a dialog whose
     * message says the uninstall failed.
     */
    @Test
    public void uninstallFailureShowsTheFailedDialog() throws Exception {
        AppDetailsNew d = openDetails("Notes").get();
        d.findViewById(R.id.b3).performClick();
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_FIRST_USER, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Failed to Uninstall", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(d.isFinishing());
    }

    /**
     * The progress dialog is checked right after the click, before await lets the export finish;
     * the snackbar's appearance marks completion, and the copy under Dev Utils/<label>.apk in
     * external storage must hold the temporary APK's bytes.
     */
    @Test
    public void exportCopiesTheApkAndSaysSoInASnackbar() throws Exception {
        final AppDetailsNew d = openDetails("Notes").get();
        d.findViewById(R.id.b4).performClick();
        assertTrue(d.progressDialog.isShowing());
        final int snackText = android.support.design.R.id.snackbar_text;
        await(() -> d.findViewById(snackText) != null);
        assertEquals("Notes: APK generated successfully", ((TextView) d.findViewById(snackText)).getText().toString());
        assertFalse(d.progressDialog.isShowing());
        File out = new File(Environment.getExternalStorageDirectory(), "Dev Utils/Notes.apk");
        assertEquals("apk bytes", new String(Files.readAllBytes(out.toPath())));
    }

    /**
     * rl1 and rl2 each toggle their section between VISIBLE and GONE on successive clicks; the
     * permission text numbers entries from 1 in requestedPermissions order, one per line.
     */
    @Test
    public void permissionCardListsNumberedPermissionsAndInfoCardToggles() throws Exception {
        AppDetailsNew d = openDetails("Notes").get();
        TextView perms = d.findViewById(R.id.permission_list);
        d.findViewById(R.id.rl1).performClick();
        assertEquals(View.VISIBLE, perms.getVisibility());
        assertEquals("1. android.permission.INTERNET\n2. android.permission.CAMERA", perms.getText().toString());
        d.findViewById(R.id.rl1).performClick();
        assertEquals(View.GONE, perms.getVisibility());
        d.findViewById(R.id.rl2).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.rl2_info).getVisibility());
        d.findViewById(R.id.rl2).performClick();
        assertEquals(View.GONE, d.findViewById(R.id.rl2_info).getVisibility());
    }

    /**
     * Runs at Robolectric's configured SDK level with no override; choosing Running Services shows
     * a notice dialog instead of a list, and closing it must put HomeFragment back in
     * content_frame with the title Home.
     */
    @Test
    public void runningServicesFromOreoOnShowTheNoticeWhoseCloseReturnsHome() {
        choose(main, R.id.nav_background_apps);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sorry for Inconvenience", ((TextView) dialog.findViewById(R.id.txtView)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Home", main.getTitle().toString());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.content_frame) instanceof HomeFragment);
    }

    /** Opens Running Services with the code reading API 25, with NOTES running three services. */
    AppKillerFragment openRunningServicesBelowOreo() throws InterruptedException {
        // Five service entries: Notes' main process twice, a Notes :remote process, Camera, and a
        // process named ".helper"; the list below is expected to show one row per package, Notes
        // then Camera, so the :remote entry folds into Notes and ".helper" yields no row.
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = new ArrayList<>();
        for (String process : new String[] {NOTES, NOTES + ":remote", NOTES, CAMERA, ".helper"}) {
            ActivityManager.RunningServiceInfo s = new ActivityManager.RunningServiceInfo();
            s.process = process;
            services.add(s);
        }
        shadowOf(am).setServices(services);
        // SDK_INT is overwritten before the drawer choice so the fragment is created at API 25;
        // callers must restore it, as the tests below do in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        choose(main, R.id.nav_background_apps);
        final AppKillerFragment f = (AppKillerFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        await(() -> ((RecyclerView) f.getView().findViewById(R.id.recyclerView2)).getChildCount() > 0);
        return f;
    }

    /**
     * Clicking a row opens a dialog naming the app and showing its APK path; its kill button must
     * close the dialog and open the system app-details page for that package.
     */
    @Test
    public void runningServicesBelowOreoListOneRowPerPackageAndKillOpensTheAppPage() throws Exception {
        try {
            AppKillerFragment f = openRunningServicesBelowOreo();
            RecyclerView list = f.getView().findViewById(R.id.recyclerView2);
            assertEquals(Arrays.asList("Notes", "Camera"), rows(list));
            row(list, "Notes").performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Kill App: Notes", ((TextView) dialog.findViewById(R.id.txtView)).getText().toString());
            assertEquals(apk.getPath(), ((TextView) dialog.findViewById(R.id.txtView21)).getText().toString());
            dialog.findViewById(R.id.btn_kill_app).performClick();
            assertFalse(dialog.isShowing());
            Intent page = shadowOf(main).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
            assertEquals("package:" + NOTES, page.getDataString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * With no services set, loading must still end with progress GONE and an adapter holding zero
     * items.
     */
    @Test
    public void runningServicesBelowOreoWithNoServicesEndsWithAnEmptyList() throws Exception {
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
            choose(main, R.id.nav_background_apps);
            final View screen = main.getFragmentManager().findFragmentById(R.id.content_frame).getView();
            await(() -> screen.findViewById(R.id.progress).getVisibility() == View.GONE);
            assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerView2)).getAdapter().getItemCount());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * The permission request is checked through the intent the platform starts for it, whose names
     * extra must hold only KILL_BACKGROUND_PROCESSES; the grant is then passed straight to the
     * fragment's onRequestPermissionsResult with the same request code.
     */
    @Test
    public void cleanRamAsksForThePermissionThenKillsNonSystemAppsAndToastsFreedRam() throws Exception {
        try {
            AppKillerFragment f = openRunningServicesBelowOreo();
            toolbarMenu().performIdentifierAction(R.id.quick_settings, 0);
            ShadowActivity.IntentForResult ask = shadowOf(main).getNextStartedActivityForResult();
            String[] asked = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            assertEquals(Arrays.asList(Manifest.permission.KILL_BACKGROUND_PROCESSES), Arrays.asList(asked));
            // The user allows it: the system hands the grant back to the fragment that asked.
            shadowOf(app).grantPermissions(asked);
            f.onRequestPermissionsResult(ask.requestCode, asked, new int[] {PackageManager.PERMISSION_GRANTED});
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Kill all Unnecessary Background Running Apps", ((TextView) dialog.findViewById(R.id.txtView)).getText().toString());
            dialog.findViewById(R.id.btn_kill_app).performClick();
            // The pattern allows a minus sign, so only the toast's format is fixed, not the amount
            // freed.
            assertTrue(ShadowToast.getTextOfLatestToast().matches("RAM Freed: -?\\d+ MB"));
            assertFalse(dialog.isShowing());
            // The shadow reports a killed background package; it must be set and must be neither
            // CAMERA nor HIDDEN, the two FLAG_SYSTEM apps.
            String killed = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).getBackgroundPackage();
            assertNotNull(killed);
            assertFalse(killed.equals(CAMERA) || killed.equals(HIDDEN));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * onProgressUpdate takes a percent string and sets the wheel's target to that share of 360
     * degrees: "50.0" gives 180 and "25.0" gives 90, each checked within 0.5 through the private
     * mTargetProgress field.
     */
    @Test
    public void progressWheelsGetAFractionOfTheirCircle() throws Exception {
        AppListFragment apps = openManageApps();
        // Only the task's progress callback is called on a new inner instance; the task itself is
        // never executed here.
        apps.new LoadAppsTask(main).onProgressUpdate("50.0");
        assertEquals(180f, (float) ReflectionHelpers.getField(main.findViewById(R.id.progress), "mTargetProgress"), 0.5f);
        choose(main, R.id.nav_background_apps);
        AppKillerFragment killer = (AppKillerFragment) main.getFragmentManager().findFragmentById(R.id.content_frame);
        killer.new LoadRunningAppsTask(main).onProgressUpdate("25.0");
        ProgressWheel wheel = killer.getView().findViewById(R.id.progress);
        assertEquals(90f, (float) ReflectionHelpers.getField(wheel, "mTargetProgress"), 0.5f);
    }
}
