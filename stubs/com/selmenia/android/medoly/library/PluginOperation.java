/*
 * Stand-in for the player's plug-in library com.selmenia.android.medoly.library, which is the
 * player maker's and which no registry serves: only what the plug-in calls, written from its callers.
 */
package com.selmenia.android.medoly.library;

public enum PluginOperation {
    OPERATION_EXECUTE;

    /**
     * The intent category that marks a request for this operation.
     */
    public String getCategory() {
        return MediaPluginIntent.CATEGORY_PREFIX + name();
    }
}
