// Stand-in for Monarchy (com.zhuinden.monarchy) written for this project, on top of the in-memory
// Realm stand-in in stubs/io/realm: short-lived Realm instances per call and LiveData of queries.
package com.zhuinden.monarchy;

import android.content.Context;

import androidx.lifecycle.LiveData;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Runs work against one Realm configuration, opening and closing a Realm for each call. */
public final class Monarchy {

    public interface RealmBlock {
        void doWithRealm(Realm realm);
    }

    public interface Query<T extends RealmModel> {
        RealmQuery<T> createQuery(Realm realm);
    }

    public interface Mapper<R, T> {
        R map(T from);
    }

    public static class Builder {
        private RealmConfiguration realmConfiguration;

        public Builder setRealmConfiguration(RealmConfiguration realmConfiguration) {
            this.realmConfiguration = realmConfiguration;
            return this;
        }

        /** Without a configuration, the default one is used. */
        public Monarchy build() {
            return new Monarchy(realmConfiguration != null ? realmConfiguration : Realm.getDefaultConfiguration());
        }
    }

    /** Writes run one after another on this background thread. */
    private static final ExecutorService WRITES = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "monarchy-write");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final RealmConfiguration realmConfiguration;

    private Monarchy(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public static void init(Context context) {
        Realm.init(context);
    }

    /** Runs the block with an open Realm on this thread, then closes it. */
    public void doWithRealm(RealmBlock block) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            block.doWithRealm(realm);
        } finally {
            realm.close();
        }
    }

    /** Runs the block in a write transaction on this thread. */
    public void runTransactionSync(final RealmBlock block) {
        doWithRealm(new RealmBlock() {
            @Override
            public void doWithRealm(Realm realm) {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm transactionRealm) {
                        block.doWithRealm(transactionRealm);
                    }
                });
            }
        });
    }

    /** Runs the block in a write transaction on the background thread. */
    public void writeAsync(final RealmBlock block) {
        WRITES.execute(new Runnable() {
            @Override
            public void run() {
                runTransactionSync(block);
            }
        });
    }

    /** Unmanaged copies of the query's results. */
    public <T extends RealmModel> List<T> fetchAllCopiedSync(Query<T> query) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            return realm.copyFromRealm(query.createQuery(realm).findAll());
        } finally {
            realm.close();
        }
    }

    /** The query's results, each mapped while the Realm is open. */
    public <T extends RealmModel, R> List<R> fetchAllMappedSync(Query<T> query, Mapper<R, T> mapper) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            return map(query.createQuery(realm).findAll(), mapper);
        } finally {
            realm.close();
        }
    }

    /** Copies of the query's results, emitted again after each commit that changes them. */
    public <T extends RealmModel> LiveData<List<T>> findAllCopiedWithChanges(Query<T> query) {
        return new ResultsLiveData<>(query, null);
    }

    /** The query's results mapped, emitted again after each commit that changes them. */
    public <T extends RealmModel, R> LiveData<List<R>> findAllMappedWithChanges(Query<T> query, Mapper<R, T> mapper) {
        return new ResultsLiveData<>(query, mapper);
    }

    private static <T, R> List<R> map(List<T> results, Mapper<R, T> mapper) {
        List<R> mapped = new ArrayList<>(results.size());
        for (T row : results) {
            mapped.add(mapper.map(row));
        }
        return mapped;
    }

    /**
     * While observed, holds a Realm on the main thread with the query's live results and emits
     * them (copied, or mapped) at once and after every change.
     */
    private final class ResultsLiveData<T extends RealmModel, R> extends LiveData<List<R>>
            implements OrderedRealmCollectionChangeListener<RealmResults<T>> {
        private final Query<T> query;
        private final Mapper<R, T> mapper;
        private Realm realm;
        private RealmResults<T> results;

        ResultsLiveData(Query<T> query, Mapper<R, T> mapper) {
            this.query = query;
            this.mapper = mapper;
        }

        @SuppressWarnings("unchecked")
        private List<R> emit(RealmResults<T> rows) {
            return mapper == null ? (List<R>) realm.copyFromRealm(rows) : map(rows, mapper);
        }

        @Override
        protected void onActive() {
            realm = Realm.getInstance(realmConfiguration);
            results = query.createQuery(realm).findAll();
            results.addChangeListener(this);
            setValue(emit(results));
        }

        @Override
        protected void onInactive() {
            results.removeChangeListener(this);
            realm.close();
            results = null;
            realm = null;
        }

        @Override
        public void onChange(RealmResults<T> collection, OrderedCollectionChangeSet changeSet) {
            if (realm != null) {
                setValue(emit(collection));
            }
        }
    }
}
