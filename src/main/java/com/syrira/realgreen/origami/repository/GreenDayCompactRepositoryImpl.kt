/*
 * Serves GreenDayCompact reads directly from the DAO and refreshes them by fetching a date range
 * from the GreenDay service and saving the whole response. The refresh is asynchronous, with the
 * project's default schedulers applied. Errors are only logged.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.remote.responses.GdtResponse
import com.brisavio.remote.services.GreenDayService
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.origami.data.dao.GreenDayCompactDao
import com.syrira.realgreen.origami.model.GreenDayCompact
import io.reactivex.observers.DisposableSingleObserver

class GreenDayCompactRepositoryImpl(
        private val greenDayService: GreenDayService,
        private val greenDayCompactDao: GreenDayCompactDao
) : GreenDayCompactRepository {

    override fun getGreenDayCompacts() = greenDayCompactDao.getAllGreenDayCompacts()

    override fun getGreenDayCompactsInDateRange(dateStart: Long, dateFinish: Long) =
            greenDayCompactDao.getGreenDayCompactsInDateRange(dateStart, dateFinish)

    override fun refreshGreenDayCompacts(
            dateStart: String,
            dateFinish: String,
            forceSync: Boolean,
            doFinally: (() -> Unit)?
    ) {
        // The date strings go to the service unchanged and the third argument is always true.
        // doFinally is invoked after both success and failure.
        greenDayService.getGreenDaysForRange(dateStart, dateFinish, true)
                .withDefaultSchedulers()
                .doFinally { doFinally?.invoke() }
                .subscribe(object : DisposableSingleObserver<GdtResponse>() {
                    override fun onSuccess(t: GdtResponse) {
                        // The raw GdtResponse is handed to the DAO, which is responsible for
                        // turning it into stored compacts.
                        greenDayCompactDao.saveGreenDayCompacts(t)
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        L.e(e)
                        dispose()
                    }
                })
    }


}
