/*
 * When run, starts MainActivity and finishes the splash screen, so the splash is removed from the
 * back stack.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashScreen screen;

    SplashRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        Intent mainIntent = new Intent(screen, MainActivity.class);
        screen.startActivity(mainIntent);
        screen.finish();
    }
}
