/*
 * Deletes a single tracker on the server: when the remote call runs, it gets the tracker service
 * from the service factory and sends the one stored id request.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.requests.TrackerIdRequest
import com.brisavio.remote.requests.Trackers
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil

/**
 * Handles the server call for deleting a microservice tracker
 */
internal class DeleteMsTrackerTransaction(
    private val trackerIdRequest: TrackerIdRequest
) : RxWrapperUtil.RemoteVoidTransaction {
    override fun onRemoteCall() {
        val trackerService = ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // The delete call takes a Trackers wrapper around a list, so the lone id request goes in
        // as a one-element list.
        trackerService.deleteTrackerById(Trackers(listOf(trackerIdRequest)))
    }
}
