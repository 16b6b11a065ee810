// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.exceptions.RealmException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * An open Realm: one instance per thread and configuration, counted by getInstance and close.
 * The data lives in memory for the life of the process, one store per file: the app's files folder and the name.
 */
public class Realm implements Closeable {

    /** The work of a write transaction. */
    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = new ThreadLocal<Map<String, Realm>>() {
        @Override
        protected Map<String, Realm> initialValue() {
            return new HashMap<>();
        }
    };
    private static final ExecutorService ASYNC = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "realm-async");
            thread.setDaemon(true);
            return thread;
        }
    });

    final RealmConfiguration configuration;
    final RealmStore store;
    private final Map<String, Realm> openOnThread;
    private int references;
    private boolean closed;
    private RealmStore.Snapshot before;

    private Realm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> openOnThread) {
        this.configuration = configuration;
        this.store = store;
        this.openOnThread = openOnThread;
    }

    // ---- opening ----

    /** Must run once before any configuration is built; sets the default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new Application (Robolectric makes one per test) has its own files folder, so its own Realm files.
        if (applicationContext != application) {
            applicationContext = application;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static String filesDirectory() {
        return applicationContext.getFilesDir().getPath();
    }

    static boolean isInitialized() {
        return applicationContext != null;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /** The configuration that getDefaultInstance opens from now on. */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration), open);
            open.put(configuration.path, realm);
        }
        realm.references++;
        return realm;
    }

    /** Closes one getInstance; the last close cancels an open transaction and drops the listeners. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        store.removeListeners(this);
        if (openOnThread.get(configuration.path) == this) {
            openOnThread.remove(configuration.path);
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (before != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.name);
        }
        store.writeLock.lock();
        before = store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        Set<RealmModel> changed = store.changedSince(before);
        before = null;
        store.version++;
        store.writeLock.unlock();
        if (!changed.isEmpty()) {
            store.advanceOwn(this);
            store.notifyListeners(changed);
        }
    }

    /** Undoes every change made since beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        store.restore(before);
        before = null;
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return before != null;
    }

    private void checkInTransaction() {
        if (before == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Runs the transaction and commits it; if it throws, the changes are cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    /**
     * Runs the transaction on a background thread with its own instance; the callbacks come on this
     * thread's looper. A failure without onError is thrown there.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                  final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        final RealmConfiguration asyncConfiguration = configuration;
        final Handler handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
        ASYNC.execute(new Runnable() {
            @Override
            public void run() {
                Throwable error = null;
                Realm asyncRealm = Realm.getInstance(asyncConfiguration);
                try {
                    asyncRealm.executeTransaction(transaction);
                } catch (Throwable e) {
                    error = e;
                } finally {
                    asyncRealm.close();
                }
                final Throwable failure = error;
                Runnable callback = new Runnable() {
                    @Override
                    public void run() {
                        if (failure == null) {
                            if (onSuccess != null) {
                                onSuccess.onSuccess();
                            }
                        } else if (onError != null) {
                            onError.onError(failure);
                        } else {
                            throw new RealmException("Async transaction failed", failure);
                        }
                    }
                };
                if (handler != null) {
                    handler.post(callback);
                } else {
                    callback.run();
                }
            }
        });
        return new RealmAsyncTask() {
        };
    }

    // ---- reading ----

    private void checkClass(Class<?> type) {
        if (configuration.classes != null && !configuration.classes.contains(type)) {
            throw new RealmException(type + " is not part of the schema for this Realm.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkClass(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /** An unmanaged copy of a stored object, with copies of the objects it links to. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        checkManaged(realmObject);
        return RealmStore.copyOut(realmObject, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkManaged(object);
            copies.add(RealmStore.copyOut(object, done));
        }
        return copies;
    }

    private void checkManaged(Object object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).store == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- writing ----

    private <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> done) {
        checkIfValid();
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.copyIn(object, update, configuration.classes, done);
    }

    /** Stores a copy of the object and returns the stored one; a stored primary key is refused. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    /** Stores a copy of the object, replacing the stored one with the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    /** Copies the objects in; objects linked from several of them are stored once. */
    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        List<E> stored = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            stored.add(copyIn(object, update, done));
        }
        return stored;
    }

    public void insert(RealmModel object) {
        copyIn(object, false, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    public void insert(Collection<? extends RealmModel> objects) {
        copyAll((Collection<RealmModel>) objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true, new IdentityHashMap<Object, Object>());
    }

    @SuppressWarnings("unchecked")
    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        copyAll((Collection<RealmModel>) objects, true);
    }

    /** Creates a stored object with this primary key; its other fields keep their initial values. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfValid();
        checkInTransaction();
        checkClass(clazz);
        return store.create(clazz, primaryKeyValue);
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        checkInTransaction();
        checkClass(clazz);
        store.clear(clazz);
    }

    /** Removes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        checkInTransaction();
        store.clearAll();
    }
}
