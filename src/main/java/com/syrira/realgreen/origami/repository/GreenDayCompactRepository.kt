/*
 * Declares reads of GreenDayCompact lists, all or within a numeric date range, as LiveData, plus a
 * remote refresh for a string date range.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.GreenDayCompact

interface GreenDayCompactRepository {

    fun getGreenDayCompacts(): LiveData<List<GreenDayCompact>>

    fun getGreenDayCompactsInDateRange(dateStart: Long, dateFinish: Long): LiveData<List<GreenDayCompact>>

    fun refreshGreenDayCompacts(
            dateStart: String,
            dateFinish: String,
            forceSync: Boolean = false,
            doFinally: (() -> Unit)? = null
    )
}
