// Stand-in for Realm (io.realm) written for this project: an in-memory Realm on the JVM.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The live result of a query: it runs the query again whenever the store has changed since, so it
 * always shows the stored objects that match now. Iterating walks the rows found at that moment.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> type;
    private final RealmQuery.Condition condition;
    private final Comparator<Object> order;
    private final long limit;
    private final boolean async;
    private List<E> rows;
    private long rowsVersion = -1;
    /**
     * While change listeners watch these results: the objects the listeners were last told of. As in
     * Realm, results on a looper thread change when the listeners are called, not at another thread's commit.
     */
    volatile List<E> held;

    RealmResults(Realm realm, Class<E> type, RealmQuery.Condition condition, Comparator<Object> order, long limit,
                 boolean async) {
        this.realm = realm;
        this.type = type;
        this.condition = condition;
        this.order = order;
        this.limit = limit;
        this.async = async;
    }

    /** The objects these results show: those the listeners were last told of, else the current ones. */
    List<E> rows() {
        List<E> told = held;
        return told != null ? told : current();
    }

    /** The matching objects as of the store's current version (a list that is never changed). */
    @SuppressWarnings("unchecked")
    synchronized List<E> current() {
        long version = realm.store.version;
        if (rows == null || version != rowsVersion) {
            List<E> found = new ArrayList<>();
            for (RealmModel row : realm.store.rows(type)) {
                if (condition.matches(row)) {
                    found.add((E) row);
                }
            }
            if (order != null) {
                Collections.sort(found, order);
            }
            if (limit >= 0 && found.size() > limit) {
                found = new ArrayList<>(found.subList(0, (int) limit));
            }
            rows = Collections.unmodifiableList(found);
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** Removes every object of these results from the Realm; needs a write transaction. */
    public boolean deleteAllFromRealm() {
        realm.store.checkInTransaction();
        List<E> all = current();
        for (E row : all) {
            realm.store.remove((RealmModel) row);
        }
        return !all.isEmpty();
    }

    /**
     * Calls the listener on this thread's looper after each commit that changes these results;
     * results found with findAllAsync also call it once when loaded.
     */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        }
        realm.store.addListener(new RealmStore.Listener<>(realm, this, listener, new Handler(looper)), async);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        realm.store.removeListener(this, listener);
        held = null;
    }
}
