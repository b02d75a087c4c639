/*
 * Stand-in for the player's plug-in library com.selmenia.android.medoly.library, which is the
 * player maker's and which no registry serves: only what the plug-in calls, written from its callers.
 */
package com.selmenia.android.medoly.library;

public enum PluginType {
    TYPE_POST_MESSAGE,
    TYPE_RUN;

    /**
     * The intent category that marks a request of this type.
     */
    public String getCategory() {
        return MediaPluginIntent.CATEGORY_PREFIX + name();
    }
}
