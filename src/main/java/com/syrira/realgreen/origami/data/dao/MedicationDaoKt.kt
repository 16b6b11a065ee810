/*
 * Builds a fresh MedicationDao bound to this Monarchy on every call.
 */
package com.syrira.realgreen.origami.data.dao

import com.zhuinden.monarchy.Monarchy

fun Monarchy.medicationModel(): MedicationDao {
    val medicationDao = MedicationDao()
    medicationDao.database = this
    return medicationDao
}
