// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** The view of a store that a migration gets: its schema by class name. */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
