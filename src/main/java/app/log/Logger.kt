/*
 * Writes debug lines to Logcat; @JvmStatic lets Java callers write Logger.d directly.
 */
package app.log

import android.util.Log

/**
 * Debug messages through android.util.Log, under one tag.
 */
object Logger {
    private const val TAG = "app"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
