/*
 * Lets a Monarchy instance create a measurement DAO that is bound to it.
 */
@file:JvmName("TrackerMeasurementDaoKt")

package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.trackerMeasurementModel() = TrackerMeasurementDao().apply { database = this@trackerMeasurementModel }
