/*
 * Turns incoming push notification payloads into local notifications and logs refreshed push
 * tokens. onMessageReceived stores the notification manager in a field first, because
 * createChannel reads that field. On Android O and later it then registers the channel. Finally it
 * builds and posts the notification on that same channel id.
 */
package com.lanrorio.manish.devutils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Random;

/**
 * Posts every incoming push message that has a notification part as a notification that opens
 * MainActivity when tapped.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private NotificationManager notificationManager;
    /**
     * The same id names the channel created in createChannel and the channel passed to the
     * notification builder. The two must match, or the notification has no channel on Android O
     * and later.
     */
    private static String channelId = "43532";

    public MyFirebaseMessagingService() {
    }

    /**
     * Creating a channel whose id already exists does not add a duplicate, so calling this for
     * every message is allowed.
     */
    private void createChannel(){
        CharSequence name = getResources().getString(R.string.notifications_admin_channel_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);

        if(notificationManager != null){
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with only a data payload has no title or body to show.
        if (remoteMessage.getNotification() == null) return;

        // Assigned before createChannel runs, because that method skips registration while this
        // field is null.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        Random random = new Random();
        int m = random.nextInt(10);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            createChannel();
        }

        Intent intent = new Intent(this, MainActivity.class);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity, so
        // tapping returns to it rather than stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT makes the pending intent usable once, and request code 0 is reused for
        // every message.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,channelId);
        notificationBuilder.setContentTitle(remoteMessage.getNotification().getTitle());
        notificationBuilder.setContentText(remoteMessage.getNotification().getBody());

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setSound(uri);
        notificationBuilder.setContentIntent(pendingIntent);

        // The fixed notification id 0 means each new message replaces the previously posted
        // notification instead of adding another.
        notificationManager.notify(0,notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        // The token is only logged; nothing here sends it anywhere.
        Log.d("Firebase New Token","Refreshed token: " + token);

    }
}
