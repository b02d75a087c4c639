/*
 * Stand-in for the player's plug-in library com.selmenia.android.medoly.library, which is the
 * player maker's and which no registry serves: only what the plug-in calls, written from its callers.
 */
package com.selmenia.android.medoly.library;

import android.app.Activity;

/**
 * The answer that a plug-in's receiver gives the player as the ordered broadcast's result code.
 */
public enum PluginBroadcastResult {
    CANCEL(Activity.RESULT_CANCELED),
    COMPLETE(Activity.RESULT_OK);

    private final int resultCode;

    PluginBroadcastResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
