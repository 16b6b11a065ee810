// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** Marks a class whose objects a Realm stores. */
public interface RealmModel {
}
