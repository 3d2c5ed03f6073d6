/*
 * Opens the web article for the tip currently shown in TipsTricks, choosing the address by that
 * activity's itemTitle and launching a view intent. Each branch writes the chosen address into the
 * activity's uri field and the intent into its intent field before starting it, so both fields
 * always reflect the last link opened. Any failure to launch is caught and reported with a toast.
 */
package com.lanrorio.manish.devutils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TipsLinkClickListener implements View.OnClickListener {
    /**
     * The activity whose itemTitle selects the link; its uri and intent fields are overwritten on
     * every click.
     */
    final TipsTricks tricks;

    TipsLinkClickListener(TipsTricks tricks) {
        this.tricks = tricks;
    }

    @Override
    public void onClick(View view) {
        try {
            // Titles are compared as exact, case-sensitive strings, so a title that differs by
            // even one character falls through to the default. A null itemTitle throws inside the
            // try and ends in the same toast as a missing browser.
            switch (tricks.itemTitle) {
                case "How to play Youtube Videos in background without Root":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/how-to-play-youtube-videos-in.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to Remotely control Youtube on PC from your Android Device":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/3-ways-to-remotely-control-youtube-on.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "View Saved WiFi Password on Android Device easily":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/view-saved-wifi-password-on-android.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to manage WiFi Connections from your Phone instantly":
                    tricks.uri = Uri.parse("https://goo.gl/W695Db");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to control Android Phone remotely from PC":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/how-to-control-android-remotely-using.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to access System(Root) files in Android Phones":
                    tricks.uri = Uri.parse("https://devtips.example/2018/01/how-to-access-systemroot-files-in.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to safely install Custom ROM on Rooted Android":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/how-to-safely-install-custom-rom-on.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to install Xposed Framework Android":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/how-to-install-xposed-framework-android.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                case "How to unlock Android Lock pattern without Factory Reset":
                    tricks.uri = Uri.parse("https://devtips.example/2017/08/how-to-unlock-android-lock-pattern.html");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
                // Any unlisted title opens the site's front page instead of failing, so a new tip
                // still leads somewhere.
                default:
                    tricks.uri = Uri.parse("https://devtips.example/");
                    tricks.intent = new Intent(Intent.ACTION_VIEW, tricks.uri);
                    tricks.startActivity(tricks.intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(tricks, "No Browser to open WebPage", Toast.LENGTH_SHORT).show();
        }
    }
}
