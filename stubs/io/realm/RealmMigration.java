// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** Called when a store is opened with a higher schemaVersion than it was last opened with. */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
