/*
 * Supplies a database key kept in a private SharedPreferences file. The first call makes a random
 * string and stores it, and later calls reuse it. Either way, DatabaseEncryptionUtil turns the
 * string into key bytes.
 */
package com.syrira.realgreen.core.util

import android.content.Context
import android.content.SharedPreferences

class Encryption(context: Context, fileName: String) {

    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)

    fun getKey(): ByteArray {
        val stringKey: String?
        if (!prefs.contains(KEY_ENCRYPTION_KEY)) {
            stringKey = DatabaseEncryptionUtil.generateRandomString()
            // apply() writes in the background, so the key is built from the local string rather
            // than read back from preferences.
            prefs.edit().putString(KEY_ENCRYPTION_KEY, stringKey).apply()
        } else {
            stringKey = prefs.getString(KEY_ENCRYPTION_KEY, null)
        }
        return DatabaseEncryptionUtil.getEncryptDatabaseKey(stringKey)
    }

    private companion object {
        @Deprecated("Use version that encrypts per database name")
        const val KEY_ENCRYPTION_KEY = "key_encryption_key"
    }

}
