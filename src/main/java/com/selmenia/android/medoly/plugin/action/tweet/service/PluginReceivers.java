/*
 * Routes media player plugin broadcasts to a background service. The three receiver subclasses
 * share one receive routine, which branches on the receiver's concrete class. The event receiver
 * needs a post-message type, non-empty media with a title and artist, and a matching operation.
 * Unless a preference allows it, it also skips a track whose URI equals the stored previous one,
 * and then targets PluginPostService. The two execute receivers need a run type and target
 * PluginRunService. Each failed check returns CANCEL without starting a service, and onReceive
 * hands the outcome back as the broadcast result code.
 */
package com.selmenia.android.medoly.plugin.action.tweet.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.log.Logger;

import com.selmenia.android.medoly.library.MediaMetadata;
import com.selmenia.android.medoly.library.MediaMetadataField;
import com.selmenia.android.medoly.library.MediaPluginIntent;
import com.selmenia.android.medoly.library.PluginBroadcastResult;
import com.selmenia.android.medoly.library.PluginOperation;
import com.selmenia.android.medoly.library.PluginType;
import com.selmenia.android.medoly.plugin.action.tweet.R;
import com.selmenia.android.medoly.plugin.action.tweet.util.Messages;
import app.prefs.TypedPreferences;

public final class PluginReceivers {

    /**
     * 抽象レシーバ
     */
    public static abstract class AbstractPluginReceiver extends BroadcastReceiver {
        /**
         * 受信時の処理
         */
        private final PluginBroadcastResult receive(Context context, MediaPluginIntent pluginIntent) {
            // Starts as CANCEL so every early return below reports cancellation; only the branches
            // that pick a target service switch it to COMPLETE.
            PluginBroadcastResult broadcastResult = PluginBroadcastResult.CANCEL;

            MediaMetadata metadata = pluginIntent.getMetadata();
            if (metadata == null) {
                return broadcastResult;
            }
            TypedPreferences pref = new TypedPreferences(context, null);
            // Behaviour depends on the concrete subclass, since the subclasses add no code of
            // their own.
            if (this instanceof EventPostTweetReceiver) { // イベントメッセージ
                if (!pluginIntent.hasType(PluginType.TYPE_POST_MESSAGE)) {
                    return broadcastResult;
                }
                // メディア情報
                if (metadata.isMediaEmpty()) {
                    Messages.Toaster.showToast(context, R.string.message_no_media);
                    return broadcastResult;
                }
                CharSequence title = metadata.getValue(MediaMetadataField.TITLE);
                if (title == null || title.length() == 0) {
                    return broadcastResult;
                }
                CharSequence artist = metadata.getValue(MediaMetadataField.ARTIST);
                if (artist == null || artist.length() == 0) {
                    return broadcastResult;
                }

                // イベントオペレーション
                String eventOpr = pref.getString(R.string.prefkey_event_tweet_operation, "", R.string.pref_default_event_tweet_operation);
                // Passes if the intent is an explicit execute operation, or if its categories
                // include the operation name stored in preferences.
                if (!pluginIntent.hasOperation(PluginOperation.OPERATION_EXECUTE) && !pluginIntent.hasCategory(eventOpr)) {
                    return broadcastResult;
                }

                // 連続再生
                Uri mediaUri = metadata.getMediaUri();
                String currMedia = mediaUri != null ? mediaUri.toString() : null;
                String prevMedia = pref.getRawString("previous_media_uri");
                if (!pref.getBoolean(R.string.prefkey_previous_media_enabled, false, R.bool.pref_default_previous_media_enabled)) {
                    if (!((currMedia == null) || (currMedia.length() == 0)) && !((prevMedia == null) || (prevMedia.length() == 0)) && currMedia.equals(prevMedia)) {
                        return broadcastResult;
                    }
                }

                // Retargets the same intent, extras included, at the posting service.
                pluginIntent.setClass(context, PluginPostService.class);
                broadcastResult = PluginBroadcastResult.COMPLETE;

            } else if ((this instanceof ExecutePostTweetReceiver) || (this instanceof ExecuteOpenTwitterReceiver)) { // 実行
                if (! pluginIntent.hasType(PluginType.TYPE_RUN)) return broadcastResult;

                if (this instanceof ExecutePostTweetReceiver) {
                    // メディア情報
                    if (metadata.isMediaEmpty()) {
                        Messages.Toaster.showToast(context, R.string.message_no_media);
                        return broadcastResult;
                    }
                    CharSequence title = metadata.getValue(MediaMetadataField.TITLE);
                    if ((title == null) || (title.length() == 0)) {
                        return broadcastResult;
                    }
                    CharSequence artist = metadata.getValue(MediaMetadataField.ARTIST);
                    if ((artist == null) || (artist.length() == 0)) {
                        return broadcastResult;
                    }

                    pluginIntent.setClass(context, PluginRunService.class);
                    broadcastResult = PluginBroadcastResult.COMPLETE;
                } else {
                    // Opening the app needs no track data, so only the run type was checked.
                    pluginIntent.setClass(context, PluginRunService.class);
                    broadcastResult = PluginBroadcastResult.COMPLETE;
                }
            }

            pluginIntent.putExtra("RECEIVED_CLASS_NAME", getClass().getName());
            // Stops any running instance of the target service, so the start below begins with
            // this intent.
            context.stopService(pluginIntent);
            // From Android O, a service started from the background must go through
            // startForegroundService and then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(pluginIntent);
            } else {
                context.startService(pluginIntent);
            }
            return broadcastResult;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("onReceive: " + this.getClass().getSimpleName());
            PluginBroadcastResult result = this.receive(context, new MediaPluginIntent(intent));
            // Passes the result code back to the ordered-broadcast sender, with no result data or
            // extras.
            this.setResult(result.getResultCode(), null, null);
        }


    }

    public static final class EventPostTweetReceiver extends AbstractPluginReceiver {
    }

    public static final class ExecutePostTweetReceiver extends AbstractPluginReceiver {
    }

    public static final class ExecuteOpenTwitterReceiver extends AbstractPluginReceiver {
    }
}
