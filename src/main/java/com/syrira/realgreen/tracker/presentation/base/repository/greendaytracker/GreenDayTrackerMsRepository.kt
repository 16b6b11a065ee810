/*
 * Declares the operations on TrackerMsRecord: building a record and calling the remote service to
 * delete, create or update, and fetch trackers. It adds these to the generic local operations that
 * come from GreenDayTrackerBaseRepository.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker

import com.brisavio.models.tracker.Tracker
import com.brisavio.remote.responses.tracker.TrackersIdResponse
import com.brisavio.remote.responses.tracker.TrackersResponse
import com.syrira.realgreen.database.record.gdtracker.TrackerMsRecord
import io.reactivex.Single
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Response

interface GreenDayTrackerMsRepository : GreenDayTrackerBaseRepository<TrackerMsRecord> {
    fun generateRealmRecord(type: String?, tracker: Tracker?, id:String?,
                            extId: String, action: String, dateTime:DateTime): TrackerMsRecord
    /**
     * A remote delete takes id and extId, either of which may be null. This lets the service
     * identify records by either key.
     */
    fun deleteTrackerRemotelly(id: String?, extId: String?): Single<Response<ResponseBody>>
    fun createOrUpdateTrackerRemotelly(tracker: Tracker): Single<TrackersIdResponse>
    fun getTrackersRemotely(date:String): Single<TrackersResponse>
}
