/*
 * Wraps toast posting for callers that hold only a Context and a string resource.
 */
package com.selmenia.android.medoly.plugin.action.tweet.util;

import android.content.Context;

import com.selmenia.android.medoly.plugin.action.tweet.ToastReceiver;

public final class Messages {

    /**
     * Shows toasts from any thread: ToastReceiver shows them on the main thread.
     */
    public static final class Toaster {
        public static void showToast(Context context, int messageRes) {
            // The string is resolved here, on the caller's thread; PluginTest shows that the toast
            // appears only once the main looper runs.
            ToastReceiver.sendToast(context, context.getString(messageRes));
        }
    }
}
