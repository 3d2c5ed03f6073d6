package com.lanrorio.manish.devutils;

import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class SplashScreen extends AppCompatActivity {

    /**
     * Time in milliseconds before SplashRunnable is posted to run.
     */
    private static int splashDelay = 1500;

    /**
     * Resetting and clearing each animation before starting it makes both play from their first
     * frame.
     */
    private void startIntroAnimation(){

        Animation mAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha);
        mAlphaAnimation.reset();
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout);
        constraintLayout.clearAnimation();
        constraintLayout.startAnimation(mAlphaAnimation);

        Animation mTranslateAnimation = AnimationUtils.loadAnimation(this, R.anim.translate);
        mTranslateAnimation.reset();
        ImageView imageView = findViewById(R.id.imgvww);
        imageView.clearAnimation();
        imageView.startAnimation(mTranslateAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        startIntroAnimation();
        // Handler() binds to the main thread's looper because onCreate runs there, so
        // SplashRunnable runs on the main thread 1500 ms after the intro animations start.
        new Handler().postDelayed(new SplashRunnable(this),splashDelay);
    }
}
