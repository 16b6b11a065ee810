/*
 * Builds a TrackerHistoryDao whose database is set to this Monarchy instance.
 */
@file:JvmName("TrackerHistoryDaoKt")

package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.trackerHistoryModel(): TrackerHistoryDao {
    val dao = TrackerHistoryDao()
    dao.database = this
    return dao
}
