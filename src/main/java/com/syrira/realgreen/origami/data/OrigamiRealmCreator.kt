/*
 * Builds the Monarchy wrapper around an encrypted Realm, reading the key through Encryption and
 * keeping the built configuration in this object for later lookup.
 */
package com.syrira.realgreen.origami.data

import android.content.Context
import com.syrira.realgreen.core.util.Encryption
import com.syrira.realgreen.realmstore.OrigamiRealmModule
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmConfiguration

object OrigamiRealmCreator {
    private lateinit var realmKey: ByteArray
    private var configuration: RealmConfiguration? = null

    private const val REALM_FILE_NAME = "origami.realm"
    private const val REALM_KEY_FILE_NAME = "origami_encryption.prefs"

    fun create(context: Context) : Monarchy {
        realmKey = Encryption(context, REALM_KEY_FILE_NAME).getKey()
        // Realm.init must run before the configuration builder below is used.
        Realm.init(context)
        configuration = RealmConfiguration.Builder()
            .name(REALM_FILE_NAME)
            .modules(OrigamiRealmModule())
            .schemaVersion(1)
            .encryptionKey(realmKey)
            .build()

        val monarchy = Monarchy.Builder().setRealmConfiguration(configuration).build()

        initializeStetho(context, realmKey)

        return monarchy
    }

    /**
     * Returns null until create has run, and each later create call replaces the stored
     * configuration.
     */
    fun provideDatabaseConfigurationForFlipper(): RealmConfiguration? {
        return configuration
    }

    private fun initializeStetho(context: Context, key: ByteArray) {
    }
}
