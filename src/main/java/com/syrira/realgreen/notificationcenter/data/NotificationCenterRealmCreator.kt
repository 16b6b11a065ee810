/*
 * Opens the encrypted Realm file that stores offline notifications, using a key from an Encryption
 * helper tied to its own preferences file. The configuration fixes the schema at version 2 and
 * supplies a migration for older files.
 */
package com.syrira.realgreen.notificationcenter.data

import android.content.Context

import com.syrira.realgreen.core.util.Encryption
import com.syrira.realgreen.realmstore.NotificationCenterRealmModule

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

object NotificationCenterRealmCreator {

    fun create(context: Context): Realm {
        val encryptionKey = Encryption(context, "notification_center_encryption.prefs").getKey()

        val config = RealmConfiguration.Builder()
            .name("notification_center.realm")
            .modules(NotificationCenterRealmModule())
            .schemaVersion(2)
            .migration(notificationMigration())
            .encryptionKey(encryptionKey)
            .compactOnLaunch()
            .build()

        return Realm.getInstance(config)
    }

    private fun notificationMigration() = RealmMigration { realm, oldVersion, _ ->

        if (oldVersion <= 1) {
            realm.schema.get("OfflineNotification")?.addField("type", String::class.java)
        }

    }
}
