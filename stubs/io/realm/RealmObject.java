// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/**
 * Base class of the model classes. A stored (managed) object knows its store; its setters write
 * straight into the stored data.
 */
public abstract class RealmObject implements RealmModel {

    /** The store holding this object; null while unmanaged. */
    transient volatile RealmStore store;

    /** Removes this stored object from its Realm; needs a write transaction. */
    public final void deleteFromRealm() {
        RealmStore owner = store;
        if (owner == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        owner.checkInTransaction();
        owner.remove(this);
    }
}
