package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.brisavio.remote.responses.GdtResponse
import io.reactivex.functions.Consumer

/**
 * Consumes the success response from deleting a legacy tracker
 */
internal object DeleteLegacyTrackerSuccessConsumer : Consumer<GdtResponse> {
    /**
     * Success needs no handling here; the response body is ignored.
     */
    override fun accept(response: GdtResponse) {
        //no op
    }
}
