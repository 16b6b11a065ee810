/*
 * Loads the green day for a date and shows it in the view. getGreenDay releases any earlier
 * request and subscribes to a Single that, when no configuration is stored for the date, first
 * fetches and stores the remote configuration, then fetches the day. The fetched day is saved and
 * re-read from the local database, so the view gets the stored copy.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.presenter

import com.brisavio.models.greenday.GreenDay
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayGetMvpView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.Serializable

class GreenDayGetPresenter<MVP : GreenDayGetMvpView> : BasePresenter<MVP>(), Serializable {

    private val greenDayRepository: GreenDayRepository = GreenDayDataRepository()
    private val configurationRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository()
    private var subscription: Disposable? = null
    protected var configExists = false

    fun getGreenDay(date: String) {
        // Only the latest request is kept in subscription.
        removeDisposable(subscription)
        val observable = getGreenDayObservable(date)
        // Errors from either fetch, or from the !! reads below, reach the second callback and
        // leave the view unchanged.
        subscription = addDisposable(observable.withDefaultSchedulers()
                .subscribe(
                        { response ->
                            greenDayRepository.saveGreenDayLocally(response)
                            initTrackers(response)
                        },
                        { L.e(date, it) }))
    }

    private fun getGreenDayObservable(date: String): Single<GreenDay> {

        val greenDayObservable = greenDayRepository
                .getGreenDayRemotely(date, false)
                .map {
                    // Saved first so the read finds it; a null read throws at !! and fails the
                    // Single.
                    greenDayRepository.saveGreenDayLocally(it)
                    // Use database as single source of truth
                    greenDayRepository.getGreenDayLocally(date)!!
                }

        // Evaluated when the Single is built, before any fetch starts.
        configExists = configurationRepository.getConfigurationRecordLocally(date) != null

        if (!configExists) {
            // The day fetch starts only after the configuration succeeds, so a failed
            // configuration request skips it.
            val configurationObservable = configurationRepository
                    .getConfigurationRemotely(date)
                    .doOnSuccess { response ->
                        if (response != null) {
                            configurationRepository.editConfigurationLocally(response.configuration!!)
                        }
                    }
                    .flatMap { greenDayObservable }
            return configurationObservable
        } else {
            return greenDayObservable
        }
    }

    private fun initTrackers(greenDay: GreenDay?) {
        // A null day leaves the screen unchanged.
        if (greenDay != null) {
            mvpView.updateScreen(greenDay)
        }
    }
}
