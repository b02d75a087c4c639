/*
 * Every start follows one path in onStartCommand. It posts a low-importance notification to meet
 * the foreground rule, wraps the start intent as a MediaPluginIntent, hands it to the subclass's
 * run, then stops. Subclasses finish their work through tweet or open, and both end in an
 * ACTION_VIEW activity start. The whole request therefore runs synchronously on the main thread
 * before stopSelf is called.
 */
package com.selmenia.android.medoly.plugin.action.tweet.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.selmenia.android.medoly.library.MediaMetadata;
import com.selmenia.android.medoly.library.MediaMetadataField;
import com.selmenia.android.medoly.library.MediaPluginIntent;
import com.selmenia.android.medoly.plugin.action.tweet.R;

/**
 * 抽象サービス: the services that the plug-in receivers start. Each goes to the foreground at once,
 * runs the request that the receiver handed on, then stops itself.
 */
public abstract class AbstractPluginService extends Service {
    private static final String CHANNEL_ID = "plugin";
    private static final int NOTIFICATION_ID = 1;

    /**
     * Runs the player's request that the receiver handed on.
     */
    protected abstract void run(MediaPluginIntent pluginIntent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started with startForegroundService, so startForeground is due at once.
        String name = getString(R.string.app_name);
        // Creating a channel that already exists with the same values does nothing, so doing this
        // on every start adds no second channel.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_send)
                .setContentTitle(name)
                .build();
        startForeground(NOTIFICATION_ID, notification);

        run(new MediaPluginIntent(intent));
        // Stops only if startId is still the latest start, so a start that arrived in the meantime
        // is not cut short.
        stopSelf(startId);
        // With START_NOT_STICKY Android does not restart a killed service without a new start, so
        // intent is never a null restart intent here.
        return START_NOT_STICKY;
    }

    /**
     * Hands the track's title and artist to Twitter's page for composing a tweet.
     */
    protected void tweet(MediaMetadata metadata) {
        // Title T and artist A give the text "T - A"; appendQueryParameter percent-encodes it, and
        // getQueryParameter decodes it back to that text.
        String text = metadata.getValue(MediaMetadataField.TITLE) + " - " + metadata.getValue(MediaMetadataField.ARTIST);
        open(Uri.parse("https://twitter.com/intent/tweet").buildUpon().appendQueryParameter("text", text).build());
    }

    /**
     * Opens the address in the Twitter app or a browser, as a new task.
     */
    protected void open(Uri uri) {
        // Android requires NEW_TASK when a non-activity context such as a Service starts an
        // activity.
        startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
