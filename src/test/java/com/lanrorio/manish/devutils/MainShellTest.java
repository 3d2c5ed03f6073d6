/*
 * Drives the app through Robolectric from its launch screen: each test builds the splash activity,
 * lets main-looper time pass until it starts MainActivity, then exercises the drawer, back
 * handling, Home cards, floating buttons, the quick-settings sheet and the banners. Helpers choose
 * drawer items while the drawer is held open, step the looper in frame-sized slices so the
 * drawer's slide finishes, and open the sheet from the options menu. The two activity fields set
 * before each test are the only state the tests share. Intents, toasts and dialogs are read back
 * through Robolectric shadows, and reading a started intent removes it, so each check must follow
 * the click that caused it.
 */
package com.lanrorio.manish.devutils;

import static com.lanrorio.manish.devutils.TestSupport.idleOneSecond;
import static com.lanrorio.manish.devutils.TestSupport.noHandlers;
import static com.lanrorio.manish.devutils.TestSupport.screen;
import static com.lanrorio.manish.devutils.TestSupport.started;
import static com.lanrorio.manish.devutils.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app started from SplashScreen, its drawer, back handling, Home, its sheet and banners. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    /**
     * Store page that both the share text and the rate actions must carry; the share text has to
     * end with it, preceded by a newline.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.lanrorio.manish.devutils";
    private SplashScreen splash;
    private MainActivity main;

    @Before
    public void startFromLauncher() {
        // setup() takes the splash through create, start and resume, so whatever it posts to the
        // main looper is already queued.
        splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advancing 1.5 seconds of looper time lets the splash's posted work run, which is what
        // starts the next activity; without it the next started intent would be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Building MainActivity from the intent the splash started gives it the same extras a real
        // launch from the splash would.
        Intent next = shadowOf(splash).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A further second lets MainActivity's posted work run, including showing the first-run
        // disclaimer that the first test inspects.
        idleOneSecond();
    }

    /** Runs the drawer's slide to its end, as the frames that Robolectric doesn't draw would. */
    private void settleDrawer() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer().computeScroll();
        }
    }

    private void nav(int id) {
        // Opening without animation means the item's action runs against a fully open drawer, so
        // later checks show that MainActivity itself closed it.
        drawer().openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        settleDrawer();
    }

    private DrawerLayout drawer() {
        return main.findViewById(R.id.drawer_layout);
    }

    private View openSheet() {
        // The sheet is reached through an options-menu item and shown after posted work runs,
        // hence the idle before reading the latest dialog.
        shadowOf(main).clickMenuItem(R.id.quick_settings2);
        idleOneSecond();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // The root view of the sheet's content lets every row and button be found from one view,
        // whichever child it sits in.
        return sheet.findViewById(R.id.ll1).getRootView();
    }

    @Test
    public void splashHandsOverToHomeWithFirstRunDisclaimer() {
        // The splash finished itself after handing over, so it does not stay on the back stack
        // under Home.
        assertTrue(splash.isFinishing());
        assertEquals("Home", main.getTitle().toString());
        assertTrue(screen(main) instanceof HomeFragment);

        // The newest dialog at this point is the first-run disclaimer shown while MainActivity
        // started.
        Dialog first = ShadowDialog.getLatestDialog();
        View box = first.findViewById(R.id.btn_close).getRootView();
        assertEquals("Disclaimer", text(box, R.id.txtView));
        assertEquals("Accept", text(box, R.id.btn_close));
        // On first run a back press must leave the disclaimer showing; only its own button
        // dismisses it.
        first.onBackPressed();
        assertTrue(first.isShowing());
        // The policy button starts a view intent, and started() removes that intent so the next
        // check sees only later starts.
        box.findViewById(R.id.btn_policy).performClick();
        assertEquals("https://goo.gl/RMqJTa", started(main).getDataString());
        box.findViewById(R.id.btn_close).performClick();
        assertFalse(first.isShowing());

        // Opening the disclaimer again from the drawer creates a new dialog, and its button reads
        // Close rather than Accept; the label is how the first-run form and the later form are
        // told apart.
        nav(R.id.nav_disclaimer);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != first && again.isShowing());
        assertEquals("Close", text(again.findViewById(R.id.btn_close).getRootView(), R.id.btn_close));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        // Each row gives a drawer item id, the fragment class expected in content_frame, and the
        // activity title. Home comes last, so switching back to Home after other screens is
        // checked as well.
        Object[][] items = {
                {R.id.nav_phone_information, DeviceInfoFragment.class, "Phone Info"},
                {R.id.nav_ussd_codes, UssdCodesFragment.class, "USSD Codes"},
                {R.id.nav_tips_n_tricks, TipsFragment.class, "Tips n Tricks"},
                {R.id.nav_settings_mennu, SettingsFragment.class, "System Settings"},
                {R.id.nav_play_services, PlayServicesFragment.class, "Play Services Utility"},
                {R.id.nav_background_apps, AppKillerFragment.class, "Running Services"},
                {R.id.nav_usb_driver, UsbOtgCheckFragment.class, "USB Drivers"},
                {R.id.nav_home, HomeFragment.class, "Home"}};
        for (Object[] item : items) {
            nav((Integer) item[0]);
            assertEquals(item[1], screen(main).getClass());
            assertEquals(item[2], main.getTitle().toString());
            // Every drawer choice must close the drawer, including those that only swap the
            // fragment.
            assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void drawerItemsStartActivitiesShareAndRate() {
        // These items start activities instead of swapping fragments; each started intent is read
        // and removed in turn.
        nav(R.id.nav_about);
        assertEquals(AboutUs.class.getName(), started(main).getComponent().getClassName());
        nav(R.id.nav_contact_us);
        assertEquals(ContactUs.class.getName(), started(main).getComponent().getClassName());
        nav(R.id.nav_fav);
        assertEquals(FavMain.class.getName(), started(main).getComponent().getClassName());
        nav(R.id.nav_share);
        // Share goes through a chooser titled "Share via", and the send intent is nested inside it
        // as EXTRA_INTENT.
        Intent chooser = started(main);
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + STORE));
        nav(R.id.nav_rate_us);
        assertEquals(STORE, started(main).getDataString());

        // After noHandlers, intents without a registered handler fail to start, so rate must toast
        // instead of starting anything and must still close the drawer.
        noHandlers();
        nav(R.id.nav_rate_us);
        assertNull(started(main));
        assertEquals("Unable to find Market App", ShadowToast.getTextOfLatestToast());
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void manageAppsAsksForStorageThenOpensTheListOrToasts() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        nav(R.id.nav_manage_apps);
        // Manage Apps first asks for storage with request code 145 and keeps Home showing until a
        // result arrives.
        assertEquals(145, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(screen(main) instanceof HomeFragment);
        // A denial only toasts. A grant, delivered to the activity with the same code, swaps in
        // the app list after posted work runs.
        main.onRequestPermissionsResult(145, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Not Granted\nNeeded to access Apps Info", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(145, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        idleOneSecond();
        assertTrue(screen(main) instanceof AppListFragment);
        assertEquals("Manage Apps", main.getTitle().toString());

        nav(R.id.nav_home);
        // Once the app holds the permission, the item opens the list directly without asking
        // again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        nav(R.id.nav_manage_apps);
        assertTrue(screen(main) instanceof AppListFragment);
    }

    @Test
    public void backClosesTheDrawerThenExitsOnASecondPressWithinTwoSeconds() {
        // Moving the clock a minute forward puts it well past any two-second window counted from
        // start-up, so the exit press below counts as a first press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        drawer().openDrawer(GravityCompat.START, false);
        // With the drawer open, back only closes it: no exit toast and no finish.
        main.onBackPressed();
        settleDrawer();
        assertFalse(drawer().isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getTextOfLatestToast());

        // The first press toasts. The second comes with no looper time advanced, which is inside
        // two seconds, so the activity finishes.
        main.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyOnEachScreenReturnsHome() {
        int[] screens = {R.id.nav_phone_information, R.id.nav_settings_mennu, R.id.nav_usb_driver, R.id.nav_play_services};
        for (int id : screens) {
            nav(id);
            // A full down and up pair is sent because each screen handles the back key itself,
            // returning to Home instead of letting the activity finish.
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            idleOneSecond();
            assertTrue(screen(main) instanceof HomeFragment);
            assertEquals("Home", main.getTitle().toString());
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void homeCardsOpenTheirScreens() {
        Object[][] cards = {
                {R.id.linearl1, TipsFragment.class, "Tips n Tricks"},
                {R.id.linearl2, UssdCodesFragment.class, "USSD Codes"},
                {R.id.linearl4, DeviceInfoFragment.class, "Phone Info"},
                {R.id.linearl5, SettingsFragment.class, "System Settings"},
                {R.id.linearl6, AppKillerFragment.class, "Running Services"}};
        for (Object[] card : cards) {
            // Each card is clicked from a freshly chosen Home so that the previous card's screen
            // does not stay in content_frame.
            nav(R.id.nav_home);
            screen(main).getView().findViewById((Integer) card[0]).performClick();
            idleOneSecond();
            assertEquals(card[1], screen(main).getClass());
            assertEquals(card[2], main.getTitle().toString());
        }
    }

    @Test
    public void homeManageAppsCardFollowsThePermissionRule() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Fragment home = screen(main);
        // The Home card asks through the fragment's own permission request. Robolectric records
        // that as an activity started for result with ACTION_REQUEST_PERMISSIONS, unlike the
        // drawer path, which is read through getLastRequestedPermission.
        home.getView().findViewById(R.id.linearl3).performClick();
        idleOneSecond();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        assertEquals(storage[0], ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]);
        // The result goes to the fragment, not the activity, and a denial gives the same toast as
        // the drawer path.
        home.onRequestPermissionsResult(145, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Not Granted\nNeeded to access Apps Info", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        home.getView().findViewById(R.id.linearl3).performClick();
        idleOneSecond();
        assertTrue(screen(main) instanceof AppListFragment);
        assertEquals("Manage Apps", main.getTitle().toString());
    }

    @Test
    public void floatingMenuButtonsOpenTheirTargets() {
        nav(R.id.nav_ussd_codes);
        // The floating menu is hidden on the USSD screen and must be visible again after returning
        // to Home.
        assertEquals(View.GONE, main.findViewById(R.id.fab).getVisibility());
        nav(R.id.nav_home);
        nav(R.id.nav_home);
        assertEquals(View.VISIBLE, main.findViewById(R.id.fab).getVisibility());
        // Each floating button starts its own target. Rate uses ACTION_VIEW on the store page, and
        // fab5 opens a web link.
        main.findViewById(R.id.fab1).performClick();
        assertEquals(AboutUs.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.fab2).performClick();
        assertEquals(ContactUs.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.fab3).performClick();
        assertEquals(MoreApps.class.getName(), started(main).getComponent().getClassName());
        main.findViewById(R.id.fab4).performClick();
        Intent rate = started(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        main.findViewById(R.id.fab5).performClick();
        assertEquals("https://chat.example/devutils", started(main).getDataString());
    }

    @Test
    public void sheetRowsFireTheirSettingsIntentsAndStayOpen() {
        View sheet = openSheet();
        // Rows pair a sheet view id with the Settings action its intent must carry; ll6, ll10 and
        // ll11 all use the display-settings action.
        Object[][] rows = {
                {R.id.ll1, Settings.ACTION_WIFI_SETTINGS}, {R.id.ll2, Settings.ACTION_LOCATION_SOURCE_SETTINGS},
                {R.id.ll3, Settings.ACTION_BLUETOOTH_SETTINGS}, {R.id.ll4, Settings.ACTION_DATA_ROAMING_SETTINGS},
                {R.id.ll5, Settings.ACTION_SOUND_SETTINGS}, {R.id.ll6, Settings.ACTION_DISPLAY_SETTINGS},
                {R.id.ll7, Settings.ACTION_SETTINGS}, {R.id.ll8, Settings.ACTION_SYNC_SETTINGS},
                {R.id.ll9, Settings.ACTION_AIRPLANE_MODE_SETTINGS}, {R.id.ll10, Settings.ACTION_DISPLAY_SETTINGS},
                {R.id.ll11, Settings.ACTION_DISPLAY_SETTINGS},
                {R.id.ll12, Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS},
                {R.id.ll13, Settings.ACTION_BATTERY_SAVER_SETTINGS}};
        for (Object[] row : rows) {
            sheet.findViewById((Integer) row[0]).performClick();
            assertEquals(row[1], started(main).getAction());
        }
        // Developer Options first targets an explicit settings component rather than an action.
        sheet.findViewById(R.id.ll15).performClick();
        assertEquals("com.android.settings.DevelopmentSettings", started(main).getComponent().getClassName());
        // Rows launch without dismissing the sheet, so the same dialog is still showing after all
        // fourteen clicks.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sheetRowsToastWhenNothingHandlesThemAndDeveloperOptionsFallsBack() {
        View sheet = openSheet();
        // With strict resolution and no handlers registered, a plain row toasts "Activity not
        // found!". Developer Options fails on both of its attempts, starts nothing and shows its
        // own toast.
        noHandlers();
        sheet.findViewById(R.id.ll1).performClick();
        assertEquals("Activity not found!", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.ll15).performClick();
        assertNull(started(main));
        assertEquals("Could not open Developer Options", ShadowToast.getTextOfLatestToast());

        // Registering a handler only for the development-settings action makes the fallback
        // succeed while the explicit component still cannot resolve, so the intent started is the
        // action one.
        Intent fallback = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.settings";
        info.activityInfo.name = "Development";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(fallback, info);
        sheet.findViewById(R.id.ll15).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, started(main).getAction());
    }

    @Test
    public void sheetSystemSettingsRowOpensTheListAndClosesTheSheet() {
        // Unlike the other rows, ll16 swaps in the settings list and dismisses the sheet.
        openSheet().findViewById(R.id.ll16).performClick();
        idleOneSecond();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen(main) instanceof SettingsFragment);
        assertEquals("System Settings", main.getTitle().toString());
    }

    @Test
    public void rootButtonsToastNoRootAccessWithoutSu() {
        View sheet = openSheet();
        int[] buttons = {R.id.bbtt1, R.id.bbtt2, R.id.bbtt3, R.id.bbtt4, R.id.bbtt5, R.id.bbtt6};
        for (int id : buttons) {
            // The toast record is reset before each button, so every button has to produce its own
            // toast rather than pass on the previous one.
            ShadowToast.reset();
            sheet.findViewById(id).performClick();
            assertEquals("No Root Access", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void bannersShowOnceTheAdLoads() {
        int[] screens = {R.id.nav_home, R.id.nav_phone_information, R.id.nav_settings_mennu,
                R.id.nav_usb_driver, R.id.nav_play_services};
        for (int id : screens) {
            nav(id);
            // In this test environment the banner ad loads, and each screen's adView is expected
            // to be visible afterwards.
            assertEquals(View.VISIBLE, screen(main).getView().findViewById(R.id.adView).getVisibility());
        }
        // cd4 belongs to the Play Services screen, the last chosen above; the activity it starts
        // is built from the intent just read, and its banner is checked the same way.
        screen(main).getView().findViewById(R.id.cd4).performClick();
        Activity fix = Robolectric.buildActivity(PlayServicesFixProblem.class, started(main)).setup().get();
        idleOneSecond();
        assertEquals(View.VISIBLE, fix.findViewById(R.id.adView).getVisibility());
    }
}
