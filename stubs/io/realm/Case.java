// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
