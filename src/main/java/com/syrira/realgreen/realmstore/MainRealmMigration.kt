package com.syrira.realgreen.realmstore

import io.realm.DynamicRealm
import io.realm.RealmMigration

/**
 * The migration of the main database (RealmConfig, schema version 18). The tree holds the schema of
 * version 18 only (MainRealmModule) and no record of the earlier versions' fields, so a file of an
 * older version is opened as it is: there is no step to run.
 */
class MainRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {}
}
