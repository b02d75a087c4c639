/*
 * Runs inside the base onStartCommand. The URI is stored only after the tweet has started, and
 * PluginTest reads it back unchanged.
 */
package com.selmenia.android.medoly.plugin.action.tweet.service;

import android.net.Uri;

import app.prefs.TypedPreferences;

import com.selmenia.android.medoly.library.MediaMetadata;
import com.selmenia.android.medoly.library.MediaPluginIntent;

/**
 * イベント投稿: tweets the track of the play event, then remembers its media URI, which the event
 * receiver compares with the next one.
 */
public class PluginPostService extends AbstractPluginService {

    @Override
    protected void run(MediaPluginIntent pluginIntent) {
        MediaMetadata metadata = pluginIntent.getMetadata();
        tweet(metadata);
        Uri mediaUri = metadata.getMediaUri();
        // A null name picks the same store that PluginTest reads with null; with no media URI,
        // null is passed.
        new TypedPreferences(this, null).putString("previous_media_uri", mediaUri != null ? mediaUri.toString() : null);
    }
}
