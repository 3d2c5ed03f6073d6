/*
 * Robolectric tests that open the Phone Info, System Settings, USB Drivers and Play Services
 * screens from MainActivity's navigation drawer, plus the Fix Problems activity, and check what
 * each screen shows and which intent or toast each tap produces. Each test starts from a
 * MainActivity set up in startMain and kept in the controller and main fields. open() taps a
 * drawer item, lets the main looper run, and returns the root view of the fragment now on screen.
 * offline() and installGms() change device state so the same tap can be checked both ways. Started
 * intents and toasts are read back through Robolectric shadows and the TestSupport helpers.
 */
package com.lanrorio.manish.devutils;

import static com.lanrorio.manish.devutils.TestSupport.idleOneSecond;
import static com.lanrorio.manish.devutils.TestSupport.screen;
import static com.lanrorio.manish.devutils.TestSupport.started;
import static com.lanrorio.manish.devutils.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;

/** Phone Info, System Settings, USB drivers, Play Services and Fix Problems, opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {
    /**
     * Package name used both to fake the installed package and to build the expected intents.
     */
    private static final String GMS = "com.google.android.gms";
    /**
     * Expected store-page address, checked for both the Play Services card and the Fix Problems
     * button1.
     */
    private static final String GMS_STORE = "https://play.google.com/store/apps/details?id=" + GMS;
    /**
     * Kept so a test can pause and resume the activity, as the USB test does to make the screen
     * re-read a setting.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Lets queued main-looper work settle before any test taps the drawer.
        idleOneSecond();
    }

    /**
     * performIdentifierAction fires the drawer's selection handling as a tap would. The idle
     * afterwards is what lets screen(main) return the new fragment. Calling open again for the
     * same item gives a freshly built view, and tests use that to see changed device state.
     */
    private View open(int navId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        idleOneSecond();
        return screen(main).getView();
    }

    /**
     * Returns the resource id the image's drawable was created from, as recorded by Robolectric's
     * drawable shadow, so tests can tell the up arrow from the down arrow.
     */
    private static int arrow(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A null active network makes later connectivity checks in the same test see no connection.
     */
    private void offline() {
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Installs a fake package through the package-manager shadow, with version name 24.1 and code
     * 241. Its source directory points at a real temporary file that is deleted when the JVM
     * exits.
     */
    private void installGms() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = GMS;
        gms.versionName = "24.1";
        gms.versionCode = 241;
        gms.applicationInfo = new ApplicationInfo();
        gms.applicationInfo.packageName = GMS;
        File apk = File.createTempFile("gms", ".apk");
        apk.deleteOnExit();
        gms.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(main.getPackageManager()).installPackage(gms);
    }

    @Test
    public void phoneInfoShowsHeaderAndTogglesEachSection() throws Exception {
        // Seeds ANDROID_ID so both id fields have a known value to compare against.
        Settings.Secure.putString(main.getContentResolver(), Settings.Secure.ANDROID_ID, "4f1b2c3d5e6a7b8c");
        View root = open(R.id.nav_phone_information);
        assertEquals("Phone Info", main.getTitle().toString());
        assertEquals("4f1b2c3d5e6a7b8c", text(root, R.id.textView_devic_info));
        assertEquals("4f1b2c3d5e6a7b8c", text(root, R.id.textView_device_id_info));
        // The expected address comes from the fragment's own getIpAddresses()[0], because the
        // host's interfaces vary. A null entry must leave the field empty.
        String ip = ((DeviceInfoFragment) screen(main)).getIpAddresses()[0];
        assertEquals(ip == null ? "" : ip, text(root, R.id.textView_ip_info));
        // The first entry must be IPv4 (no colon) and must not be a loopback address.
        assertTrue("IPv4 field: " + ip, ip == null || (!ip.contains(":") && !InetAddress.getByName(ip).isLoopbackAddress()));
        assertEquals(Build.MODEL, text(root, R.id.textView_device_info));
        // textView_gad_info shows "..." while its value is still pending. The loop polls up to 100
        // times, sleeping 20 ms and idling a second each round, and then requires an empty string.
        for (int i = 0; i < 100 && text(root, R.id.textView_gad_info).equals("..."); i++) {
            Thread.sleep(20);
            idleOneSecond();
        }
        assertEquals("", text(root, R.id.textView_gad_info));

        // Each triple is a header row, the body it collapses, and its arrow image. Only section 1
        // starts expanded. Expanded shows the drop-down arrow and collapsed shows the drop-up
        // arrow. Two taps per section check both states and leave each section as it began.
        int[][] sections = {{R.id.rl1, R.id.ll1, R.id.up_down}, {R.id.rl2, R.id.ll2, R.id.up_down2},
                {R.id.rl3, R.id.ll3, R.id.up_down3}, {R.id.rl4, R.id.ll4, R.id.up_down4},
                {R.id.rl5, R.id.ll5, R.id.up_down5}, {R.id.rl6, R.id.ll6, R.id.up_down6}};
        for (int[] s : sections) {
            boolean open = s[0] == R.id.rl1;
            for (int tap = 0; tap < 2; tap++) {
                assertEquals(open ? View.VISIBLE : View.GONE, root.findViewById(s[1]).getVisibility());
                assertEquals(open ? R.drawable.ic_arrow_drop_down_black_24dp : R.drawable.ic_arrow_drop_up_black_24dp,
                        arrow(root, s[2]));
                root.findViewById(s[0]).performClick();
                open = !open;
            }
        }
        // These fields are read after every section has been tapped twice. The density check
        // expects Robolectric's default screen, for example "... dp / mdpi / 1.0".
        assertTrue(text(root, R.id.textView_android_info).startsWith(Build.VERSION.RELEASE + " / API " + Build.VERSION.SDK_INT));
        assertTrue(text(root, R.id.textView_total_ram_info).endsWith(" MB"));
        assertTrue(text(root, R.id.textView_density_info).endsWith(" dp / mdpi / 1.0"));
        assertTrue(text(root, R.id.textView_resolution_info).endsWith(" px"));
        assertEquals(System.getProperty("os.arch"), text(root, R.id.textView_processor_info));
        // The core count must parse as an integer of at least 1.
        assertTrue(Integer.parseInt(text(root, R.id.textView_cpu_cores_info)) >= 1);
        assertEquals(Build.CPU_ABI, text(root, R.id.textView_abi_info));
    }

    @Test
    public void phoneInfoNetworkTypeFollowsTheConnection() {
        TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // An LTE telephony type is expected to show as "4G".
        shadowOf(phone).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        View root = open(R.id.nav_phone_information);
        // Section 5 holds the network type and starts collapsed, so it is expanded before reading.
        root.findViewById(R.id.rl5).performClick();
        assertEquals("4G", text(root, R.id.textView_network_type_info));

        ShadowConnectivityManager net = shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Mobile disconnected with WiFi connected must show "WiFi". The screen is reopened before
        // each check.
        net.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        net.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        root = open(R.id.nav_phone_information);
        root.findViewById(R.id.rl5).performClick();
        assertEquals("WiFi", text(root, R.id.textView_network_type_info));

        // With WiFi disconnected as well, no connection is left and the field must read
        // "Disconnected".
        net.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        root = open(R.id.nav_phone_information);
        root.findViewById(R.id.rl5).performClick();
        assertEquals("Disconnected", text(root, R.id.textView_network_type_info));
    }

    @Test
    public void cpuFilterAcceptsOnlyPerCoreEntries() {
        // The filter is built with a null argument. It accepts "cpu" followed by digits, so both
        // cpu0 and cpu12 pass, and rejects the sibling entries cpufreq, cpuidle and online.
        CpuFileFilter filter = new CpuFileFilter(null);
        assertTrue(filter.accept(new File("/sys/devices/system/cpu/cpu0")));
        assertTrue(filter.accept(new File("/sys/devices/system/cpu/cpu12")));
        assertFalse(filter.accept(new File("/sys/devices/system/cpu/cpufreq")));
        assertFalse(filter.accept(new File("/sys/devices/system/cpu/cpuidle")));
        assertFalse(filter.accept(new File("/sys/devices/system/cpu/online")));
    }

    @Test
    public void settingsGridFiresTheEntryIntentOrToastsUnsupported() {
        // The grid lists 56 settings entries. Position 0 is Accessibility and position 13 is
        // Display.
        GridView grid = open(R.id.nav_settings_mennu).findViewById(R.id.gridView);
        assertEquals("System Settings", main.getTitle().toString());
        assertEquals(56, grid.getAdapter().getCount());
        assertEquals("Accessibility", grid.getAdapter().getItem(0));
        int display = 13;
        assertEquals("Display", grid.getAdapter().getItem(display));

        // While nothing resolves ACTION_DISPLAY_SETTINGS, the tap only toasts "Unsupported
        // Feature". After a ResolveInfo is registered for that intent, the same tap starts it.
        grid.performItemClick(null, display, display);
        assertEquals("Unsupported Feature", ShadowToast.getTextOfLatestToast());
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.android.settings";
        handler.activityInfo.name = "DisplaySettings";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_DISPLAY_SETTINGS), handler);
        grid.performItemClick(null, display, display);
        assertEquals(Settings.ACTION_DISPLAY_SETTINGS, started(main).getAction());
    }

    @Test
    public void settingsSearchNarrowsTheGridWhateverTheCase() {
        GridView grid = open(R.id.nav_settings_mennu).findViewById(R.id.gridView);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The search item is expanded first, and only then is its action view fetched.
        toolbar.getMenu().performIdentifierAction(R.id.recyclerSearch, 0);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.recyclerSearch).getActionView();

        // setQuery with submit false filters on each text change. "WiFi" leaves 2 entries and
        // "nfc" leaves 3 with "NFC Sharing" first, so matching ignores case. An empty query
        // restores all 56 entries.
        search.setQuery("WiFi", false);
        assertEquals(2, grid.getAdapter().getCount());
        search.setQuery("nfc", false);
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals("NFC Sharing", grid.getAdapter().getItem(0));
        search.setQuery("", false);
        assertEquals(56, grid.getAdapter().getCount());
    }

    @Test
    public void usbScreenShowsModelHostSupportAndMirrorsAdb() {
        View root = open(R.id.nav_usb_driver);
        assertEquals("USB Drivers", main.getTitle().toString());
        // textView5 shows the device model. textView4 reads NO until the USB host feature is
        // declared.
        assertEquals(Build.MODEL, text(root, R.id.textView5));
        assertEquals("NO", text(root, R.id.textView4));
        CompoundButton adb = root.findViewById(R.id.switch1);
        assertFalse(adb.isChecked());

        // The switch follows ADB_ENABLED only after a pause and resume, so the setting is written
        // first and the lifecycle is cycled.
        Settings.Secure.putInt(main.getContentResolver(), Settings.Secure.ADB_ENABLED, 1);
        controller.pause().resume();
        assertTrue(adb.isChecked());
        // Tapping the switch starts the DevelopmentSettings activity.
        adb.performClick();
        assertEquals("com.android.settings.DevelopmentSettings", started(main).getComponent().getClassName());

        // The feature flag takes effect once the screen is reopened, which then reads YES.
        shadowOf(main.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        assertEquals("YES", text(open(R.id.nav_usb_driver), R.id.textView4));
    }

    @Test
    public void usbLinksOpenWhenConnectedAndToastWhenNot() {
        // The device is online by default here, so both buttons start view intents for their
        // pages.
        View root = open(R.id.nav_usb_driver);
        root.findViewById(R.id.button).performClick();
        assertEquals("https://devblog.example/2019/06/universal-android-usb-driver-for-all.html", started(main).getDataString());
        root.findViewById(R.id.how_to_use).performClick();
        assertEquals("https://goo.gl/MFGR8X", started(main).getDataString());

        // Once offline, both buttons toast. The toast record is reset between taps so the second
        // assertion cannot be met by the first tap's toast.
        offline();
        root.findViewById(R.id.button).performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        root.findViewById(R.id.how_to_use).performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // started(main) returned the earlier intents but is null now, so neither offline tap
        // started anything.
        assertNull(started(main));
    }

    @Test
    public void playServicesHeaderWithAndWithoutGms() throws Exception {
        View root = open(R.id.nav_play_services);
        assertEquals("Play Services Utility", main.getTitle().toString());
        assertEquals("Google Play Services", text(root, R.id.app_name));
        // Without the package, the header says it is not installed.
        assertEquals("Application not Installed", text(root, R.id.app_desc));

        installGms();
        root = open(R.id.nav_play_services);
        // After installGms and a reopen, the description lists the package name, version name and
        // version code on three lines, and an icon is set.
        assertEquals("Package Name: " + GMS + "\nVersion Name: 24.1\nVersion Code: 241", text(root, R.id.app_desc));
        assertNotNull(((ImageView) root.findViewById(R.id.app_icon)).getDrawable());
    }

    @Test
    public void playServicesCardsOpenTheirTargets() throws Exception {
        View root = open(R.id.nav_play_services);
        // cd2 opens the store page. cd3 without the package toasts "App not Found" and then opens
        // the manage-applications settings instead. cd5 to cd7 open documentation pages.
        root.findViewById(R.id.cd2).performClick();
        assertEquals(GMS_STORE, started(main).getDataString());
        root.findViewById(R.id.cd3).performClick();
        assertEquals("App not Found", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, started(main).getAction());
        root.findViewById(R.id.cd5).performClick();
        assertEquals("https://developers.google.com/android/guides/overview", started(main).getDataString());
        root.findViewById(R.id.cd6).performClick();
        assertEquals("https://developers.google.com/android/guides/releases", started(main).getDataString());
        root.findViewById(R.id.cd7).performClick();
        assertEquals("https://developers.google.com/android/reference/packages", started(main).getDataString());

        // The static interstitialAd is loaded beforehand. Tapping cd4 starts
        // PlayServicesFixProblem and leaves the ad unloaded, and one idle later it is loaded
        // again.
        assertTrue(PlayServicesFragment.interstitialAd.isLoaded());
        root.findViewById(R.id.cd4).performClick();
        assertEquals(PlayServicesFixProblem.class.getName(), started(main).getComponent().getClassName());
        assertFalse(PlayServicesFragment.interstitialAd.isLoaded());
        idleOneSecond();
        assertTrue(PlayServicesFragment.interstitialAd.isLoaded());

        // Once the package exists, cd3 opens its application-details page with a "package:" URI.
        installGms();
        root.findViewById(R.id.cd3).performClick();
        Intent details = started(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + GMS, details.getDataString());
    }

    @Test
    public void fixProblemsRowsToggleAndButtonsAct() throws Exception {
        open(R.id.nav_play_services).findViewById(R.id.cd4).performClick();
        // Fix Problems is built from the very intent that cd4 started, so it receives whatever
        // extras the card sent.
        Activity fix = Robolectric.buildActivity(PlayServicesFixProblem.class, started(main)).setup().get();
        View root = fix.getWindow().getDecorView();
        assertEquals("Fix Problems", fix.getTitle().toString());
        // Same header, body and arrow layout as Phone Info, with five rows and only the first
        // expanded.
        int[][] rows = {{R.id.rl1, R.id.ll1, R.id.up_down}, {R.id.rl2, R.id.ll2, R.id.up_down2},
                {R.id.rl3, R.id.ll3, R.id.up_down3}, {R.id.rl4, R.id.ll4, R.id.up_down4}, {R.id.rl5, R.id.ll5, R.id.up_down5}};
        for (int[] r : rows) {
            boolean open = r[0] == R.id.rl1;
            for (int tap = 0; tap < 2; tap++) {
                assertEquals(open ? View.VISIBLE : View.GONE, root.findViewById(r[1]).getVisibility());
                assertEquals(open ? R.drawable.ic_arrow_drop_down_black_24dp : R.drawable.ic_arrow_drop_up_black_24dp,
                        arrow(root, r[2]));
                root.findViewById(r[0]).performClick();
                open = !open;
            }
        }

        root.findViewById(R.id.button1).performClick();
        assertEquals(GMS_STORE, started(fix).getDataString());
        // Without the package, button2 and button3 each toast and fall back to manage-applications
        // settings. The toast record is reset per button so each proves its own toast.
        for (int button : new int[]{R.id.button2, R.id.button3}) {
            ShadowToast.reset();
            root.findViewById(button).performClick();
            assertEquals("App not Found", ShadowToast.getTextOfLatestToast());
            assertEquals(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS, started(fix).getAction());
        }
        installGms();
        // After installGms, both buttons open the package's details page.
        for (int button : new int[]{R.id.button2, R.id.button3}) {
            root.findViewById(button).performClick();
            assertEquals("package:" + GMS, started(fix).getDataString());
        }

        // button4 only reports connectivity, as a toast whose text reflects whether a network is
        // active.
        root.findViewById(R.id.button4).performClick();
        assertEquals("Connected to Internet", ShadowToast.getTextOfLatestToast());
        offline();
        root.findViewById(R.id.button4).performClick();
        assertEquals("Not Connected to Internet", ShadowToast.getTextOfLatestToast());
    }
}
