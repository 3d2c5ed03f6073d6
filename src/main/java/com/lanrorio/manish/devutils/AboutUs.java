/*
 * Builds the about screen: it inflates the layout, finds a floating action menu and two of the
 * buttons inside it, and gives each button a click listener built with this activity.
 */
package com.lanrorio.manish.devutils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class AboutUs extends AppCompatActivity {

    private FloatingActionMenu fabMenu;
    private FloatingActionButton facebookButton;
    private FloatingActionButton emailButton;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        fabMenu = findViewById(R.id.fab);
        // Touching anywhere outside the open menu closes it.
        fabMenu.setClosedOnTouchOutside(true);
        facebookButton = findViewById(R.id.fab1);
        emailButton = findViewById(R.id.fab2);
        // Each listener receives this activity as its context.
        facebookButton.setOnClickListener(new FacebookClickListener(this));
        emailButton.setOnClickListener(new EmailClickListener(this));





    }

}
