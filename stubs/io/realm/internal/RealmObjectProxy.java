// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm.internal;

/**
 * Implemented by Realm's generated proxy subclasses. This in-memory Realm stores the model objects
 * themselves and has no proxies, so no class implements it here.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
