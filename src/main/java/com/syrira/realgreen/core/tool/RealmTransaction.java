/*
 * Runs Realm write transactions against the database configured by RealmConfig, either on the
 * calling thread or through Realm's async API. Each call opens its own Realm instance and closes
 * it before returning. A RealmError is passed to LogUtil, which logs it and saves it to the
 * database, instead of being thrown.
 */
package com.syrira.realgreen.core.tool;

import com.syrira.realgreen.core.util.LogUtil;
import com.syrira.realgreen.tool.realminteraction.RealmConfig;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.exceptions.RealmError;

public class RealmTransaction {

    private RealmTransaction() {
        // Private constructor
    }

    public static void execute(Realm.Transaction transactionBlock) {
        // try-with-resources closes the instance even when the transaction throws; exceptions
        // other than RealmError propagate to the caller.
        try (Realm realm = Realm.getInstance(RealmConfig.getConfiguration())) {
            synchronized (realm) {
                realm.executeTransaction(transactionBlock);
            }
        } catch (RealmError error) {
            LogUtil.logException(error, true, true);
        }
    }

    public static RealmAsyncTask executeAsync(Realm.Transaction transactionBlock) {
        return executeAsync(transactionBlock, null, null);
    }

    public static RealmAsyncTask executeAsync(
            Realm.Transaction transactionBlock,
            Realm.Transaction.OnSuccess onSuccess,
            Realm.Transaction.OnError onError
    ) {
        Realm realm = Realm.getInstance(RealmConfig.getConfiguration());

        try {
            return realm.executeTransactionAsync(transactionBlock, onSuccess, onError);
        } catch (RealmError error) {
            LogUtil.logException(error, true, true);
        } finally {
            realm.close();
        }

        // Reached only when starting the async transaction raised a RealmError, so callers must
        // check the returned task for null.
        return null;
    }

}
