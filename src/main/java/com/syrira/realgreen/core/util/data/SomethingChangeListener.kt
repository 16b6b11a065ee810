/*
 * A callback for wrapper changes that receives the collections before and after a change, plus
 * Realm's change set.
 */
package com.syrira.realgreen.core.util.data

import io.realm.OrderedCollectionChangeSet
import io.realm.RealmModel
import io.realm.RealmResults

interface SomethingChangeListener<T : RealmModel> {
    fun onSomethingChanged(oldResults: RealmResults<T>, newResults: RealmResults<T>, changeSet: OrderedCollectionChangeSet)
}
