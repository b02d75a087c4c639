/*
 * request, send and runStartedService are static so that PluginTest reuses them. Each one consumes
 * what the step before it left behind: send runs the receiver, which queues a service start;
 * runStartedService takes that start and returns the activity the service opened. They must run in
 * that order, once per request, or a later call picks up an earlier request's leftovers. run
 * chains them over three requests and compares toast counts to print only new toasts.
 */
package com.selmenia.android.medoly.plugin.action.tweet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.selmenia.android.medoly.library.MediaMetadata;
import com.selmenia.android.medoly.library.MediaMetadataField;
import com.selmenia.android.medoly.library.MediaPluginIntent;
import com.selmenia.android.medoly.library.PluginBroadcastResult;
import com.selmenia.android.medoly.library.PluginOperation;
import com.selmenia.android.medoly.library.PluginType;
import com.selmenia.android.medoly.plugin.action.tweet.service.PluginReceivers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start of the plug-in: it does the player's part under Robolectric. For each request it builds
 * the player's intent from -Dtitle, -Dartist and -Dmedia, sends it to the receiver as an ordered
 * broadcast, prints the result, runs the service that the receiver started and prints what that
 * service started, and any toast. Surefire leaves it out of the tests; the README says how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerExample {

    /**
     * The player's request to a receiver: the type and operation as categories, and the track.
     */
    static Intent request(Class<?> receiver, PluginType type, String operation, String title, String artist, String mediaUri) {
        Bundle metadata = new Bundle();
        // The enum names are the keys that MediaMetadata.getValue looks up, so title and artist
        // arrive under TITLE and ARTIST.
        metadata.putString(MediaMetadataField.TITLE.name(), title);
        metadata.putString(MediaMetadataField.ARTIST.name(), artist);
        metadata.putString(MediaMetadata.MEDIA_URI, mediaUri);
        // The explicit component sends the broadcast to this receiver alone. Type and operation
        // travel as categories, which hasType and hasOperation test.
        return new Intent().setClass(RuntimeEnvironment.getApplication(), receiver)
                .addCategory(type.getCategory()).addCategory(operation)
                .putExtra(MediaPluginIntent.EXTRA_METADATA, metadata);
    }

    /**
     * Sends the request as an ordered broadcast and gives the result that came back, or null.
     */
    static PluginBroadcastResult send(Intent request) {
        // A one-element array lets the anonymous receiver write the code. MIN_VALUE is also the
        // initial result code and matches neither CANCEL (0) nor COMPLETE (-1), so a request left
        // unanswered gives null.
        int[] code = {Integer.MIN_VALUE};
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(request, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                code[0] = getResultCode();
            }
        }, null, code[0], null, null);
        // The broadcast is delivered through the main looper; idling it runs the plug-in's
        // receiver and then the result receiver above before code[0] is read.
        shadowOf(Looper.getMainLooper()).idle();
        for (PluginBroadcastResult result : PluginBroadcastResult.values()) {
            if (result.getResultCode() == code[0]) {
                return result;
            }
        }
        return null;
    }

    /**
     * Runs the service that the receiver started, as Android would, and gives the activity intent
     * that it started, or null.
     */
    static Intent runStartedService() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // This takes the start off Robolectric's queue, so each call sees a given start only once.
        Intent service = shadowOf(app).getNextStartedService();
        if (service == null) {
            return null;
        }
        // The component holds only a class name, so the class is loaded by name; asSubclass throws
        // if it is not a Service.
        Class<? extends Service> cls = Class.forName(service.getComponent().getClassName()).asSubclass(Service.class);
        // Mimics Android: onCreate, then onStartCommand with flags 0 and start id 1, which runs
        // the whole request before returning.
        Robolectric.buildService(cls, service).create().startCommand(0, 1);
        // Also consumes the start; null when the service opened no activity.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void run() throws ClassNotFoundException {
        // System properties given with -D override the sample track, and the defaults let it run
        // with none given.
        String title = System.getProperty("title", "So What");
        String artist = System.getProperty("artist", "Miles Davis");
        String media = System.getProperty("media", "content://media/external/audio/media/1");
        String playStart = RuntimeEnvironment.getApplication().getString(R.string.pref_default_event_tweet_operation);
        String execute = PluginOperation.OPERATION_EXECUTE.getCategory();

        Object[][] requests = {
                {"play event", PluginReceivers.EventPostTweetReceiver.class, PluginType.TYPE_POST_MESSAGE, playStart},
                {"run post tweet", PluginReceivers.ExecutePostTweetReceiver.class, PluginType.TYPE_RUN, execute},
                {"run open Twitter", PluginReceivers.ExecuteOpenTwitterReceiver.class, PluginType.TYPE_RUN, execute},
        };
        for (Object[] r : requests) {
            // The count is taken before the request, so a toast left from an earlier request is
            // not printed again.
            int toasts = ShadowToast.shownToastCount();
            PluginBroadcastResult result = send(request((Class<?>) r[1], (PluginType) r[2], (String) r[3], title, artist, media));
            System.out.println(r[0] + ": " + (result == null ? "no answer" : result));
            // Called even after a CANCEL; with no started service it returns null and nothing is
            // printed.
            Intent started = runStartedService();
            if (started != null) {
                System.out.println("  started: " + started.getAction() + " " + started.getData());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
