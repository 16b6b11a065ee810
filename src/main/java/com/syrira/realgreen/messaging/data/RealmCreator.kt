package com.syrira.realgreen.messaging.data

import android.content.Context
import com.facebook.stetho.Stetho
import com.syrira.realgreen.core.util.Encryption
import com.uphyca.stetho_realm.RealmInspectorModulesProvider
import io.realm.DynamicRealm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

/**
 * This is a convenience class for building and initializing the messaging, realm database.
 */
object RealmCreator {
    /**
     * Method that builds a RealmConfiguration to be used with whatever is requesting it.
     *
     * @param context is required for the Encryption functions to work.
     */
    fun create(context: Context): RealmConfiguration {
        val preferenceFilename = "messaging_encryption.prefs"
        val prefs = Encryption(context, preferenceFilename)
        // The same key opens the file in the Stetho inspector and in Realm. A different key would
        // leave the existing file unreadable.
        val key = prefs.getKey()
        // Renaming this file starts an empty database and leaves the old data behind.
        val realmFileName = "messaging2.realm"
        // This must be raised with every new migration step. The last step handles oldVersion 3,
        // so 4 is the current schema.
        val schemaVersion = 4L
        // Create an interface with our realm
        Stetho.initialize(
                Stetho.newInitializerBuilder(context)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(context))
                        .enableWebKitInspector(RealmInspectorModulesProvider.builder(context)
                                .withEncryptionKey(realmFileName, key)
                                .withMetaTables()
                                .build())
                        .build())

        // Build the encrypted realm configuration
        return RealmConfiguration.Builder()
                .name(realmFileName)
                .modules(MessagingRealmModule())
                .schemaVersion(schemaVersion)
                .migration(makeMigration())
                .encryptionKey(key)
                .compactOnLaunch()
                .build()
    }

    /**
     * Migrations only add new fields and classes, or change String fields between @Required and nullable.
     *
     * @return the migration that updates the schema from older versions.
     */
    private fun makeMigration(): RealmMigration = object : RealmMigration {
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            // The version checks are cumulative rather than else-if, so a version 1 file runs all
            // three steps in order, and TopicTrackDao exists before hasMoreMessages is added to
            // it.
            if (oldVersion <= 1) {
                // textContent becomes nullable to match the String? field in MessageDAO.
                realm.schema.get("MessageDAO")?.setNullable("textContent", true)?.addField("hasAttachments", Boolean::class.java)
                realm.schema.create("AttachmentsDAO")
                        .addField("messageId", Int::class.java)
                        .addField("reference", String::class.java)
                        .setRequired("reference", true)
                        .addField("contentId", String::class.java)
                        .setRequired("contentId", true)
                        .addField("thumbnail", String::class.java)
                        .addField("title", String::class.java)
                        .addField("type", String::class.java)
                        .setRequired("type", true)
            }
            if (oldVersion <= 2) {
                realm.schema.create("TopicTrackDao")
                        .addField("sponsor",String::class.java)
                        .setRequired("sponsor",true)
                        .addField("reference",String::class.java)
                        .setRequired("reference",true)
                        .addPrimaryKey("reference")
                        .addField("updatedSinceDt",String::class.java)
                        .setRequired("updatedSinceDt",true)
                        .addField("beforeSentDt",String::class.java)
                        .setRequired("beforeSentDt",true)
            }
            if (oldVersion <= 3) {
                // get returns null when the class is absent, so the field is then skipped instead
                // of throwing.
                realm.schema.get("TopicTrackDao")?.addField("hasMoreMessages", Boolean::class.java)
            }
        }
    }
}
