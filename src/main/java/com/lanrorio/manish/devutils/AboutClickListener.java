/*
 * Opens the AboutUs activity when the bound view is clicked, starting it through the HomeFragment
 * it was given.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.view.View;

class AboutClickListener implements View.OnClickListener
{
    final HomeFragment fragment;

    AboutClickListener(HomeFragment fragment)
{
        this.fragment = fragment;
    }

@Override
public void onClick(View v)
{
        Intent intent = new Intent(fragment.getActivity(), AboutUs.class);
        fragment.startActivity(intent);
    }
}
