// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm.exceptions;

/** An unrecoverable error of the store. */
public class RealmError extends Error {
}
