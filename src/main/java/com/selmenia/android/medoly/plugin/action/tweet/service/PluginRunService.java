/*
 * One service serves both run receivers; run picks the action for each start from an extra rather
 * than by service class.
 */
package com.selmenia.android.medoly.plugin.action.tweet.service;

import android.net.Uri;

import com.selmenia.android.medoly.library.MediaPluginIntent;

/**
 * 実行: RECEIVED_CLASS_NAME tells the request. ExecuteOpenTwitterReceiver opens Twitter, and
 * ExecutePostTweetReceiver tweets the track.
 */
public class PluginRunService extends AbstractPluginService {

    @Override
    protected void run(MediaPluginIntent pluginIntent) {
        // Calling equals on the class name means a missing extra gives false rather than an
        // exception, so such a request tweets.
        if (PluginReceivers.ExecuteOpenTwitterReceiver.class.getName().equals(pluginIntent.getStringExtra("RECEIVED_CLASS_NAME"))) {
            open(Uri.parse("https://twitter.com/"));
        } else {
            tweet(pluginIntent.getMetadata());
        }
    }
}
