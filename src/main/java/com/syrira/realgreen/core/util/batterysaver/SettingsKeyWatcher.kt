/*
 * Reads battery saver state from a single key in Settings.System or Settings.Global through the
 * passed extractor, and observes that key's URI for changes.
 */
package com.syrira.realgreen.core.util.batterysaver

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

class SettingsKeyWatcher(
    private val settingKey: String,
    private val srcUri: Uri,
    private val stringExtractor: (ContentResolver, String) -> String?,
    context: Context,
    listener: BatterySaverModeWatcher.Listener
) : BatterySaverModeWatcher(context, listener) {
    /**
     * Only the exact string "1" counts as on; a missing key, which gives null, or any other value
     * is off.
     */
    override val isPowerSaveMode get() = stringExtractor(context.contentResolver, settingKey) == "1"
    /**
     * The handler uses the main looper, so onChange and the listener run on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri) {
            if (uri.lastPathSegment == settingKey) notifyListener()
        }
    }

    override fun registerInternalListener() {
        context.contentResolver.registerContentObserver(Uri.withAppendedPath(srcUri, settingKey), true, observer)
    }

    override fun unregisterInternalListener() {
        context.contentResolver.unregisterContentObserver(observer)
    }
}
