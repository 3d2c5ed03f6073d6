/*
 * Shows one Android tip chosen by a title passed in the launching Intent, with a banner ad and
 * optional text-to-speech of the tip. onCreate reads the "item_id" extra and puts it in the
 * collapsing toolbar and the title view. It then matches the title exactly in a String switch to
 * pick the body text, taken either from the TipsTricks_all string array or from an inline literal,
 * and decides whether the online button stays visible. onResume joins title and body into
 * speechText, which toggleSpeech hands to the TextToSpeech engine when the text_to_speech menu
 * item is chosen. speakingState is shared by toggleSpeech and onPause, and the engine is stopped
 * on every pause and shut down on destroy.
 */
package com.lanrorio.manish.devutils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * All screen state lives in fields, so the lifecycle callbacks and the listener objects built in
 * onCreate, each constructed with this activity, all work on the same views, the same engine and
 * the same speech flag.
 */
public class TipsTricks extends AppCompatActivity
{

    Intent intent;
    Uri uri;
    /**
     * Stays null when the launching Intent carries no extras or no String under "item_id".
     * onCreate then skips the switch, because switching on a null String throws
     * NullPointerException, and shows the error line instead.
     */
    String itemTitle=null;
    /**
     * Both views are looked up once in onCreate and read again in every onResume to build
     * speechText. That works because the lifecycle always runs onCreate, then onStart, then
     * onResume, so the fields are assigned before the first read.
     */
    private TextView titleView,contentView;
    /**
     * Created in onCreate and owned by this activity alone. onPause calls stop on it and onDestroy
     * calls shutdown, after which this class makes no further calls on the engine.
     */
    TextToSpeech tts;
    /**
     * Holds the text handed to the engine. It is rebuilt in every onResume from what the two views
     * show, so speech always uses the title and body as they were at the last resume.
     */
    private String speechText;
    /**
     * 0 means the next toggle starts speech and 1 means it stops speech. The flag records only the
     * last toggle, not whether the engine is still talking. When a tip finishes on its own the
     * value stays 1, so the next toggle only calls stop and resets it to 0. onPause also resets it
     * to 0.
     */
    private int speakingState=0;
    /**
     * Compared in toggleSpeech against TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED. This
     * class only reads it. Until something sets it, it keeps the int default 0, which matches
     * neither code, so speak is attempted.
     */
    int ttsStatus;

    /**
     * Looks up the stored language code in the private preferences file "LangSIH". MODE_PRIVATE
     * makes the file readable and writable only by this app.
     */
    final String getDefaultLanguage() {
        SharedPreferences sp = getSharedPreferences("LangSIH", Context.MODE_PRIVATE);
        // getString returns the fallback when the file or the "def_lan" key has never been
        // written, so a fresh install yields "en" without anything being stored.
        return sp.getString("def_lan", "en"); // default is english
    }

