/*
 * Each test drives the plug-in the way PlayerExample does. It sends a player request as an ordered
 * broadcast, checks the receiver's result, then runs the started service and inspects the activity
 * intent or toast it produced. Robolectric gives each test a fresh application, so stored
 * preferences and queued starts do not carry over between tests. That is why the first play event
 * in a test finds no stored URI.
 */
package com.selmenia.android.medoly.plugin.action.tweet;

import static com.selmenia.android.medoly.library.PluginBroadcastResult.CANCEL;
import static com.selmenia.android.medoly.library.PluginBroadcastResult.COMPLETE;
import static com.selmenia.android.medoly.plugin.action.tweet.PlayerExample.request;
import static com.selmenia.android.medoly.plugin.action.tweet.PlayerExample.runStartedService;
import static com.selmenia.android.medoly.plugin.action.tweet.PlayerExample.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.prefs.TypedPreferences;

import com.selmenia.android.medoly.library.MediaPluginIntent;
import com.selmenia.android.medoly.library.PluginOperation;
import com.selmenia.android.medoly.library.PluginType;
import com.selmenia.android.medoly.plugin.action.tweet.service.PluginReceivers;
import com.selmenia.android.medoly.plugin.action.tweet.util.Messages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private static final String MEDIA = "content://media/external/audio/media/7";
    private static final String EXECUTE = PluginOperation.OPERATION_EXECUTE.getCategory();

    private final Application app = RuntimeEnvironment.getApplication();
    private final String playStart = app.getString(R.string.pref_default_event_tweet_operation);

    private Intent event(String title, String artist, String media) {
        return request(PluginReceivers.EventPostTweetReceiver.class, PluginType.TYPE_POST_MESSAGE, playStart, title, artist, media);
    }

    /**
     * Fails unless the started intent views the /intent/tweet path, then returns the decoded text
     * parameter.
     */
    private static String tweetText(Intent started) {
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("/intent/tweet", started.getData().getPath());
        return started.getData().getQueryParameter("text");
    }

    @Test
    public void playEventTweetsTheTrackAndCancelsTheSameMediaAgain() throws Exception {
        assertEquals(COMPLETE, send(event("So What", "Miles Davis", MEDIA)));
        assertEquals("So What - Miles Davis", tweetText(runStartedService()));
        // The service stored the URI as given, and the next event is compared against it.
        assertEquals(MEDIA, new TypedPreferences(app, null).getRawString("previous_media_uri"));

        // Same URI as the stored one: the receiver answers CANCEL and starts no service.
        assertEquals(CANCEL, send(event("So What", "Miles Davis", MEDIA)));
        // MEDIA plus "8" is .../media/78, a different URI, so this completes; running its service
        // stores the new URI.
        assertEquals(COMPLETE, send(event("Freddie Freeloader", "Miles Davis", MEDIA + "8")));
        runStartedService();
        // With the previous-media setting on, the same URI as the stored one is completed rather
        // than cancelled.
        new TypedPreferences(app, null).putBooleanByRes(R.string.prefkey_previous_media_enabled, true);
        assertEquals(COMPLETE, send(event("Freddie Freeloader", "Miles Davis", MEDIA + "8")));
    }

    @Test
    public void runPostTweetTweetsTheTrack() throws Exception {
        assertEquals(COMPLETE, send(request(PluginReceivers.ExecutePostTweetReceiver.class, PluginType.TYPE_RUN, EXECUTE, "Blue in Green", "Bill Evans", MEDIA)));
        assertEquals("Blue in Green - Bill Evans", tweetText(runStartedService()));
        // The service went to the foreground, as startForegroundService requires.
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void runOpenTwitterOpensTwitterWithoutTitleOrArtist() throws Exception {
        // An empty title and a null artist still complete, since opening Twitter uses neither; the
        // event receiver cancels on either one.
        assertEquals(COMPLETE, send(request(PluginReceivers.ExecuteOpenTwitterReceiver.class, PluginType.TYPE_RUN, EXECUTE, "", null, MEDIA)));
        Intent started = runStartedService();
        assertEquals(Uri.parse("https://twitter.com/"), started.getData());
        // Masked so that other flags on the intent do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void receiversCancelWhatTheyDoNotTake() throws Exception {
        // Starting from a valid event and removing only the metadata isolates that one cause of
        // CANCEL.
        Intent noMetadata = event("So What", "Miles Davis", MEDIA);
        noMetadata.removeExtra(MediaPluginIntent.EXTRA_METADATA);
        assertEquals(CANCEL, send(noMetadata));
        // Each send from here changes one thing in a valid request (wrong type for either
        // receiver, empty title, empty artist, unknown operation), and each is cancelled.
        assertEquals(CANCEL, send(request(PluginReceivers.EventPostTweetReceiver.class, PluginType.TYPE_RUN, playStart, "So What", "Miles Davis", MEDIA)));
        assertEquals(CANCEL, send(request(PluginReceivers.ExecuteOpenTwitterReceiver.class, PluginType.TYPE_POST_MESSAGE, EXECUTE, "So What", "Miles Davis", MEDIA)));
        assertEquals(CANCEL, send(event("", "Miles Davis", MEDIA)));
        assertEquals(CANCEL, send(event("So What", "", MEDIA)));
        assertEquals(CANCEL, send(request(PluginReceivers.EventPostTweetReceiver.class, PluginType.TYPE_POST_MESSAGE, "other.OPERATION", "So What", "Miles Davis", MEDIA)));
        // None of these cancellations queued a service start.
        assertNull(shadowOf(app).getNextStartedService());

        // An empty media URI also cancels, but unlike the cases above it shows the no-media toast,
        // and it still starts no service.
        assertEquals(CANCEL, send(event("So What", "Miles Davis", "")));
        assertEquals(app.getString(R.string.message_no_media), ShadowToast.getTextOfLatestToast());
        assertNull(runStartedService());
    }

    @Test
    public void toasterShowsToastFromBackgroundThreadOnMainThread() throws Exception {
        Thread background = new Thread(() -> Messages.Toaster.showToast(app, R.string.message_no_media));
        background.start();
        background.join();
        // join has waited for the thread, yet there is no toast, because it is posted to the main
        // looper and not shown on the calling thread.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Running the main looper's queued tasks shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.message_no_media), ShadowToast.getTextOfLatestToast());
    }
}
