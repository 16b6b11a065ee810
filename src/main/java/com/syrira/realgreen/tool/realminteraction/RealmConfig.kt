package com.syrira.realgreen.tool.realminteraction

import com.syrira.realgreen.core.util.DatabaseEncryptionUtil
import com.syrira.realgreen.realmstore.MainRealmModule
import io.realm.RealmConfiguration
import io.realm.RealmMigration

object RealmConfig {
  private var REALM_EXTENSION = ".realm"
  private var REALM_DATABASE_NAME = "database$REALM_EXTENSION"
  @JvmStatic
  var configuration: RealmConfiguration? = null
    private set

  @JvmStatic
  fun initConfig(realmMigration: RealmMigration, databaseKey: String) {
    // Stays null until initConfig runs.
    configuration = RealmConfiguration.Builder()
        .encryptionKey(DatabaseEncryptionUtil.getEncryptDatabaseKey(databaseKey))
        .modules(MainRealmModule())
        .schemaVersion(18)
        .compactOnLaunch()
        .migration(realmMigration)
        .apply { name(REALM_DATABASE_NAME) }
        .build()
  }
}
