// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** What changed in a collection; the project reads none of its details. */
public interface OrderedCollectionChangeSet {
}