    /**
     * Flips speakingState on each call, so two calls in a row start speech and then stop it.
     * Worked trace: with state 0 the flag becomes 1, the "Click Again to Stop" toast appears, and
     * speak runs. With state 1 the flag becomes 0 and stop runs. The flag is set to 1 before the
     * language check, so on a device where the check fails the user still sees both toasts, and
     * the next call takes the stop branch.
     */
    final void toggleSpeech() {
        if (speakingState == 0) {
            speakingState = 1;
            Toast.makeText(this, "Click Again to Stop", Toast.LENGTH_SHORT).show();
            // LANG_MISSING_DATA and LANG_NOT_SUPPORTED are the negative results the engine reports
            // for a language it cannot use. Any other value of ttsStatus, including success and
            // the untouched 0, lets speak run.
            if (ttsStatus == TextToSpeech.LANG_MISSING_DATA || ttsStatus == TextToSpeech.LANG_NOT_SUPPORTED){
                Toast.makeText(this, "Feature not supported in your Device", Toast.LENGTH_SHORT).show();
            }else{
                // QUEUE_FLUSH drops whatever is still queued or playing on this engine and starts
                // speechText at once, so a repeated start never stacks two readings. The null
                // third argument passes no extra parameters.
                tts.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);
            }
        } else {
            speakingState = 0;
            // stop halts the current utterance and discards the queue. The null check means this
            // branch never throws, even if it somehow runs while no engine object exists.
            if (tts != null) tts.stop();
        }
    }

    /**
     * Builds the whole screen in one pass, in this order: layout and toolbar, ad, title, speech
     * engine, body text, then the button listener. Views found later depend on ids in
     * R.layout.scrolling. If an id is missing, findViewById returns null and the first call on
     * that view throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate runs first so AppCompat sets up its delegate before setContentView and
        // setSupportActionBar go through it.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout. Calling them before this line would
        // return null and the calls that follow would throw.
        setContentView(R.layout.scrolling);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar makes this Toolbar the action bar. onCreateOptionsMenu later
        // inflates the tips_n_tricks menu into it, which is how the text_to_speech item appears.
        setSupportActionBar(toolbar);

        // Kept local because only onCreate touches the button. The switch below decides its
        // visibility, and its click listener is attached after the switch.
        Button online_button=findViewById(R.id.button_online);
        contentView=findViewById(R.id.textVieww);
        // Clearing here means no placeholder text from the layout is shown. Every path through the
        // switch, including the default and the null-title branch, sets fresh text afterwards.
        contentView.setText(null);

        //Ads
        MobileAds.initialize(this,getResources().getString(R.string.adsappid));
        // An empty Builder yields a request with no extra options set.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adView);
        // The request is started on the AdView found in the layout. The listener object, which
        // receives both this activity and that AdView, is attached right after loadAd is called.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new TipsTricksAdListener(this, mAdView));

        // Fetched once and indexed by fixed positions in the cases below. The highest index read
        // is 22, so the resource must hold at least 23 items, or that case throws
        // ArrayIndexOutOfBoundsException. Nothing checks that an item belongs to its title, so
        // reordering the array changes which body each title shows.
        final String[] Tips_n_Tricks=getResources().getStringArray(R.array.TipsTricks_all);
        // getExtras returns null when the Intent has no extras at all, so the check below avoids
        // calling getString on null.
        Bundle extras = getIntent().getExtras();

        if (extras!= null)
            itemTitle= extras.getString("item_id");

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.toolbar_layout);
        // A null itemTitle gives an empty toolbar title rather than an exception.
        collapsingToolbarLayout.setTitle(itemTitle);
        // With the expanded title drawn in Color.TRANSPARENT, the toolbar title text becomes
        // visible only once the bar collapses.
        collapsingToolbarLayout.setExpandedTitleColor(Color.TRANSPARENT);
        collapsingToolbarLayout.setExpandedTitleGravity(Gravity.BOTTOM);
        // Gravity.START follows the layout direction, so in a right-to-left locale the collapsed
        // title sits on the right edge.
        collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.START);
        // The id says imageView but the view is a TextView. This view holds the tip title, and
        // onResume reads it back to build speechText.
        titleView=findViewById(R.id.imageView);
        // setText(null) on a TextView shows empty text. So for a missing title this view reads
        // back as "", and onResume then builds speechText starting with the period.
        titleView.setText(itemTitle);
        // With links not clickable, any URL or address pattern in the title stays plain text and
        // does not react to taps.
        titleView.setLinksClickable(false);

        //TTS
        tts = new TextToSpeech(this, new TtsInitListener(TipsTricks.this));
        //TTS
        //Speak Android/Text
        FloatingActionButton speechButton = findViewById(R.id.fab);
        // The floating action button gets its own listener object constructed with this activity.
        // The text_to_speech menu item, handled in onOptionsItemSelected, calls toggleSpeech
        // directly.
        speechButton.setOnClickListener(new TipsTricksClickListener(TipsTricks.this));
        //Speak Android/Text

        contentView.setTextIsSelectable(true);
        contentView.setLinksClickable(false);

        // Java throws NullPointerException when a switch is given a null String. The null title
        // therefore goes to the else branch at the end, which shows the same error line as the
        // default case.
        if(itemTitle!=null) {
            // Case labels are compared with String.equals, so a title must match character for
            // character, including capitals, spaces and punctuation. For example "Keep your
            // battery last longer" matches, while the same words with a trailing period or a
            // lower-case first letter fall through to default.
            switch (itemTitle) {

                // Body comes from array index 2. This case never touches the visibility of
                // online_button, so the button keeps whatever visibility the layout gives it and
                // stays clickable through the listener attached after the switch.
                case "View Saved WiFi Password on Android Device easily":
                    contentView.setText(Tips_n_Tricks[2]);
                    break;

                case "Use your phone by voice alone":
                    // Literals joined with + form one constant expression in Java, so this long
                    // text is a single string. The single "\n" puts each numbered step on its own
                    // line, without a blank line between steps.
                    contentView.setText("Set up voice search to use your phone hands-free.\n" +
                            "1. Open the latest version of the Google app.\n" +
                            "2. In the top left corner, tap Menu ', then \"Settings\", then \"Voice\", then \"'Ok Google' detection\".\n" +
                            "3. Make sure \"From the Google app\" and \"Always on\" are switched 'on'.\n");
                    // GONE hides the button and also removes the space it took in the layout,
                    // which INVISIBLE would keep. Only cases that call this change the button, so
                    // every other path leaves the layout's own setting in place.
                    online_button.setVisibility(View.GONE);
                    break;

                case "Manage which Apps have which permission":
                    contentView.setText("Manage app permissions in Android Marshmallow so they can only access what you choose.\n" +
                            "1. Open your device's Settings app. Under \"Device\", tap \"Apps\" to see your list of installed apps.\n" +
                            "2. Tap the icon for the app you want to manage. On the app info page, find a list of current permissions assigned under \"Permissions\".\n" +
                            "3. Tap \"Permissions\" to change permission settings. Toggle the button to the left to turn existing permissions 'off'. Toggle the button to the right to turn those permissions back 'on'.\n" +
                            "4. Note: Some apps may not be fully functional if certain permissions are turned off. You can change these settings at any time.\n");
                    online_button.setVisibility(View.GONE);
                    break;

                case "How To Use Cortana For Android":
                    contentView.setText("While developed for Microsoft products first, Cortana is available for all major platforms including Android. Cortana, of course, is Microsoft's digital assistant that is installed on Windows 10 devices and the latest Xbox consoles.\n\n" +
                            "You can get Cortana from the Google Play Store and use it as a helper for basic (and sometimes not-so-basic) assistance. Cortana, like Google Now, accepts and understands voice commands to set alarms, organize your calendar, communicate with others through text and phone, and get information from the web, among other things.\n\n" +
                            "To get Cortana, launch the store app from your Android phone, search for Cortana, and then tap the Install button.\n\n" +
                            "Note: The directions below should apply no matter who made your Android phone: Samsung, Google, Huawei, Xiaomi, etc.\n\n" +

                            "\nHow to Activate Cortana\nOnce you've installed Cortana, tap the icon to configure it. You'll also be asked to agree to grant the app access to all kinds of personal information, including your location. You'll need to agree to this setting for Cortana to get directions and inform you of traffic problems, find the closest movie theater or restaurant, obtain weather conditions, and so on. When you're prompted, make sure to set it as the default digital assistant Android app, too.\n\n"+
                            "Additionally, Cortana will ask for permission to access your files (like photos, videos, music), your Calendar, search history, microphone, camera, emails, and more. It will want to send you notifications. You should grant access to everything if you want to be able to use Cortana effectively.\n\n" +
                            "Finally, you'll need to log in with a Microsoft account. If you don't have one, you'll need to go through the process to get one. Following that are a few more user interface settings and an offer to let you work through a quick tutorial.\n\n" +
                            "To activate the Cortana app for the first time, use the long-press Home shortcut. You can also access Cortana from the Lock screen by swiping left.\n");
                    // The button is hidden after the text is set. The order within a case makes no
                    // visible difference, because nothing is drawn until onCreate has returned.
                    online_button.setVisibility(View.GONE);

                    break;

                case "What is WIFI KILL ?":
                    contentView.setText("WiFi Kill pro is an android tool that you can use to disable internet connection for a device on constant WiFi network.\n\n" +
                            "It is a light-weight tool with simple interface.\n\n" + "That is, anyone can use this app without any user guides.\n\n" +
                            "WiFiKill  cannot terminate the internet connection of that device, it can  block the packet data going to device.\n\n" +
                            "To run the app in full screen, go to the “Preferences” and then check the “Full Screen” option.\n\n" +
                            "To show the network names on the device list, go to “Preferences” and then check “Show network names” option.\n\n" +
                            "To show MAC address on the device list, go to “Preferences” and then check “Show MAC” option.\n\n" +
                            "To show vendor of the NIC on the device list, go to “Preferences” and then check “Show NIC Manufacturer” option.\n\n" +
                            "Download WiFi Kill Pro from its official website \"wifikillapk\"");
                    online_button.setVisibility(View.GONE);
                    break;

                case "Android framework. What is it ?":
                        // The URLs in this body are displayed exactly as typed. Because
                        // contentView has setLinksClickable(false), tapping them does not open
                        // anything.
                        contentView.setText("The android framework is the set of API's that allow developers to quickly and easily write apps for android phones.\n\n"
                                        +"https://developer.android.com/index.html\n\n"
                                        +"The android framework is the set of API's that allow developers to quickly and easily write apps for android phones.\n\n"
                                        +"AcitivityManager and LocationManager are examples of classes found in the android sdk (the framework)\n\n"
                                        +"The Android Framework is the entire stack of stuff that makes up the OS\n\n"
                                        +"Wikipedia has good information on Software Frameworks here: http://en.wikipedia.org/wiki/Software_framework"
                        );
                        online_button.setVisibility(View.GONE);
                        break;

                // This label uses typographic apostrophes (’) rather than the ASCII ' character. A
                // caller must send exactly that character for this case to match; otherwise the
                // title falls through to default.
                case "How To Access Computer’s Hard Drive With Smartphone":
                    contentView.setText("Yes, you heard that right. You can access your computer’s hard drive with your smartphone in few simple steps.\n\n"+
                    "For this, you don’t have to download or install any big software on your PC or  smartphone.\n\nYour Android’s file explorer can do the task easily\n\n"+
                    "The good thing with this tutorial is that you can copy and paste big files, software, and other things easily to your phone at high speed.\n\n"+
                    "Let’s take a look at how this works:\n\n"+
                    "To make this trick work, you should be connected to same network (Wi-Fi).\n\n "+
                    "Step 1: Right click on the drive you want to share.  Use the below-mentioned path to share this folder. You will see an icon appeared which mean the drive is shared.\n\n "+
                    "Properties> Sharing> Advance sharing>share this folder.\n "+
                    " public-access\n\n "+
                    "Step 2: In order to access files from hard drive with smartphone open ES file explorer.  Now click on the three line hamburger symbol then click on LAN "+
                    " access-files-PC-android-1\n\n "+
                    "Step 3: Now perform a scan and you will see  your PC if it’s connected to the same network. Now enter the username and password of your PC.  There you will see the shared folder. "+
                    " access-files-PC-android-2\n\n "+
                    "Step 4: Here you will all the items in your computer’s drive. You can tap and hold to copy or cut any folder to your smartphone. "+
                    " access-files-PC-android-3\n\n "+
                    "I performed copy action and achieved nearly 5 Mbps speed.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "How To Set-up VPN on Android Without Any App":
                    contentView.setText("The method is very simple and easy and just require initial set up to set VPN permanently in your android device.\n\n"+
                    "You just have to follow some simple steps below to proceed.\n\n"+
                    "First of all in your android device navigate to Menu -> Settings.\n\n"+
                    "Now click on more option there.\n\n"+
                    "Now click on VPN and a blank setting screen will appear.\n\n"+
                    "Now click on ‘+’ button there at the right top corner.\n\n"+
                    "Now enter the name of VPN as Techhacks and at the type select the type you want to request to server and at the last field enter any VPN address that you want to set in your android device.\n\n" +
                    "After filling up all the fields click on save button.\n\n" +
                    "Now the VPN will appear tap on it and enter the username and password in it and click on connect.\n\n"+
                    "Now in your notification bar you will see running VPN service without any third party app in your android device.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "Apps for making money on Android":
                    // "\n\n" between paragraphs shows as a blank line in the TextView. The
                    // numbered headings are typed into the text itself, and the view applies no
                    // list formatting of its own.
                    contentView.setText("When you look at your phone, you probably think about spending money rather than making it.\n\n"+
                    "Your handset almost certainly cost you a pretty penny, whether in up-front cost or on-going monthly payments.\n\n" +
                    "Thankfully there are plenty of apps to be found in the Google Play store which can help you recoup some of the costs.\n\n"+
                    "This is how to make money with Android apps.\n\n"+
                    "1.Google Opinion Rewards\n\n"+
                    "It may come as little surprise to learn that Google has an app of its own that you can use to make money.\n\n"+
                    "With Google Opinion Rewards you earn Google Play credit by completing surveys.\n\n" +
                    "You'll receive a notification whenever a new survey is available, and you just need to spend a few moments answering a series of questions – nothing too taxing.\n\n" +
                    "Once you've completed a survey, you earn Google Play Store credit that you can use to buy apps, music and other things.\n\n" +
                    "Many of the surveys have a deadline for completion, so make sure you don’t wait too long to complete them.\n\n" +
                    "2.PiniOn\n\n" +
                    "Use PiniOn to earn money with photos, opinions about services, brands and products and research.\n\n"+
                    "The application offers tasks that are quick and easy to perform. You may have to leave the house, but it does not have to be bad.\n\n"+
                    "You can narrow your tasks to a set address, participate virtually or book missions.\n\n" +
                    "The more you participate, the more missions you receive and, therefore, more money can earn.\n\n"+
                    "You can request redemption of your money to your bank account or a PayPal account.\n\n"+
                    "3.Freelancer\n\nFreelancer is not quite an app to make money online in minutes, but to find freelance jobs to earn an extra few dollars.\n\n"+ 
                    "Employers have projects and freelancers makes proposals on execution time and the value of their services.\n\n"+
                    "In the end, the freelancer is hired if their proposals match customer needs.\n\n"+
                    "4.MintCoins\n\n"+
                    "Rather than store credit, MintCoins gives you the opportunity to earn cold, hard cash.\n\n" +
                    "You can gain virtual coins by downloading free apps, watching videos, registering with websites, completing surveys and referring friends to do the same.\n\n" +
                    "As soon as your balance hits $1, you're free to withdraw your earnings to a PayPal account, or you can wait and let it build up for longer if you like.\n\n" +
                    "5.AppCasher\n\n"+ "If getting paid to test out apps seems like a great way to spend your time, AppCasher will be right up your street.\n\n" +
                    "You can earn credit for installing and launching apps, and these credits can then be converted into gift cards that you can use to buy things from Amazon or iTunes.\n\n"+ 
                    "You can opt to have cash transferred to your PayPal account instead.\n\n"+ 
                    "You can also refer your friends to the app and, providing they use your special code, you'll earn extra credit for each person who signs up.\n\n"+
                    "6.Foap\n\nHave you thought about making money with your photos?" +
                    " Foap allows the user to upload photos by following all required parameters, and put them for sale.\n\n"+
                    "All images are open to buyers.\n\n"+
                    "You can redeem your money once you reach $5.\n\n"+
                    "7.CashPirate\n\nCashPirate is an application that turns points into cash.\n\n"+ 
                    "The registered users can test applications, participate in surveys, play games and invite other friends to join.\n\n"+
                    "1000 points correspond to $1, which can be converted to buy items in the Play Store or be transferred to a PayPal account.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "How to stop apps from running in the background in Android":
                    contentView.setText("Brand new phones are a wondrous thing, but over time your shiny new phone slows down and becomes sluggish.\n\n"+
                    "Switching between apps becomes a frustrating experience and your battery won't get you through a day.\n\n"+
                    "If this sounds familiar, there are a few things you can do to take back control of your device and improve the situation, and one of the easiest things to do is get control of your apps running in the background.\n\n"+
                    "Control your background processes\n\n"+
                    "The best way to gain control of your processes is to have a dig around under the hood using the monitoring tools built into Android." +
                    " Exactly how this process screen looks, how you access it and what it's called will vary depending on which company made the device and what version of Android you're using.\n\n"+
                    " In some cases, before you can start, you need to enable developer options.\n\n "+
                    "In versions of Android before Marshmallow, this involves going to Settings > About and then tapping Build number about seven or so times.\n\n" +
                    "You'll get a notification telling you that Developer options have been unlocked once you're done and you can stop tapping.\n\n" +
                    "For many handsets, the next thing you need to look for is a setting called Processes or Process Stats.\n\n"+
                    "You can find this in Settings > Developer Options > Processes.\n\n" +
                    "That option takes you to a list of running processes showing how much RAM each is using.\n\n"+
                    "Obviously, it'll be tempting to stop the most RAM-hungry apps from running in the background, but you'll want to pay some attention to what you're stopping before you go ahead.\n\nStopping some apps might crash your phone.\n\n"+
                    "If you're using a recent Samsung phone, like the S7 Edge, you'll want to head to Settings > Developer options > Running services to find the list of apps using RAM.\n\n" +
                    "You can also tap the settings option when in the Services/Processes menu to switch between running processes and cached processes.\n\n" +
                    "Some phones, like a Meizu M3 Max we tested with, won't allow you to access the developer options by tapping the build number and have their own specific method.\n\n" +
                    "The best thing to do in that case is Google the model of your phone and the words 'unlock developer options'.\n\n" +
                    "In the case of Meizu, that involved entering ##6961## on the Dialer  and then looking in Settings > Accessibility > Developer options > Process statistics.\n\n" +
                    "And if you're using a stock Android build of Marshmallow or newer, you can find the same options and some more detailed information at Settings > Memory > Memory used by apps. From there you can choose to stop them manually.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "Useful Android Tips And Tricks You Should Know":
                    // The whole body of this case becomes part of speechText in onResume, so
                    // starting speech reads every numbered section in one utterance, after the
                    // title.
                    contentView.setText("1. Disable App Notifications\n\n" +
                            "Bugged by annoying app notifications that just keep coming? If you don’t know already, these app notifications also drain your phone’s battery.\n\n" +
                            "If you want to turn them off, and you are on Jelly Bean 4.1 and above, here’s how:\n\n" +
                            "On any of your unwanted notifications in your notification bar, long press on the notification for a message box to appear.\n\n" +
                            "Tap on App Info > Untick Show Notifications > OK.\n\n" +

                            "2. Disable Mobile Data\n\n" +
                            "Whenever you don’t need to stay connected, disabling the Mobile Data can help keep your smartphone battery from draining too quickly.\n\n" +
                            "Turning off mobile data is as easy as:\n\n" +
                            "Going to Settings > Data Usage.\n\n" +
                            "Disable Mobile data by toggling the setting from ON to OFF.\n\n" +

                            "3. Set Mobile Data Limit\n\n" +
                            "Want to keep track of how far your usage is from your monthly mobile data limit? If you have ICS and above, there is a feature which lets you keep track of how much of the quota you have left.\n\n" +
                            "Head over to Settings > Data Usage.\n\n" +
                            "Set your data limit by dragging the orange line to reflect your monthly quota.\n\n" +
                            "Set your data usage cycle based on when your “month” starts and ends, and you’re done.\n\n" +
                            "You will be alerted once you hit the limit you have set.\n\n" +
                            "Note that the tracked data usage of your phone may vary slightly than your carrier’s tracking.\n\n" +

                            "4. Add Multiple Google Accounts\n\n" +
                            "You need a Google account to use an Android phone but did you know you can choose to run more than one Google account on your Android device.\n\n" +
                            "This is convenient if you use more than one account for several of your Google services. To add multiple Google accounts:\n\n" +
                            "Go to Settings > Add account.\n\n" +
                            "Select Google and setup your New or Existing Google account.\n\n" +
                            "Once added, choose what you want to sync with the account.\n\n" +
                            "Repeat all the steps above if you want to add more accounts.\n\n" +

                            "5. Disable automatic App Updates\n\n" +
                            "Prefer to read through app permissions and manually pick which app updates to adopt? You can, but first you need to disable your automatic app updates.\n\n" +
                            "Here are the steps:\n\n" +
                            "Open Play Store and head over to Settings.\n\n" +
                            "Tap on Auto-update apps.\n\n" +
                            "Choose Do not auto-update apps.\n\n" +
                            "If you want to enable the auto updates, follow the same path and choose Auto-update apps at any time or via Wi-Fi (available for certain Android devices only).\n\n" +

                            "6. How To Check For android System updates\n\n" +
                            "For Android users that are using stock ROM, you may want to look for new updates to your system. To check for updates:\n\n" +
                            "Go to Settings > About phone/tablet.\n\n" +
                            "Tap on System updates.\n\n" +
                            "Tap Check now to look for system updates.\n\n" +

                            "7. Changing Default Apps\n\n" +
                            "If you have already set some default apps for particular tasks (e.g. using Chrome for opening web links) but wish to change this:\n\n" +
                            "Go to Settings > Apps.\n\n" +
                            "Swipe right and look for the All tab.\n\n" +
                            "Select the app you want to remove as default.\n\n" +
                            "Tap on Clear defaults.\n\n" +

                            "8. How to Turn Off Auto-Correction\n\n" +
                            "Hate the fact that your phone is going English teacher mode on you? Turn off auto-correction for peace of mind when texting.\n\n" +
                            "Go to Settings > Language & input.\n\n" +
                            "Tap on the settings icon next to the keyboard that you are using, e.g. Google Keyboard.\n\n" +
                            "Look for Auto-correction and tap on it.\n\n" +
                            "Select Off to turn auto-correction off.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "Use backtrack on android":
                        contentView.setText("BackTrack is one of my favorite OS. First reason is it is made by world class hackers and second one is all hacking tools are available and last and third one, it is flavor of Linux.\n\n"+
                        "I can use it only on PC, Android is booming now these days... Now you can Install Back Track Linux OS on Android smartphones and tablets.\n\n"+
                        "Now it is possible to install and run Backtrack on your Android devices.\n\n"+
                        "BUSY BOX : It acts like a installer and uninstaller.it needs root permission to run.\n\n"+
                        "it has CPU cores and can  run Linux kernels on android.S\n\n"+
                        "Superuser : This app just grants a superuser power to your phone just like su  does for Linux.\n\n"+
                        "Terminal Emulator : Terminal Emulator is app that runs a terminal console in android.\n\n"+
                        "Android VNC : Android VNC is a tool for viewing VNC in Android.");
                        online_button.setVisibility(View.GONE);
                        break;

                case "How To Receive All Your Android SMS On PC":
                    contentView.setText("We are again here with a cool android trick that is How To Receive All Your Android SMS On PC.\n\n"+
                    "Many of you works on your PC for a long time and at that time it looks quite difficult to pickup android and read out every SMS  received on it.\n\n" +
                    "Mostly when you device is on charging and you working at distance from it\n\n"+
                    "Steps To Get All Your Android SMS On PC:-\n\n "+
                    "1. First of all download and install app Mighty Text in your android device." +
                    "1\n\n "+
                    "2. Now in your Google Chrome browser add the extension Mighty Text.\n\n "+
                    "3. Now open the app you will need an initial pair up with your PC as it will be done over wifi network on which both the devices being connected.3\n\n "+
                    "4. Now when you setup is done now you will see your android name on the icon when you click on it.4\n\n "+
                    "5. Thats it all done, now when you android receive any SMS it will transfer " +
                    "on your extension of PC and you can read it there.\n\n "+
                    "With this setup you can get all your messages on your computer screen and " +
                    "can get rid of picking up your android again and again to read each SMS, " +
                    "just tap on the notification and watch out every message received.");
                    online_button.setVisibility(View.GONE);
                    break;

                // The indentation of the setText call and of the break below has no effect; each
                // case ends only at its break statement, so removing a break would run into the
                // next case and overwrite the text.
                case "Always On or Ambient Display: what is it?":
                            contentView.setText("Always On is a feature that allows your device to always be displaying information about the current time, date, battery, weather and notifications without unlocking the screen.\n\n" +
                            "Introduced on the Samsung Galaxy S7, S7 Edge and LG G5, it makes life easier for those who can't keep themselves from turning the display on constantly, looking for new notifications, unlocking it every time and thus draining their battery.\n\n" +
                            "Ambient Display has the same function, however, it is triggered by movement, using the proximity sensor of the smartphone as the main trigger. Motorola calls this Moto Display.\n\n" +
                             "The following app is particularly suited for devices that have AMOLED screens but are nonetheless without an Always On or Ambient Display display feature.\n\n" +
                            "Other devices which don't have an Always On feature may not have it for a good reason: If your device has an LCD screen, being 'always on' would consume much more battery life because the display will be fully powered on, including the black pixels.\n\n" +
                           "With AMOLED display technology, only the white pixels need to be lit.\n\n" +
                            "Also, apps like these may cause battery drainage not just from powering the display, but by keeping your phone from going into standby mode, meaning some background processes will keep ticking on unnecessarily.\n\n" +


                                    ">> Always On AMOLED - BETA\n\n" +
                            "Taking advantage of the proximity sensor of your device, the app Always On AMOLED will allow you to check the time, weather forecast, notifications and all sorts of useful information without unlocking the screen.\n\n" +
                            "That means it's a mix between Always On and Ambient Display.\n\n" +
                            "Once you've installed the app, you'll find yourself in the Settings menu which will allow you to customize every detail: from the font of the time displayed and the calendar, to the position of the information you specify on the screen, to the size and color of the text.\n\n" +
                            "You decide, by switching it on or off, whether to show notifications for calls and unread messages, by which apps you want to be notified, whether to display battery-related information, the alarm clock and weather forecast.\n\n" +
                            "Among the other items that you can manage, you can set the brightness level and screen timeout.\n\n" +
                            "Download here :\n\n" +
                            "https://play.google.com/store/apps/details?id=com.tomer.alwayson");
                            online_button.setVisibility(View.GONE);
                break;

                case "Recover WiFi Passwords Using Android":
                    contentView.setText("#1 Using WiFi Key Recovery:\n\n" +
                            "Step 1." + " First of all, you need to root your android as the app will work only if you have root access in your device so visit the guide Root any android safely.\n\n" +
                            "Step 2." + " After rooting your device download and install the app Wifi Key Recovery in your android.\n\n" +
                            "Step 3." + " Now launch the app and you will see the popup regarding permission for super user access grant it the permission.\n\n" +
                            "Step 4." + " Now you will see all the wifi networks that you had connected with your android device and their passwords too along with them.\n\n" +
                            "Step 5." + " Now just copy the password and get login into that wifi and that’s it password will be recovered and you can now even change the password of that network by visiting the admin panel of a network.");
                    online_button.setVisibility(View.GONE);
                    break;

                    case "How to Recover Deleted Files On Android":
            contentView.setText("Sometimes we remove some important files or data.\n\n" +
            "As many people use the android smartphone and keep their important daily use files or data in it.\n\n" +
            "But what if you delete some valuable data on your android ? In PC you can recover data, when you delete it and you can easily restore it from Recycle Bin.\n\n"+
            "Moreover, when you permanently deletes files on your PC then you can easily recover them by any hard drive recovery tool.\n\n" +
            "top best android data recovery tools  that will help you to recover deleted files on android.\n\n"+

            "#1 Dumpster :\n\n"+
            "The dumpster is Just like the Recycle Bin on your desktop computer. It is one of the best tools for recovering accidentally deleted files from your smart Android. It can recover all deleted files on your android. It also very easy to use because of it’s user-friendly interface.\n\n" +
            "#2 ES File Explorer :\n\n"+
            "The another method to restore deleted files is one of the best android file managers. This file manager is full of features and one of them is Recycle Bin. I will also recommend you to use this application as the file manager.\n\n" +
            "#3 Recover Files from Android SD Card Using PC :\n\n" +
            "Sometimes you accidentally format your SD card on you android or sometimes your SD card gets corrupted. It can recover photos and videos from SD cards on Android devices, as well as contacts and messages on SIM cards.\n\n" +
            "With this, you can easily recover deleted files from your Android Smartphone.");
            online_button.setVisibility(View.GONE);
                    break;

                case "How to Record Phone Calls on Your Smartphone":
                    contentView.setText("The idea of recording phone calls may sound like something out of a spy movie or the height of paranoia, but there are many more innocent reasons to do so. \n\n" +
                            "The Best iPhone and Android Apps for Recording Calls\n" +
                            "1. Google Voice gives you a free phone number and voicemail service, but it will also record incoming phone calls for no extra charge. To enable this, go to voice.google.com on your desktop or launch the mobile app, which is available for both Android and iOS. Then visit settings. On the desktop, you'll see an option you can enable called incoming call options.\n\n" +
                            "2. Digital Trends recommends using the website GetHuman, which helps you get a live person when calling customer service and also has an option to request that a particular company contact you directly, which will then enable you to record the call using Google Voice.\n\n" +
                            "3. TapeACall Pro by TelTech Systems Inc is a paid app available on both platforms, but $10 per year gets you unlimited recording for both incoming and outgoing calls. For outgoing calls, you launch the app, tap record, and dial to start the call recorder. To record an incoming call, you have to put the caller on hold, open the app, and hit record.\n\n" +

                            "\nLegal Issues With Recording Phone Calls:\n" +
                            "Note that recording phone calls or conversations may be illegal in some countries, and laws vary by state in the U.S. Some states allow one-party consent, which means that you can record conversations at will, though it's a courtesy to disclose that you're doing so.\n" +
                            "Other states require two-party consent, which means you could face legal trouble if you publish the recording or its transcript without getting permission to record. Check your state and local laws before proceeding.");
                    online_button.setVisibility(View.GONE);
                    break;

                case "How to Make a Video Your Wallpaper":
                    contentView.setText("There are lots of options in the Play Store for apps that convert a video you've taken into a live wallpaper, such as VideoWall( https://play.google.com/store/apps/details?id=com.goseet.videowallpaper ) or Video Live Wallpaper( https://play.google.com/store/apps/details?id=com.naing.vwallpaper ). If you're using an app, the app will typically offer to set your video as your wallpaper for you in one quick tap.\n\n" +
                            "If your phone comes with this feature installed without the need to download a separate app, here are the steps:\n\n" +
                            "1. Navigate to Settings > Display > Wallpaper\n\n" +
                            "2. You'll be presented with a list of choices, such as Gallery, Live Wallpapers, Photos, Wallpapers, and Zedge. Note: If you have Zedge installed or another wallpaper app, those most often show up at the bottom of this list. If you want to use a live wallpaper you have downloaded from Zedge or another app, you will find it either in the Live Wallpapers list or under that app instead of Gallery in the next step.\n\n" +
                            "3. Select Gallery. You will see a list of folders from your Gallery such as Camera Roll, Download, Wallpaper, Video, and so on. Navigate to the folder in your Gallery where your video clip is saved.\n\n" +
                            "4. Once you find the video clip you want to use as your background, click on the thumbnail and it will take you to a preview screen.\n");
                    online_button.setVisibility(View.GONE);
                    break;

                // Here the button is hidden before the text is set, on the same line as the label.
                // Both steps finish before the first draw, so the result is the same as in the
                // cases that hide the button last. The body is array index 19.
                case "Unlocking Android SmartPhones without password": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[19]);
                    break;

                case "5 Ways to Gain Space on Your Android Device":
                    contentView.setText("Running out of space on your Android smartphone is frustrating, especially if you want to update your OS.\n" +
                            "There are many ways to clean up your Android smartphone or tablet.\n\n" +

                            "Delete Unused Apps and Old Downloads:\n" +
                            "Take inventory of your app drawer, and you'll probably find plenty of apps you used once and then forgot they existed. Purging apps one by one is tedious and time-consuming, but it will gain you back a lot of space. Go to Settings > Storage, and press the Free Up Space button, which takes you to a page with backed up photos and videos, downloads, and infrequently used apps. Select what you want to delete and see how much space you can space. This method is way more pleasant than removing apps and files one by one.\n\n" +

                            "Back Up and Move Photos and Videos:\n" +
                            "Take advantage of Google Photos to back up your photos and videos to the cloud. It's also a good idea to save your favorites to your computer or a hard drive for safekeeping. Don't forget to check your memory card, if you have one.\n\n" +

                            "Banish Bloatware\n" +
                            "Bloatware has to one of the most frustrating aspects of owning an Android device. These pesky pre-installed apps aren't removable unless your device is rooted. What you can do is roll back the app to its original version, stripping away any updates you've downloaded, which will save a small amount of storage. Make sure to disable automatic app updates as well.\n\n" +

                            "Root Your Phone\n" +
                            "Finally, you can consider rooting your smartphone. In this case, rooting comes with two immediate benefits: killing bloatware AND getting instant access to new Android OS updates. Rooting is no small task though and comes with its pros and cons.\n");
                    online_button.setVisibility(View.GONE);
                    break;

                case "9 Ways to Customize your Android":
                    contentView.setText("You've got a new Android smartphone or tablet. There are many ways that you can make it your own, from transferring contacts and apps to installing widgets to downloading fun wallpaper. Once you dig in, you'll be surprised at the many ways that you can customize your Android device, even without rooting it.\n\n" +
                            "Speaking of new, shiny things: here are nine ways to make your Android device all about you.\n\n" +

                            "1. Transfer Your Contacts, Apps, and Other Data\n" +
                            "Before you activate your new Android, you can take advantage of a feature called Tap and Go that lets you transfer the data of your choice from one device to another, using NFC.\n\n" +

                            "2. Replace Your Home Screen with a Launcher\n" +
                            "You can easily download and install a third-party Android launcher that cleans up your interface, and lets you customize your home screens beyond app shortcuts. Added features include resizing icons, setting up personalized gesture controls, and changing the color scheme.\n\n" +

                            "3. Install a Better Keyboard\n" +
                            "If you're not happy with your built-in keyboard, try another one. There are so many third-party keyboards available via Google Play, including the top-rated Swype and Swiftkey, as well as any number of GIF keyboards and other specialty apps.\n\n" +

                            "4. Add Widgets to Your Home Screens\n" +
                            "The widget options are endless: weather, time and date, calendar, sports scores, music controls, alarms, note-takers, fitness trackers, social media, and more. Plus, many widgets come in multiple sizes so you can make the most of your screen real estate.\n\n" +

                            "5. Download Wallpaper\n" +
                            "Spice up your screen with your favorite photos, or download a wallpaper app, and find something that fits your preferences. You can even cycle through your favorites, so you're not stuck with just one background.\n\n" +

                            "6. Set Up Default Apps\n" +
                            "Ever clicked a link in an email and your smartphone launched an app instead of a browser? Or tried to view a Tweet only to have it open the browser instead of the Twitter app? That's frustrating. But you can save your sanity by setting up default apps and clearing any defaults that you've already set and no longer work for you. It's straightforward to do if you're running Lollipop or a later version of the operating system or have a stock Android device. \n\n" +

                            "7. Customize Your Lock Screen\n" +
                            "Like everything else in Android, you don't have to stick with the out-of-the-box lock screen on your Android device. In addition to choosing the unlock method, you can also opt to show notifications and designate how much information you want to display to protect your privacy.\n\n" +

                            "8. Root Your Device\n" +
                            "Of course, rooting your Android smartphone opens up a host of options. When you root, you can access the latest Android features first, and update your OS whenever you want; you're no longer at the mercy of your carrier and manufacturer. That also means that you can use stock Android, without any skins your manufacturer might build in, or annoying bloatware. Rooting can be intimidating, but if you follow the instructions carefully, the good definitely outweighs any drawbacks. \n\n" +

                            "9. Flash a Custom ROM\n" +
                            "When you root your Android smartphone, you can opt to install aka flash a custom ROM, though it's not required. Custom ROMs are modified versions of Android. The most popular are CyanogenMod (now LineageOS) and Paranoid Android, both of which offer added features beyond stock Android, such as custom button configuration and the ability to hide screen elements that you don't like or use.");
                    online_button.setVisibility(View.GONE);
                    break;

                    case "To Root or Not to Root an Android Phone":
                            contentView.setText("Disadvantages of Rooting Your Phone\n" +
                            "There are two primary disadvantages to rooting an Android phone:\n" +
                            "1. Rooting immediately voids your phone's warranty. After they are rooted, most phones cannot be serviced under warranty. \n\n" +
                            "2. Rooting involves the risk of \"bricking\" your phone. A bricked phone is no better than carrying around a brick in your pocket. The phone is dead and unusable. Combine that with the first disadvantage, and you have a now-useless phone that cannot be repaired under warranty. \n\n" +

                            "\nOther potential disadvantages, though less severe, are worthy of consideration:\n" +
                            "1. Poor performance. Although the intention of rooting a phone is to improve the phone's performance, some users have found that, in their attempts to speed up the phone or add additional features, the phones lost both performance speed and features. \n\n" +
                            "2. Viruses. Even phones can get viruses. A common practice that people do with rooted phones is to flash their ROMs with custom programs. Whenever you make changes to the software code, you run the risk of introducing a virus.\n\n" +

                            "Advantages of Rooting an Android Phone\n" +
                            "Rooting your Android phone offers benefits that including:\n" +
                            "1. Running special apps: Rooting allows the phone to run apps that it cannot run otherwise.\n\n" +
                            "2. Removing pre-installed apps from the phone.\n\n" +
                            "3. Freeing up memory: When you install an app on your phone, it is stored in the phone's memory. Rooting allows you to move installed applications to your SD card, thus freeing up system memory for additional files or apps.\n\n" +
                            "4. Custom ROMs: This is the most powerful feature of rooted phones. There are hundreds of custom ROMs that can do anything from speeding up the processing speed of your phone to changing the entire look and feel of the phone.");
                            online_button.setVisibility(View.GONE);
                            break;

                case "How to Manage Bloatware on Your Android Device":
                    contentView.setText("Bloatware: apps pre-installed on your phone by the operating system, hardware manufacturer, or carrier, which you can't uninstall-is a significant pain in the you-know-what. It's frustrating to be stuck with apps you don't ever use, that take up space on your phone and even run in the background, stealing your battery life and slowing down your smartphone.\n\n" +
                            "Rooting Your Phone:\n" +
                            "When you root your phone, you get full control over it so that you can install and remove apps with relative ease. You just have to be comfortable with the rooting process, which is somewhat complicated and has some drawbacks, such as voiding your smartphone's warranty.\n" +
                            "Once your smartphone is rooted, you can remove any app you want, making space for the apps you enjoy using.\n\n" +

                            "Disabling Unwanted Apps:\n" +
                            "To disable an app, go to Settings > Applications > Application Manager > ALL, select the app, and click the disable button. Unfortunately, this option isn't always available; sometimes the button is greyed out.In that case, unless you want to root your phone, you'll have to settle for turning off notifications.");
                    online_button.setVisibility(View.GONE);
                                                    break;

                case "Using Google Smart Lock on Your Android Device":
                    contentView.setText("Google Smart Lock, sometimes called Android Smart Lock, is a handy set of features introduced with Android 5.0 Lollipop. It solves the problem of constantly having to unlock your phone after it's been idle by enabling you to set up scenarios in which your phone can safely stay unlocked for extended periods of time.\n\n" +
                            "Features:\n" +
                            "1. On-Body Detection\n" +
                            "2. Trusted Places\n" +
                            "3. Trusted Faces\n" +
                            "4. Trusted Voice\n" +
                            "5. Trusted Devices\n" +
                            "6. Saving Passwords with Smart Lock\n\n" +

                            "How to Set Up Smart Lock:\n" +

                            "1. Go into Settings > security or Lock screen and security > Advanced > Trust agents and make sure that Smart Lock is turned on.\n\n" +
                            "2. Then, still under settings, search for Smart Lock.\n\n" +
                            "3. Tap Smart Lock and put in your password, unlock pattern, or pin code or use your fingerprint.\n\n" +
                            "4. Then you can enable on-body detection, add trusted places and devices, and set up voice recognition.\n\n" +
                            "5. Once you've set up Smart Lock, you'll see a pulsing circle at the bottom of your lock screen, around the lock symbol.");
                    online_button.setVisibility(View.GONE);
                                break;

                // "case" written without a space before the literal is still valid Java. The
                // indices read by this run of cases are not in ascending order (11, 10, 13, 15,
                // 16, 17), so each index is tied to its title here, not to its position in the
                // switch.
                case"Displaying Android screen on Desktop": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[11]);
                        break;

                case"Best VPN Apps To Surf Anonymously over Internet": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[10]);
                        break;

                case"How to insert GIFs with the Gboard keyboard": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[13]);
                        break;

                case"How to Lock and Locate your Lost Phone": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[15]);
                        break;

                case"How to recover files from Corrupted USB Device or Memory Card": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[16]);
                        break;

                case"How to use gestures on the Fingerprint Scanner": online_button.setVisibility(View.GONE);
                        contentView.setText(Tips_n_Tricks[17]);
                        break;

                case"How To Remotely Turn Off Any Android By Sending SMS":
                        contentView.setText("The method is very simple and straight and need just 3-4 minutes to setup in your android device.\n\n" +
                        "And the app that you will be installing will let you to shutdown your android by sending SMS to the android that you have configured with the app.\n\n" +
                        "Just follow some simple steps below to proceed.\n\n" +
                        "First of all you need an rooted android\n\n" +
                        "Now download Remote Power Off zip file in your computer and extracts it in the computer and then in the extract file navigate  folder > System>App> Remoteturnoff.apk.\n\n" +
                        "http://goo.gl/JFDXaS\n\n" +
                        "And then transfer the apk file in your android.\n\n" +
                        "Now install this app in your android device from the apk that you have transfer.\n\n" +
                        "Now you will type the current password that is null and then type the new password and confirm it again and click on change secret code.\n\n" +
                        "Now go to super user app and grant this app super user permission.\n\n" +
                        "Thats it you are done, now you just need to send the secret code as a SMS to your the android when you want to remotely turn it off.");
                        // This body contains the word "null" only as ordinary text inside the
                        // string; it is not a Java null and does not affect setText.
                        online_button.setVisibility(View.GONE);
                        break;

                case"Simple tips to speed up your Phone":
                        contentView.setText("Your Android phone was probably fast when you first bought it, right? Then over time it began running more slowly.\n\n" +
                        "This is a common problem and nothing to worry about.\n\n" +
                        "Below is our guide to getting your phone fast again. Read on for our best tips to speed up your phone.\n\n" +
                        "1. Identify the problem\n\n" +
                        "The first thing to do is find out what is causing the problem: an app, multiple apps, the system itself?\n\n" +
                        "Trepn Profiler by Qualcomm will show you the real-time CPU load for individual cores, an overview of network traffic for both data and Wi-Fi, GPU loads and RAM usage and more.\n\n" +
                        "2. Free up some space\n\n" +
                        "All those photos you've taken and all of those apps you’ve installed can take their toll on your phone.\n\n" +
                        "It needs a little breathing room to run smoothly and if it's running low on space, it can start to slow down.\n\n" +
                        "You can check how much space you have left by heading to the Storage section of Settings.\n\n" +
                        "One of the easiest ways to free up space is to tap Applications and see which apps you can uninstall.\n\n" +
                        "3. Cut back on the widgets\n\n" +
                        "All those widgets you have running on your home screen may be useful, but they also take up their fair share of resources.\n\n" +
                        "If you have any widgets running that you don’t really need, consider disabling them. There's no harm in having some active, but you will notice an element of slow-down if you have too many running at the same time, so just be a little selective.\n\n" +
                        "4. Disable unnecessary animations and extras\n\n" +
                        "Depending on the launcher you are using, you may find that there are various animations and special effects in place.\n\n" +
                        "These may look great, but they can also slow things down.\n\n" +
                        "Check in your launcher's settings to see if there is a way to disable any of these unnecessary extras, and you could earn yourself a speed boost.\n\n" +
                        "5. Close down apps and free up RAM\n\n" +
                        "Multi-tasking several apps makes it easy to switch between different tools, but there can also be an impact on performance.\n\n" +
                        "You can quickly close down any apps you are no longer using by calling up the running apps list – press and hold the home key and then swipe away any apps you want to exit.\n\n" +
                        "While you are at this screen, tap the pie chart button to the lower right of the screen and then move to the RAM section.\n\n" +
                        "Tap the Clear memory button and any background processes that are running unnecessarily will be closed down.\n\n" +
                        "6. Restart your device\n\n" +
                        "A quick and simple fix for a slow device is to simply restart it.\n\n" +
                        "This can clear out the cache, stop unnecessary tasks from running, and get things running smoothly again.\n\n" +
                        "Just hold down the power button, select the Restart option, and then tap OK to confirm.");
                        online_button.setVisibility(View.GONE);
                        break;

                case"How To Use Your Phone as a Wi-Fi Mouse":
                            contentView.setText("Working remotely from caf??s and co-working spaces is prevalent, but it often means lugging around the contents of your desk.\n\n" +
                            "Many apps can turn your smartphone into a mouse for your computer; these three are good options: Unified Remote, Remote Mouse, and PC Remote.\n\n" +
                            "Unified Remote (by Unified Intents)\n" +
                            "Remote Mouse (free with in-app purchases)\n" +
                            "PC Remote (free; by Monect)\n\n" +

                            "How to Set Up Your Mobile Mouse:\n" +
                            "Each of these options has a desktop app and a mobile app that work together, and set up is similar across each.\n\n" +
                            "1. Install the PC server software. Follow software's installation instructions or wizard.\n\n" +
                            "2. Then install the mobile app on one or more phones or tablets.\n\n" +
                            "3. Make sure to connect each device to the same Wi-Fi network.\n\n" +
                            "4. Choose your activity (media, games, file manager, etc.)\n\n" +

                            "Once you're set up, the desktop app will appear in the menu bar on your PC, and you can tweak settings in the mobile app and toggle between activities. You can slide your fingers to navigate around the screen, pinch and zoom, and left and right click using gestures.\n");
                            online_button.setVisibility(View.GONE);
                            break;

                case "How to fix Water damaged Phone in easy steps":
                    contentView.setText("1. Turn it off if, it isn’t already and hold it upright.\n\n" +
                            "2. Remove any protective casing and, if your phone has them, remove your SIM and microSD cards from their slots.\n\n" +
                            "3. Open up the back and remove the battery, SIM card(s) and microSD card if you are able to (note that this won't be possible with all phone models).\n\n" +
                            "4. Use a cloth, sleeve or paper towel to dab your phone dry. Avoid spreading the liquid around, because that could push it into more of the phone's openings.\n\n" +
                            "Just soak up as much as possible.\n\n" +
                            "5. If the water damage is more extensive, you can use a vacuum to carefully suck out water stuck from the cracks that are harder to get at.\n\n" +
                            "Make sure any small parts, such as the microSD card, SIM card, or battery, are out of the way before attempting this.\n\n" +
                            "6. Bury the phone in a ziplock bag full of uncooked rice. Rice is great for absorbing liquid and this is actually a common method for drying smartphones and tablets.\n\n" +
                            "You can also buy dedicated phone drying pouches, which are worth having at home if you're the clumsy type.\n\n" +
                            "If you don't have one at home, don't bother going out to buy one. Indeed, time is of essence, so get your phone into rice as soon as possible.\n\n" +
                            "7. Let your phone dry for a day or two. Do not be tempted to switch it on see if it still works.\n\n" +
                            "Put your SIM card in an old phone, or ask a friend or family if they have a spare that you can borrow.\n\n" +
                            "8. After a couple of days, you can remove the phone from the rice back, insert the battery into the phone and switch the phone on.\n\n" +
                            "9. If your phone doesn't turn on, try charging it. If it doesn't charge, the battery may be damaged.\n\n" +
                            "You could try a replacement battery, or consider taking your smartphone to a repair shop to be checked by a professional.\n\n" +
                            "10. If your phone has turned on and it is running as it should, you should still keep a close eye on it for the next few days, to see if you notice anything out of the ordinary.\n\n" +
                            "Play some music to check the speakers and ensure the touch screen still responds as it should.\n\n" +
                            " >> What not to do\n\n" +
                            " Do not turn it on\n\n" +
                            "Do not press any buttons or keys\n\n" +
                            "Do not shake, tap or bang the phone\n\n" +
                            "Do not blow on it. This could send water into other internal parts of the phone that it hadn't already reached, causing more damage in the process\n\n" +
                            "Do not heat it up (that includes using a blow dryer or microwaving it)");
                    online_button.setVisibility(View.GONE);
                    break;

                case "How to make Prank Calls Trick: Flipcall":
                    contentView.setText("Follow the Instructions to use Flipcall\n\n" +
                            "1). First of all download Flipcall app from playstore\n\n" +
                            "2). Now Signup using your mobile number and you will get $1(Rs 61) for trial purposes\n\n" +
                            "Note: It will not ask for verification :D. So you can prank your friends also :D ..read at the end of this tutorial how to Prank your friends\n\n" +
                            "3). Now, What you have to do is, Just make a call to any number.\n\n" +
                            "4). Now you will receive a call in which you will get connected to the number you made the call.\n\n" +
                            "5). Now just Enjoy the 120 minutes of free calling (for India).");
                    online_button.setVisibility(View.GONE);
                    break;

                case "Keep your battery last longer":
                    // Steps are separated by single "\n" here, so they appear on consecutive lines
                    // with no blank line between them, unlike most of the other bodies.
                    contentView.setText("Turn on battery saver mode to help your battery last longer.\n\n" +
                            "1. Open your device's Settings app. Tap 'Battery'.\n" +
                            "2. Tap the menu with three dots at the top right of your screen, then tap 'Battery saver'.\n" +
                            "3. At the top of your screen, set the switch to 'on'. The top and bottom of your screen will turn orange when battery saver is turned on.\n" +
                            "4. To turn on battery saver automatically when your battery is low, tap 'Turn on automatically' and select 'at 5% battery' or 'at 15% battery.'\n");
                    online_button.setVisibility(View.GONE);
                    break;

                // Topics read from the string array that keep the online button visible
                case "How to manage WiFi Connections from your Phone instantly":
                    // The cases reading indices 0 and 3 through 9 only set the text, so the button
                    // keeps its layout visibility for these titles, as it does for index 2.
                    contentView.setText(Tips_n_Tricks[0]);
                    break;

                case "How to Remotely control Youtube on PC from your Android Device":
                    contentView.setText(Tips_n_Tricks[3]);
                    break;

                case "How to control Android Phone remotely from PC":
                    contentView.setText(Tips_n_Tricks[4]);
                    break;

                case "How to play Youtube Videos in background without Root":
                    contentView.setText(Tips_n_Tricks[5]);
                    break;

                case "How to access System(Root) files in Android Phones":
                    contentView.setText(Tips_n_Tricks[6]);
                    break;

                case "How to safely install Custom ROM on Rooted Android":
                    contentView.setText(Tips_n_Tricks[7]);
                    break;

                case "How to install Xposed Framework Android":
                    contentView.setText(Tips_n_Tricks[8]);
                    break;

                case "How to unlock Android Lock pattern without Factory Reset":
                    contentView.setText(Tips_n_Tricks[9]);
                    break;

                // From this case to the last labeled case, each array-based case hides the button
                // on the label line, matching the inline-text cases.
                case "How to access all your Photos, from anywhere even if you don't have your Phone": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[12]);
                    break;

                case "How to keep your Phone safe from Virus Threats": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[14]);
                    break;

                case "How to use your Android Phone in Guest Mode": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[18]);
                    break;

                case "Best ways to make Android Apps without Coding": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[20]);
                    break;

                case "Download Android Apps directly from Google Play Store in PC": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[21]);
                    break;

                case "How to set your Phone to automatically unlock when you're at home": online_button.setVisibility(View.GONE);
                    contentView.setText(Tips_n_Tricks[22]);
                    break;

                // Any non-null title that matches no label, for example one with an extra space,
                // shows the error string. The default does not touch the button, so it keeps the
                // layout's visibility.
                default:
                    // The int overload of setText resolves the resource id to text for the current
                    // configuration, so the error line can be translated in resources.
                    contentView.setText(R.string.tipstricks_error_line);
                    break;
            }
        } else contentView.setText(R.string.tipstricks_error_line);

        // The listener is attached in every path, even where the button was set GONE. A GONE view
        // receives no taps, so the listener only acts for titles that leave the button visible.
        online_button.setOnClickListener(new TipsLinkClickListener(TipsTricks.this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Inflates into the action bar set by setSupportActionBar. Returning true makes the menu
        // show; returning false would hide it.
        getMenuInflater().inflate(R.menu.tips_n_tricks, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        // Only the text_to_speech item is handled here. Returning true marks the selection as
        // consumed, so the superclass does not also act on it. Every other item falls through to
        // the superclass.
        if (id == R.id.text_to_speech){
            toggleSpeech();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The flag is reset together with the stop below. When the user comes back, the first
        // toggle starts speech instead of spending a tap stopping an utterance that was already
        // cut off.
        speakingState = 0;
        // Stopping on pause keeps the voice from continuing while another screen is in front or
        // the app is in the background. The engine itself stays bound until onDestroy.
        if(tts != null)tts.stop();
    }

    /**
     * The engine is released with the screen, so no destroyed instance keeps its connection.
     */
    @Override
    protected void onDestroy()
    {
        if(tts != null)tts.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Rebuilt on every resume, so the spoken text follows what the views show at that moment.
        // Worked example: with title "Keep your battery last longer" and a body starting "Turn on
        // battery saver mode", the result is "Keep your battery last longer.        Turn on
        // battery saver mode..." with the period closing the title before the body.
        speechText=titleView.getText().toString()+".        "+contentView.getText().toString();
    }
}
