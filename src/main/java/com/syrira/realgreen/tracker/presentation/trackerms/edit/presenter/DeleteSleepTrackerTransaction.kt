/*
 * Deletes several trackers on the server in one request: when the remote call runs, it gets the
 * tracker service and sends the whole stored list of id requests together.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil

/**
 * Handles the server call for deleting a sleep tracker
 */
internal class DeleteSleepTrackerTransaction(
    private val trackerIdRequests: List<TrackerIdRequest>
) : RxWrapperUtil.RemoteVoidTransaction {
    override fun onRemoteCall() {
        val trackerService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // There is no check on the list before this call, so an empty list is still sent as a
        // request.
        trackerService.deleteTrackerById(Trackers(trackerIdRequests))
    }
}
