/*
 * Gives a Monarchy a TrackerDao already bound to it.
 */
@file:JvmName("TrackerDaoKt")

package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.trackerModel(): TrackerDao = TrackerDao().apply { database = this@trackerModel }
