/*
 * Wraps one RealmResults and registers a Realm change listener on it when constructed. On each
 * change, the listener stores the new collection and then notifies every registered
 * SomethingChangeListener, so count and get read the latest results.
 */
package com.syrira.realgreen.core.util.data

import com.syrira.realgreen.core.util.Listeners
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

class OfflineListWrapper<T : RealmModel>(results: RealmResults<T>) : IOfflineWrapper<T> {

    override var listeners = Listeners<SomethingChangeListener<T>>()

    override val count: Int get() = results.size

    private var results: RealmResults<T> = results

    private val realmResultListener: OrderedRealmCollectionChangeListener<RealmResults<T>> = OrderedRealmCollectionChangeListener { newCollection, changeSet ->
        val old = results
        this.results = newCollection

        listeners.forEach { it.onSomethingChanged(
            oldResults = old,
            newResults = newCollection,
            changeSet = changeSet
        ) }
    }

    /**
     * Initializers run in declaration order, so this block must stay below realmResultListener;
     * above it, the field would still be null.
     */
    init {
        results.addChangeListener(realmResultListener)
    }

    override fun get(index: Int): T = results[index]!!
}
