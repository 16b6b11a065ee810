// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Which store a Realm opens (by name) and how: its key, schema version, migration and the model
 * classes its modules allow (null: every class).
 */
public class RealmConfiguration {
    static final int KEY_LENGTH = 64;

    final String name;
    /** The file's place: the app's files folder at build time and the name, as Realm's default directory. */
    final String path;
    final byte[] key;
    final long schemaVersion;
    final RealmMigration migration;
    final Set<Class<?>> classes;
    /** Compacting has nothing to reclaim in memory; the option is only kept. */
    final boolean compactOnLaunch;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        path = builder.directory + "/" + builder.name;
        key = builder.key;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        classes = builder.classes == null ? null : Collections.unmodifiableSet(builder.classes);
        compactOnLaunch = builder.compactOnLaunch;
    }

    public static class Builder {
        private String name = "default.realm";
        private final String directory;
        private byte[] key;
        private long schemaVersion;
        private RealmMigration migration;
        private Set<Class<?>> classes;
        private boolean compactOnLaunch;

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.filesDirectory();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null) {
                throw new IllegalArgumentException("A non-null key must be provided");
            }
            if (key.length != KEY_LENGTH) {
                throw new IllegalArgumentException(String.format("The provided key must be %s bytes. Yours was: %s",
                        KEY_LENGTH, key.length));
            }
            this.key = Arrays.copyOf(key, key.length);
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            this.migration = migration;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            Set<Class<?>> allowed = new HashSet<>();
            boolean all = addModule(baseModule, allowed);
            for (Object module : additionalModules) {
                all |= addModule(module, allowed);
            }
            classes = all ? null : allowed;
            return this;
        }

        private static boolean addModule(Object module, Set<Class<?>> allowed) {
            RealmModule annotation = module == null ? null : module.getClass().getAnnotation(RealmModule.class);
            if (annotation == null) {
                throw new IllegalArgumentException(module + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            allowed.addAll(Arrays.asList(annotation.classes()));
            return annotation.allClasses();
        }

        public Builder compactOnLaunch() {
            compactOnLaunch = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
