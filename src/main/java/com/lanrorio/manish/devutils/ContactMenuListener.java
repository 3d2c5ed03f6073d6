/*
 * Handles events from the circular contact menu on the ContactUs screen. Every animation callback
 * only logs, and the real work happens in onButtonClickAnimationEnd, after a button's click
 * animation finishes. There the button index chooses a web page or an email chooser to launch from
 * the contactUs activity. If starting it throws, the error is logged and reported in a short
 * toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.ramotion.circlemenu.CircleMenuView;

class ContactMenuListener extends CircleMenuView.EventListener {

    /**
     * This activity starts each intent and also serves as the context for the toasts.
     */
    final ContactUs contactUs;

    ContactMenuListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onMenuCloseAnimationEnd(CircleMenuView view) {
        Log.d("D", "onMenuCloseAnimationEnd");
    }

    @Override
    public void onButtonClickAnimationEnd(CircleMenuView view, int index) {
        Log.d("D", "onButtonClickAnimationEnd| index: " + index);

        // Indexes 0 to 3 open a web page with ACTION_VIEW, index 4 starts email, and any other
        // index does nothing.
        if (index == 0)
        {
            try {
                //Facebook Profile
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example.page"));
                contactUs.startActivity(intent);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                // startActivity throws ActivityNotFoundException when no app can view the link.
                // The catch is broad, so any other exception shows this same message.
                Toast.makeText(contactUs,"No Browser to open WebPage",Toast.LENGTH_SHORT).show();
            }
        }
        else if (index == 1)
        {
            try {
                //Twitter Page
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_user"));
                contactUs.startActivity(intent);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                Toast.makeText(contactUs,"No Browser to open WebPage",Toast.LENGTH_SHORT).show();
            }
        }
        else if (index == 2)
        {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://blog.example"));
                contactUs.startActivity(intent);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                Toast.makeText(contactUs,"No Browser to open WebPage",Toast.LENGTH_SHORT).show();
            }
        }
        else if (index == 3)
        {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://goo.gl/example"));
                contactUs.startActivity(intent);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                Toast.makeText(contactUs,"No Browser to open WebPage",Toast.LENGTH_SHORT).show();
            }
        }
        else if (index == 4)
        {
            //Email
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a mailto: URI limits the targets to apps that handle mail
                // addresses.
                intent.setData(Uri.parse("mailto: contact@mail.example"));
                // Wrapping the intent in a chooser lets the user pick a mail app each time, under
                // the title "Send Mail via".
                contactUs.startActivity(Intent.createChooser(intent, "Send Mail via"));

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(contactUs,"No Email Client to send Mail",Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onMenuCloseAnimationStart(CircleMenuView view) {
        Log.d("D", "onMenuCloseAnimationStart");
    }

    @Override
    public void onButtonClickAnimationStart(CircleMenuView view, int index) {
        Log.d("D", "onButtonClickAnimationStart| index: " + index);
    }

    @Override
    public void onMenuOpenAnimationEnd(CircleMenuView view) {
        Log.d("D", "onMenuOpenAnimationEnd");
    }

    @Override
    public void onMenuOpenAnimationStart(CircleMenuView view) {
        Log.d("D", "onMenuOpenAnimationStart");
    }
}
