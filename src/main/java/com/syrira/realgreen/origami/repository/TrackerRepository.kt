/*
 * Declares tracker entry operations: a batch upload of pending changes, a pending-change check by
 * type name and date, and delete and submit calls that each come in a plain and an Ms form.
 * Deletes and submits report back through optional callbacks instead of return values.
 */
package com.syrira.realgreen.origami.repository

import com.brisavio.models.tracker.Tracker
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.RemoteException
import org.joda.time.DateTime
import java.io.IOException

interface TrackerRepository {
    /**
     * Only this upload declares checked IOException and RemoteException for Java callers.
     */
    @Throws(IOException::class, RemoteException::class)
    fun batchUploadTrackerMs()
    fun batchUploadTracker(greenDayRepository: GreenDayRepository)
    fun anyPendingChangesForType(typeName: String, selectedDate: String):Boolean
    fun deleteTracker(id: String,
                      dateTime: DateTime,
                      trackerType: String,
                      doOnError: (() -> Unit)? = null,
                      doFinally: (() -> Unit)? = null)
    fun deleteTrackerMs(id:String?,
                        extId: String,
                        dateTime: DateTime,
                        trackerType: String,
                        doOnError: (() -> Unit)? = null,
                        doFinally: (() -> Unit)? = null)
    /**
     * doFinally may be null; when given, it takes a tracker id string.
     */
    fun submitTracker(dateTime: DateTime, trackerData: TrackerData, doFinally: ((trackerId: String) -> Unit)?)
    fun submitTrackerMs(id: String?,
                        dateTime: DateTime,
                        tracker: Tracker,
                        isLegacyTrackerToDelete: Boolean,
                        doFinally: ((trackerId: String) -> Unit)?)
}
