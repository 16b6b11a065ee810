package com.syrira.realgreen.tracker.presentation.trackerms.edit.presenter

import com.syrira.realgreen.core.tool.L
import io.reactivex.functions.Consumer

/**
 * Consumes the error on server failure of deleting a legacy tracker
 */
internal object DeleteLegacyTrackerErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Failures are only logged; nothing is retried or rethrown.
        L.e(e)
    }
}
