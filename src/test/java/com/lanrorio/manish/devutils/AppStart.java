/*
 * Robolectric test of the launch path: it builds SplashScreen, advances the main looper so its
 * delayed work can run, then builds MainActivity from the intent the splash started and prints the
 * title, any showing dialog's text and the home content's text.
 */
package com.lanrorio.manish.devutils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Starts the app as its launcher does and prints what a user then sees (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Virtual time is advanced by 1500 ms so delayed posts up to that point run; the splash's
        // next intent is read only after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("== " + main.getTitle());
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        if (disclaimer != null && disclaimer.isShowing()) {
            System.out.println("-- dialog --");
            print(disclaimer.getWindow().getDecorView());
        }
        System.out.println("-- Home --");
        print(main.findViewById(R.id.content_frame));
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree; visible groups are walked
        // depth-first, printing non-empty TextView text in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
