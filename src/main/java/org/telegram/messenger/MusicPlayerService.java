/*
 * Posts the playback notification. Each update registers the low-importance channel, builds a
 * notification titled with the message text and shows it under one fixed id, so a later call
 * replaces the earlier notification instead of adding another.
 */
package org.telegram.messenger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import top.qwq2333.nullgram.R;
import whyYouAlwaysSoPooru62bdu4e0du4e86u515cu7740u8d70.NameUtil;

/**
 * Keeps the playing track's notification. loadingArtPath is the cover being loaded; once it
 * arrives the notification is built again for the playing message.
 */
public class MusicPlayerService extends Service {
    public static final int NOTIFICATION_ID = 5;
    public static final String CHANNEL_ID = "playback";
    public String loadingArtPath;
    public Notification notification;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public void updateNotification(NameUtil message, boolean artLoaded) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.AudioPlayback), NotificationManager.IMPORTANCE_LOW));
        // The title is empty when the message or its text is absent.
        String title = message.messageOwner != null && message.messageOwner.message != null ? message.messageOwner.message : "";
        // With artLoaded true, a repost under the same id does not alert the user again.
        notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setOnlyAlertOnce(artLoaded)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
