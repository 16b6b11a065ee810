/*
 * Adds wrap(), which turns RealmResults into a change-notifying IOfflineWrapper.
 */
@file:JvmName("OfflineListWrapperKt")

package com.syrira.realgreen.core.util.data

import io.realm.RealmModel
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.wrap(): IOfflineWrapper<T> = OfflineListWrapper(this)
