// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** Told about a collection after a commit that changed it. */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T collection, OrderedCollectionChangeSet changeSet);
}
