// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import android.os.Handler;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm file (one configuration path), kept in memory for the life of the process:
 * a table of model objects per class. The stored objects are the managed objects that queries
 * return; a write transaction takes the store's write lock, and commit compares the data with
 * the state at begin to tell the change listeners.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();
    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    private final byte[] key;
    private long schemaVersion;
    private final RealmSchema schema = new RealmSchema();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final List<Listener<?>> listeners = new CopyOnWriteArrayList<>();
    /** Raised by every change, so live results know when to run their query again. */
    volatile long version;

    private RealmStore(RealmConfiguration configuration) {
        name = configuration.name;
        key = configuration.key;
        schemaVersion = configuration.schemaVersion;
        if (configuration.classes != null) {
            for (Class<?> modelClass : configuration.classes) {
                schema.describe(modelClass.getSimpleName(), model(modelClass));
            }
        }
    }

    /** The store of this configuration's name, made on first use; runs the migration if due. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.path);
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(configuration.path, store);
                return store;
            }
            if (!Arrays.equals(store.key, configuration.key)) {
                throw new IllegalArgumentException("Wrong key used to open the Realm " + configuration.name);
            }
            if (configuration.schemaVersion < store.schemaVersion) {
                throw new IllegalArgumentException(String.format(
                        "Provided schema version %d is less than last set version %d.",
                        configuration.schemaVersion, store.schemaVersion));
            }
            if (configuration.schemaVersion > store.schemaVersion) {
                if (configuration.migration == null) {
                    throw new RealmException("Migration is required due to schema version change of "
                            + configuration.name);
                }
                configuration.migration.migrate(new DynamicRealm(store.schema), store.schemaVersion,
                        configuration.schemaVersion);
                store.schemaVersion = configuration.schemaVersion;
            }
            return store;
        }
    }

    // ---- model classes ----

    /** The stored fields of a model class, read once by reflection. */
    static final class Model {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field primaryKey;

        Model(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || byName.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        primaryKey = field;
                    }
                }
            }
        }

        Field field(String name) {
            Field field = byName.get(name);
            if (field == null) {
                throw new IllegalArgumentException(String.format(
                        "Invalid query: field '%s' not found in class '%s'.", name, type.getSimpleName()));
            }
            return field;
        }

        Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot read " + field, e);
            }
        }

        void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new RealmException("Cannot write " + field, e);
            }
        }

        Object newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Cannot create an object of " + type.getName(), e);
            }
        }
    }

    static Model model(Class<?> type) {
        Model model = MODELS.get(type);
        if (model == null) {
            model = new Model(type);
            MODELS.put(type, model);
        }
        return model;
    }

    /** Checks a (dotted) field path against the model classes, as Realm does when a query is built. */
    static void checkPath(Class<?> type, String path) {
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            Field field = model(type).field(names[i]);
            if (i < names.length - 1) {
                type = field.getType();
                if (List.class.isAssignableFrom(type)) {
                    Type generic = field.getGenericType();
                    type = (Class<?>) ((ParameterizedType) generic).getActualTypeArguments()[0];
                }
            }
        }
    }

    /** The values at a field path of an object; a link list gives the values of all its elements. */
    static void collect(Object object, String[] names, int index, List<Object> out) {
        Model model = model(object.getClass());
        Object value = model.get(model.field(names[index]), object);
        if (index == names.length - 1) {
            out.add(value);
        } else if (value instanceof List) {
            for (Object element : (List<?>) value) {
                if (element != null) {
                    collect(element, names, index + 1, out);
                }
            }
        } else if (value != null) {
            collect(value, names, index + 1, out);
        }
    }

    // ---- tables ----

    synchronized List<RealmModel> rows(Class<?> type) {
        List<RealmModel> table = tables.get(type);
        return table == null ? new ArrayList<RealmModel>() : new ArrayList<>(table);
    }

    private synchronized RealmModel findByPrimaryKey(Model model, Object key) {
        List<RealmModel> table = tables.get(model.type);
        if (table != null) {
            for (RealmModel row : table) {
                if (same(model.get(model.primaryKey, row), key)) {
                    return row;
                }
            }
        }
        return null;
    }

    private synchronized void add(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = this;
        }
        version++;
    }

    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
        if (object instanceof RealmObject) {
            ((RealmObject) object).store = null;
            ((RealmObject) object).removed = true;
        }
        version++;
    }

    synchronized void clear(Class<?> type) {
        List<RealmModel> table = tables.remove(type);
        if (table != null) {
            for (RealmModel object : table) {
                if (object instanceof RealmObject) {
                    ((RealmObject) object).store = null;
                    ((RealmObject) object).removed = true;
                }
            }
        }
        version++;
    }

    synchronized void clearAll() {
        for (Class<?> type : new ArrayList<>(tables.keySet())) {
            clear(type);
        }
    }

    boolean manages(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).store == this;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- copies ----

    /**
     * Stores a copy of an unmanaged object and of the objects it links to, and returns the stored
     * copy. With update, an object whose primary key is already stored overwrites that object;
     * without, it is refused as Realm refuses a duplicate primary key.
     */
    @SuppressWarnings("unchecked")
    <E> E copyIn(E object, boolean update, Set<Class<?>> classes, Map<Object, Object> done) {
        if (manages(object)) {
            return object;
        }
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Class<?> type = object.getClass();
        if (classes != null && !classes.contains(type)) {
            throw new RealmException(type + " is not part of the schema for this Realm.");
        }
        Model model = model(type);
        RealmModel target = null;
        if (model.primaryKey != null) {
            Object key = model.get(model.primaryKey, object);
            target = findByPrimaryKey(model, key);
            if (target != null && !update) {
                throw new RealmException("Primary key value already exists: " + key + " in " + type.getSimpleName());
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = (RealmModel) model.newInstance();
        }
        done.put(object, target);
        for (Field field : model.fields) {
            Object value = model.get(field, object);
            if (value instanceof RealmModel) {
                value = copyIn(value, update, classes, done);
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copyIn(element, update, classes, done) : element);
                }
                value = list;
            } else if (value == null && field.getType() == RealmList.class) {
                value = new RealmList<>();
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            model.set(field, target, value);
        }
        if (isNew) {
            add(target);
        }
        return (E) target;
    }

    /** Creates and stores an object with the given primary key, its other fields at their defaults. */
    @SuppressWarnings("unchecked")
    <E> E create(Class<E> type, Object key) {
        Model model = model(type);
        if (model.primaryKey == null) {
            throw new RealmException(type.getSimpleName() + " does not have a primary key field.");
        }
        if (findByPrimaryKey(model, key) != null) {
            throw new RealmException("Primary key value already exists: " + key + " in " + type.getSimpleName());
        }
        RealmModel object = (RealmModel) model.newInstance();
        model.set(model.primaryKey, object, key);
        for (Field field : model.fields) {
            if (field.getType() == RealmList.class && model.get(field, object) == null) {
                model.set(field, object, new RealmList<>());
            }
        }
        add(object);
        return (E) object;
    }

    /** An unmanaged copy of a stored object and of the objects it links to. */
    @SuppressWarnings("unchecked")
    static <E> E copyOut(E object, Map<Object, Object> done) {
        Object copied = done.get(object);
        if (copied != null) {
            return (E) copied;
        }
        Model model = model(object.getClass());
        Object target = model.newInstance();
        done.put(object, target);
        for (Field field : model.fields) {
            Object value = model.get(field, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, done);
            } else if (value instanceof List) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? copyOut(element, done) : element);
                }
                value = list;
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            model.set(field, target, value);
        }
        return (E) target;
    }

    // ---- transactions ----

    /** The tables and every stored object's field values, taken when a write transaction begins. */
    static final class Snapshot {
        final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        final Map<RealmModel, Object[]> values = new IdentityHashMap<>();
    }

    /** A link list's contents as they were, kept with the list itself. */
    private static final class ListState {
        final List<Object> list;
        final List<Object> contents;

        @SuppressWarnings("unchecked")
        ListState(List<?> list) {
            this.list = (List<Object>) list;
            this.contents = new ArrayList<>(list);
        }
    }

    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
            snapshot.tables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (RealmModel object : table.getValue()) {
                snapshot.values.put(object, valuesOf(object));
            }
        }
        return snapshot;
    }

    private static Object[] valuesOf(RealmModel object) {
        Model model = model(object.getClass());
        Object[] values = new Object[model.fields.size()];
        for (int i = 0; i < values.length; i++) {
            Object value = model.get(model.fields.get(i), object);
            values[i] = value instanceof List ? new ListState((List<?>) value) : value;
        }
        return values;
    }

    /** Puts the tables and the objects' fields back as they were at begin (cancelTransaction). */
    synchronized void restore(Snapshot snapshot) {
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                if (object instanceof RealmObject) {
                    ((RealmObject) object).store = null;
                }
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmModel>> table : snapshot.tables.entrySet()) {
            tables.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        for (Map.Entry<RealmModel, Object[]> entry : snapshot.values.entrySet()) {
            RealmModel object = entry.getKey();
            Model model = model(object.getClass());
            Object[] values = entry.getValue();
            for (int i = 0; i < values.length; i++) {
                Object value = values[i];
                if (value instanceof ListState) {
                    ListState state = (ListState) value;
                    state.list.clear();
                    state.list.addAll(state.contents);
                    value = state.list;
                }
                model.set(model.fields.get(i), object, value);
            }
            if (object instanceof RealmObject) {
                ((RealmObject) object).store = this;
            }
        }
        version++;
    }

    /** The objects added, removed or modified since the snapshot. */
    synchronized Set<RealmModel> changedSince(Snapshot snapshot) {
        Set<RealmModel> changed = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
        Set<RealmModel> present = Collections.newSetFromMap(new IdentityHashMap<RealmModel, Boolean>());
        for (List<RealmModel> table : tables.values()) {
            for (RealmModel object : table) {
                present.add(object);
                Object[] before = snapshot.values.get(object);
                if (before == null || !sameValues(before, valuesOf(object))) {
                    changed.add(object);
                }
            }
        }
        for (RealmModel object : snapshot.values.keySet()) {
            if (!present.contains(object)) {
                changed.add(object);
            }
        }
        return changed;
    }

    private static boolean sameValues(Object[] before, Object[] now) {
        for (int i = 0; i < before.length; i++) {
            Object a = before[i];
            Object b = now[i];
            if (a instanceof ListState && b instanceof ListState) {
                ListState was = (ListState) a;
                ListState is = (ListState) b;
                if (was.list != is.list || was.contents.size() != is.contents.size()) {
                    return false;
                }
                for (int j = 0; j < was.contents.size(); j++) {
                    if (!same(was.contents.get(j), is.contents.get(j))) {
                        return false;
                    }
                }
            } else if (!same(a, b)) {
                return false;
            }
        }
        return true;
    }

    /** Stored values compare by value, linked objects by identity. */
    static boolean same(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a instanceof RealmModel) {
            return false;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    // ---- change listeners ----

    /** A listener on live results, called on the thread (looper) that added it. */
    static final class Listener<E> {
        final Realm realm;
        final RealmResults<E> results;
        final OrderedRealmCollectionChangeListener<RealmResults<E>> callback;
        final Handler handler;
        List<E> lastSeen;

        Listener(Realm realm, RealmResults<E> results, OrderedRealmCollectionChangeListener<RealmResults<E>> callback,
                 Handler handler) {
            this.realm = realm;
            this.results = results;
            this.callback = callback;
            this.handler = handler;
            this.lastSeen = results.current();
            results.held = lastSeen;
        }

        void advance() {
            results.held = results.current();
        }

        /** Calls back when the results now hold other objects, or objects that the commit changed. */
        void check(Set<RealmModel> changed) {
            List<E> now = results.current();
            results.held = now;
            boolean differs = now.size() != lastSeen.size();
            for (int i = 0; !differs && i < now.size(); i++) {
                differs = now.get(i) != lastSeen.get(i) || changed.contains(now.get(i));
            }
            if (differs) {
                lastSeen = now;
                callback.onChange(results, CHANGES);
            }
        }
    }

    <E> void addListener(final Listener<E> listener, boolean initial) {
        listeners.add(listener);
        if (initial) {
            // Results found asynchronously announce themselves once loaded.
            listener.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.lastSeen = listener.results.current();
                        listener.results.held = listener.lastSeen;
                        listener.callback.onChange(listener.results, CHANGES);
                    }
                }
            });
        }
    }

    void removeListener(RealmResults<?> results, OrderedRealmCollectionChangeListener<?> callback) {
        for (Listener<?> listener : listeners) {
            if (listener.results == results && listener.callback == callback) {
                listeners.remove(listener);
            }
        }
    }

    void removeListeners(Realm realm) {
        for (Listener<?> listener : listeners) {
            if (listener.realm == realm) {
                listeners.remove(listener);
            }
        }
    }

    /** After a commit: the committing Realm's own watched results show its changes at once, as in Realm. */
    void advanceOwn(Realm realm) {
        for (Listener<?> listener : listeners) {
            if (listener.realm == realm) {
                listener.advance();
            }
        }
    }

    /** After a commit that changed data: each listener checks its results on its own thread. */
    void notifyListeners(final Set<RealmModel> changed) {
        for (final Listener<?> listener : listeners) {
            listener.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.check(changed);
                    }
                }
            });
        }
    }
}
