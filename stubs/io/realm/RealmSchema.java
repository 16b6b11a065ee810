// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/** The classes of a store by name, with their fields; a migration reads and extends it. */
public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema() {
    }

    void describe(String className, RealmStore.Model model) {
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        for (Field field : model.fields) {
            objectSchema.addField(field.getName(), field.getType());
        }
        if (model.primaryKey != null) {
            objectSchema.addPrimaryKey(model.primaryKey.getName());
        }
        classes.put(className, objectSchema);
    }

    /** The class of that name, or null when the store has none. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema objectSchema = new RealmObjectSchema(className);
        classes.put(className, objectSchema);
        return objectSchema;
    }
}
