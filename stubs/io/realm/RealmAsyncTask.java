// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

/** Handle of a transaction that runs on a background thread. */
public interface RealmAsyncTask {
}
