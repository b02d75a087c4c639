/*
 * Displays a short toast by broadcasting the text in an explicit intent to this same receiver,
 * which reads it back and shows it.
 */
package com.selmenia.android.medoly.plugin.action.tweet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class ToastReceiver extends BroadcastReceiver {

    public static void sendToast(Context context, String message) {
        Intent intent = new Intent(context, ToastReceiver.class);
        // This extra key must match the one read in onReceive, or the receiver finds no text.
        intent.putExtra("message_toast", message);
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message_toast");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
