/*
 * Stand-in for the player's plug-in library com.selmenia.android.medoly.library, which is the
 * player maker's and which no registry serves: only what the plug-in calls, written from its callers.
 */
package com.selmenia.android.medoly.library;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The playing track: each MediaMetadataField is kept under its name, the media URI under MEDIA_URI.
 */
public class MediaMetadata {
    public static final String MEDIA_URI = "MEDIA_URI";

    private final Bundle bundle;

    MediaMetadata(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * True where no media URI is given.
     */
    public boolean isMediaEmpty() {
        return TextUtils.isEmpty(bundle.getString(MEDIA_URI));
    }

    public CharSequence getValue(MediaMetadataField field) {
        return bundle.getCharSequence(field.name());
    }

    public Uri getMediaUri() {
        String uri = bundle.getString(MEDIA_URI);
        return uri == null ? null : Uri.parse(uri);
    }
}
