/*
 * Stand-in for the player's plug-in library com.selmenia.android.medoly.library, which is the
 * player maker's and which no registry serves: only what the plug-in calls, written from its callers.
 */
package com.selmenia.android.medoly.library;

import android.content.Intent;
import android.os.Bundle;

/**
 * The player's request: its categories carry the PluginType and the PluginOperation, and the extra
 * EXTRA_METADATA holds the track as a Bundle (see MediaMetadata).
 */
public class MediaPluginIntent extends Intent {
    public static final String CATEGORY_PREFIX = "com.selmenia.android.medoly.library.category.";
    public static final String EXTRA_METADATA = "com.selmenia.android.medoly.library.extra.METADATA";

    public MediaPluginIntent(Intent intent) {
        super(intent);
    }

    /**
     * Null where the intent carries no metadata.
     */
    public MediaMetadata getMetadata() {
        Bundle bundle = getBundleExtra(EXTRA_METADATA);
        return bundle == null ? null : new MediaMetadata(bundle);
    }

    public boolean hasType(PluginType type) {
        return hasCategory(type.getCategory());
    }

    public boolean hasOperation(PluginOperation operation) {
        return hasCategory(operation.getCategory());
    }
}
