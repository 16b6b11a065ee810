/*
 * Defines the green-day repository. The local read, both save overloads and the counter return
 * plain values, while remote fetches for one date or a date range return RxJava Single values.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greenday

import com.brisavio.models.greenday.GreenDay
import com.brisavio.remote.responses.GdtResponse

import io.reactivex.Single

interface GreenDayRepository {
    fun getGreenDayLocally(date: String): GreenDay?
    fun saveGreenDayLocally(greenDay: GreenDay?)
    fun saveGreenDayLocally(gdtResponse: GdtResponse?)

    /**
     * Implementations inherit the default forceSync of false.
     */
    fun getGreenDayRemotelySyncroniously(date: String, forceSync: Boolean = false): Single<GdtResponse>
    fun getGreenDayRemotely(date: String): Single<GdtResponse>
    fun getGreenDayRemotely(date: String, forceSync: Boolean): Single<GdtResponse>
    fun getGreenDayRangeRemotely(fromDate: String, toDate: String, excludeGreenDayTrackers: Boolean?): Single<GdtResponse>

    fun getGreenDayCounter(date: String): Int
}
