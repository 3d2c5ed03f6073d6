/*
 * Robolectric tests for the tips list and tip pages, the More Apps screen with its screenshot
 * strips and full-size OpenImage viewer, the Contact and About screens, and the Firebase messaging
 * service. setUp stores firstOpen=false in the AdsMode preferences and builds a fresh Glide whose
 * GlideUrl loader waits on the network latch for up to five seconds and then throws, so screenshot
 * loads end in their error image. The screenshot test releases the latch when it wants the
 * failure. tearDown releases it in every case, so no loader thread is left waiting. Activities are
 * started through TestSupport helpers, and the intents they send are read back with nextStarted().
 */
package com.lanrorio.manish.devutils;

import static com.lanrorio.manish.devutils.TestSupport.drawer;
import static com.lanrorio.manish.devutils.TestSupport.main;
import static com.lanrorio.manish.devutils.TestSupport.nextStarted;
import static com.lanrorio.manish.devutils.TestSupport.noHandlers;
import static com.lanrorio.manish.devutils.TestSupport.start;
import static com.lanrorio.manish.devutils.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.ramotion.circlemenu.CircleMenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Tips, More apps with OpenImage, Contact, About and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    private Context app;
    /**
     * Count of one. Each fetcher blocks on it until it is counted down or five seconds pass.
     */
    private final CountDownLatch network = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the flag is stored before any activity in the test
        // starts.
        app.getSharedPreferences("AdsMode", 0).edit().putBoolean("firstOpen", false).commit();
        // Screenshots: a fresh Glide whose URL loader waits for the test, then fails, instead of
        // going to the network.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        // Replaces the GlideUrl-to-InputStream loader on the new Glide instance, so every URL
        // request goes through the fetcher below.
        Glide.get(app).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            public ModelLoader<GlideUrl, InputStream> build(Context c, GenericLoaderFactory f) {
                return (url, w, h) -> new DataFetcher<InputStream>() {
                    public InputStream loadData(Priority p) throws Exception {
                        // Returns as soon as the latch opens or the wait times out. It then throws
                        // either way, so Glide always sees a failed load.
                        network.await(5, TimeUnit.SECONDS);
                        throw new IOException("offline test");
                    }
                    public void cleanup() { }
                    // The URL string serves as the fetcher's id.
                    public String getId() { return url.toStringUrl(); }
                    public void cancel() { }
                };
            }
            public void teardown() { }
        });
    }

    @After
    public void tearDown() {
        // Frees any fetcher still waiting. Counting down a latch that is already at zero has no
        // effect.
        network.countDown();
    }

    private TipsTricks tip(String title) {
        // TipsTricks picks its content by the title passed in item_id.
        return start(TipsTricks.class, new Intent(app, TipsTricks.class).putExtra("item_id", title));
    }

    private String tipBody(int index) {
        // Tip bodies are read from the same string array the page uses, by index.
        return app.getResources().getStringArray(R.array.TipsTricks_all)[index];
    }

    @Test
    public void tipsListOpensTipWithItsBodyAndPage() {
        MainActivity main = drawer(R.id.nav_tips_n_tricks);
        assertEquals("Tips n Tricks", main.getTitle().toString());
        ListView list = main.findViewById(R.id.listView3);
        // The list holds 50 tips. The tip page is built from the intent the tap started.
        assertEquals(50, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        TipsTricks tip = start(TipsTricks.class, nextStarted());

        // The title is shown in the view with id imageView, and the body in textVieww.
        assertEquals("How to manage WiFi Connections from your Phone instantly", text(tip, R.id.imageView));
        assertEquals(tipBody(0), text(tip, R.id.textVieww));
        tip.findViewById(R.id.button_online).performClick();
        assertEquals("https://goo.gl/W695Db", nextStarted().getDataString());
    }

    @Test
    public void toolbarSearchNarrowsWhateverTheCaseAndResultOpens() {
        MainActivity main = drawer(R.id.nav_tips_n_tricks);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.recyclerSearch, 0);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.recyclerSearch).getActionView();
        // A mixed-case query still matches, leaving 2 tips. Position 1 in the filtered list opens
        // the second match, not the second tip overall.
        search.setQuery("wIfI PASS", false);

        ListView list = main.findViewById(R.id.listView3);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        assertEquals("Recover WiFi Passwords Using Android", nextStarted().getStringExtra("item_id"));
    }

    @Test
    public void tipBodiesOnlineButtonAndErrorLine() {
        // The VPN tip shows body 10 and hides its online button.
        TipsTricks vpn = tip("Best VPN Apps To Surf Anonymously over Internet");
        assertEquals(tipBody(10), text(vpn, R.id.textVieww));
        assertEquals(View.GONE, vpn.findViewById(R.id.button_online).getVisibility());
        assertTrue(text(tip("Keep your battery last longer"), R.id.textVieww).startsWith("Turn on battery saver"));

        String error = app.getString(R.string.tipstricks_error_line);
        // An unknown title, or no item_id at all, shows the error line. Its online button still
        // opens the fallback page.
        TipsTricks unknown = tip("No such tip");
        assertEquals(error, text(unknown, R.id.textVieww));
        unknown.findViewById(R.id.button_online).performClick();
        assertEquals("https://devtips.example/", nextStarted().getDataString());
        assertEquals(error, text(start(TipsTricks.class, new Intent(app, TipsTricks.class)), R.id.textVieww));

        // With no handlers registered, the online tap toasts instead of starting a browser.
        noHandlers();
        unknown.findViewById(R.id.button_online).performClick();
        assertEquals("No Browser to open WebPage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void readAloudSpeaksTitleAndBodyInTheChosenLanguageAndSecondTapStops() {
        // Robolectric's speech shadow reports only registered locales as available. onInit is
        // called by hand because initialisation does not complete on its own.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "IN"));
        TipsTricks tip = tip("Keep your battery last longer");
        shadowOf(tip.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // The first tap toasts and speaks the title, a period and a run of spaces, then the body.
        // The text_to_speech menu item stops speech.
        tip.findViewById(R.id.fab).performClick();
        assertEquals("Click Again to Stop", ShadowToast.getTextOfLatestToast());
        assertEquals("Keep your battery last longer.        " + text(tip, R.id.textVieww),
                shadowOf(tip.tts).getLastSpokenText());
        shadowOf(tip).clickMenuItem(R.id.text_to_speech);
        assertTrue(shadowOf(tip.tts).isStopped());

        // def_lan "hi" in LangSIH selects the hi-IN locale for a newly created page.
        app.getSharedPreferences("LangSIH", 0).edit().putString("def_lan", "hi").commit();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN"));
        TipsTricks hindi = tip("Keep your battery last longer");
        shadowOf(hindi.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("hi", "IN"), shadowOf(hindi.tts).getCurrentLanguage());
        hindi.findViewById(R.id.fab).performClick();
        assertEquals("Click Again to Stop", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(hindi.tts).getLastSpokenText());
    }

    @Test
    public void moreAppsButtonsOpenOrInstallByInstallState() {
        String guide = "com.example.devguides.bestcomputerguide";
        // Fakes an installed package with a MAIN/LAUNCHER activity so a launch intent can resolve
        // for it.
        PackageInfo info = new PackageInfo();
        info.packageName = guide;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(guide, guide + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);

        main().findViewById(R.id.fab3).performClick();
        MoreApps more = start(MoreApps.class, nextStarted());
        // bt1 reads Install and bt2 reads Open for the installed package. bt2 launches that
        // package and bt3 opens a store page.
        assertEquals("Install", text(more, R.id.bt1));
        assertEquals("Open", text(more, R.id.bt2));
        more.findViewById(R.id.bt2).performClick();
        assertEquals(guide, nextStarted().getComponent().getPackageName());
        more.findViewById(R.id.bt3).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.cp.igen", nextStarted().getDataString());

        // With no handlers, the install button toasts that no market app was found.
        noHandlers();
        more.findViewById(R.id.bt1).performClick();
        assertEquals("Unable to find Market App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenshotsLoadThroughGlideAndOpenFullSizeInOpenImage() throws Exception {
        MoreApps more = start(MoreApps.class, new Intent(app, MoreApps.class));
        ViewGroup strip = more.findViewById(R.id.screen);
        // Each strip holds five screenshot images, and each starts with the download placeholder.
        assertEquals(5, strip.getChildCount());
        assertEquals(5, ((ViewGroup) more.findViewById(R.id.screen2)).getChildCount());
        ImageView shot = (ImageView) strip.getChildAt(0);
        assertEquals(R.drawable.ic_cloud_download_black_24dp, shadowOf(shot.getDrawable()).getCreatedFromResId());
        // Releasing the latch lets the fetcher throw. The loop polls up to 100 times, 20 ms each,
        // idling the main looper until the error drawable appears.
        network.countDown();
        for (int i = 0; i < 100 && shadowOf(shot.getDrawable()).getCreatedFromResId() != R.drawable.ic_error_outline_black_24dp; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(R.drawable.ic_error_outline_black_24dp, shadowOf(shot.getDrawable()).getCreatedFromResId());

        // The image's tag holds its URL and is passed on as image_url. OpenImage loads that URL
        // with "h_540/" removed.
        shot.performClick();
        Intent intent = nextStarted();
        assertEquals(shot.getTag(), intent.getStringExtra("image_url"));
        OpenImage image = start(OpenImage.class, intent);
        WebView web = image.findViewById(R.id.webView);
        assertEquals(shot.getTag().toString().replace("h_540/", ""), shadowOf(web).getLastLoadedUrl());
        ProgressBar bar = image.findViewById(R.id.pb);
        // At 40 percent the bar shows that value and stays visible. At 100 it is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void offlineHidesScreenshotStrips() {
        // With no active network, both screenshot strips are hidden when the screen opens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MoreApps more = start(MoreApps.class, new Intent(app, MoreApps.class));
        assertEquals(View.GONE, more.findViewById(R.id.screen).getVisibility());
        assertEquals(View.GONE, more.findViewById(R.id.screen2).getVisibility());
    }

    @Test
    public void contactButtonsOpenPagesAndMailChooser() {
        drawer(R.id.nav_contact_us);
        ContactUs contact = start(ContactUs.class, nextStarted());
        CircleMenuView menu = contact.findViewById(R.id.circle_menu);
        // Circle-menu children 0 to 3 open these pages in order. Child 4 starts a chooser wrapping
        // an ACTION_SENDTO intent whose mailto data is checked exactly.
        String[] pages = {"https://www.facebook.com/example.page", "https://twitter.com/example_user",
                "https://blog.example", "https://goo.gl/example"};
        for (int i = 0; i < 4; i++) {
            menu.getChildAt(i).performClick();
            assertEquals(pages[i], nextStarted().getDataString());
        }
        menu.getChildAt(4).performClick();
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto: contact@mail.example", mail.getDataString());

        // With no handlers, a page tap and the mail tap each give their own toast.
        noHandlers();
        menu.getChildAt(1).performClick();
        assertEquals("No Browser to open WebPage", ShadowToast.getTextOfLatestToast());
        menu.getChildAt(4).performClick();
        assertEquals("No Email Client to send Mail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutButtonsOpenSocialPageAndMailChooser() {
        // fab1 on MainActivity opens AboutUs. There, fab1 opens a social page and fab2 a mail
        // chooser, or a toast when nothing can handle it.
        main().findViewById(R.id.fab1).performClick();
        AboutUs about = start(AboutUs.class, nextStarted());
        about.findViewById(R.id.fab1).performClick();
        assertEquals("https://social.example/devutils/", nextStarted().getDataString());
        about.findViewById(R.id.fab2).performClick();
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto: developer@mail.example", mail.getDataString());

        noHandlers();
        about.findViewById(R.id.fab2).performClick();
        assertEquals("No E-Mail Client", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushMessagePostsNotificationZeroOpeningMainAndTokenIsLogged() {
        // The package restriction limits the query to this app. Exactly one of its services
        // handles the messaging action.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(1, app.getPackageManager().queryIntentServices(push, 0).size());
        // The gcm.notification title and body extras make the message carry a notification part.
        push.putExtra("gcm.notification.title", "Hello").putExtra("gcm.notification.body", "New tips are here");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class, push)
                .create().startCommand(0, 1).get();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with id 0 on channel "43532", which the service also creates.
        // Its content intent opens MainActivity with only FLAG_ACTIVITY_CLEAR_TOP set.
        Notification n = shadowOf(nm).getNotification(0);
        assertEquals("43532", n.getChannelId());
        assertEquals("43532", nm.getNotificationChannel("43532").getId());
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New tips are here", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());

        // A message with only a data payload has nothing to show, and leaves the last notification.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("tip", "7")).create().startCommand(0, 2);
        // Still one notification, and still the earlier one titled Hello.
        assertEquals(1, shadowOf(nm).size());
        assertEquals("Hello", shadowOf(nm).getNotification(0).extras.getString(Notification.EXTRA_TITLE));

        // The new token is written to the log under the tag "Firebase New Token".
        service.onNewToken("t0k3n");
        assertTrue(ShadowLog.getLogsForTag("Firebase New Token").get(0).msg.contains("t0k3n"));
    }
}
