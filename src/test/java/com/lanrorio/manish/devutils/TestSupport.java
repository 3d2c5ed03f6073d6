/*
 * Static helpers shared by the Robolectric tests: they run the main looper, build activities
 * through full setup followed by an idle, choose drawer items, and read back started intents, the
 * current content fragment and TextView text. noHandlers switches on strict intent resolution so
 * that tests can reach the app's no-handler paths.
 */
package com.lanrorio.manish.devutils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Helpers the Robolectric tests share. */
final class TestSupport {
    /**
     * Runs only the tasks due at the current looper time; delayed tasks stay queued, unlike with
     * idleOneSecond.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleOneSecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Builds MainActivity with no launching intent, skipping the splash that MainShellTest goes
     * through.
     */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Chooses a drawer item of main, then idles. */
    static void choose(MainActivity main, int navId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        // Idling lets the fragment swap or activity start triggered by the item run before the
        // caller checks it.
        idle();
    }

    /** Starts MainActivity and chooses a drawer item. */
    static MainActivity drawer(int navId) {
        MainActivity main = main();
        choose(main, navId);
        return main;
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Reads from the application's shadow, so it also sees starts made by activities or fragments
     * the test holds no reference to; started() reads only one activity's record.
     */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Returns whatever fragment occupies content_frame, or null if none has been added yet.
     */
    static Fragment screen(Activity main) {
        return main.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * With checkActivities(true), Robolectric makes startActivity throw ActivityNotFoundException
     * for intents that have no registered handler.
     */
    static void noHandlers() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }
}
