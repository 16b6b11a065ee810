/*
 * Declares the operations on TrackerRecord, which is identified by an id with an isTempId flag
 * rather than an external id. It adds a local delete by type and id that reports a Boolean, plus
 * remote create, edit, delete and a forced sync. Each remote call returns a GdtResponse or a
 * Boolean through a Single.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker

import android.content.Context
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.database.record.gdtracker.TrackerRecord
import io.reactivex.Single
import org.joda.time.DateTime

interface GreenDayTrackerRepository : GreenDayTrackerBaseRepository<TrackerRecord> {
    fun generateRealmRecord(type: String?, trackerData: TrackerData?, id:String?,
                            isTempId: Boolean, action: String, dateTime:DateTime): TrackerRecord
    fun forceSyncAllTrackers(context: Context?): Single<Boolean>
    fun deleteTrackerLocally(type: String?, id: String?): Boolean
    fun deleteTrackerRemotely(id: String): Single<GdtResponse>
    fun createTrackerRemotely(trackerRequest: TrackerRequest): Single<GdtResponse>
    fun editTrackerRemotelly(trackerRequest: TrackerRequest): Single<GdtResponse>
}
