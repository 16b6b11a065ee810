/*
 * Manages tracker entries for the selected green day, trying the server first and falling back to
 * local storage. Deleting and saving both go through the tracker repository. On success, the
 * resulting green day is stored through the green day repository, assigned to greenDay and
 * filtered by initTrackers. On failure, the change is applied locally, kept as a pending DELETE or
 * POST record, and its id is passed to the view's job scheduler. getGreendayObservable builds the
 * Single that loads a day, first fetching that day's configuration when none is stored locally.
 */
package com.syrira.realgreen.tracker.presentation.base.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.remote.requests.TrackerRequest
import com.brisavio.remote.responses.GdtResponse
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.base.ui.GreenDayTrackersMvpView
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.Single
import java.io.Serializable
import java.util.UUID

abstract class GreenDayTrackersBasePresenter<MVP : GreenDayTrackersMvpView>(
    greenDayRepository: GreenDayRepository,
    configurationRepository: GreenDayConfigurationRepository,
    protected var trackerRepository: GreenDayTrackerRepository,
    gdtConfiguration: GDTConfiguration
) :
    GreenDayBasePresenter<MVP>( greenDayRepository, configurationRepository, gdtConfiguration),
    Serializable {

    /**
     * Set as a side effect each time getGreendayObservable builds its Single: true when a
     * configuration record for selectedDate is already stored locally.
     */
    protected var configExists: Boolean = false

    /**
     * Filters the given green day's tracker list in place, removing entries whose type is null or
     * that the configuration does not support; a null green day is left untouched. Subclasses may
     * override this.
     */
    open fun initTrackers(greenDay: GreenDay?, configuration: GDTConfiguration) {
        greenDay?.let { greenDay ->
            greenDay.greenDayTrackers?.removeAll { tracker ->
                tracker.type == null || !configuration.isTrackerSupported(tracker.type!!)
            }
        }
    }

    fun deleteTracker(id: String, type: TrackerType) {
        // SLEEP and STEPS entries are only deleted locally, by typeName; every other type goes to
        // the server first.
        if (type == TrackerType.SLEEP || type == TrackerType.STEPS) {
            trackerRepository.deleteTrackerLocally(
                type.typeName
                , id
            )
        } else {
            addDisposable(
                trackerRepository.deleteTrackerRemotely(id).withDefaultSchedulers()
                    .map { gdtResponse: GdtResponse ->
                        val dateForApi =
                            TrackerUtil.dateFormatted(
                                selectedDate
                            )
                        // When the response holds no green day for the selected date, the local
                        // one is kept without the deleted entry, as RxJava 2 refuses a null.
                        val greenDay = gdtResponse.getGreenDayForDateOrNull(dateForApi)
                            ?: this.greenDay?.also { deleteEntryLocallyById(id, type.typeName); it.resetGreenDayTrackersOfType(type) }
                        greenDay
                    }
                    .doOnSuccess { greenDay -> greenDayRepository.saveGreenDayLocally(greenDay) }
                    .subscribe({ greenDay = it
                        initTrackers(
                            it,
                            gdtConfiguration
                        )
                    }) { throwable ->
                        // Remote delete failed: remove locally and queue the deletion for a later sync
                        deleteEntryLocallyById(id, type.typeName)
                        // The local delete here is keyed by type.toString(), not typeName. When it
                        // returns false, a DELETE record for this id and selectedDate is stored so
                        // that a later sync can repeat the deletion.
                        if (!trackerRepository.deleteTrackerLocally(
                                type.toString()
                                , id
                            )
                        ) {
                            val realmTracker = trackerRepository.generateRealmRecord(
                                type.typeName, null, id, false,
                                GdtUtil.ApiCallTypes.DELETE.getApiCallType(), selectedDate
                            )
                            trackerRepository.createTrackerLocally(
                                realmTracker
                            )
                        }
                        // greenDay may be null here, in which case the reset is skipped but the
                        // save, scheduling and filtering still run.
                        greenDay?.resetGreenDayTrackersOfType(type)
                        greenDayRepository.saveGreenDayLocally(greenDay)
                        mvpView.startJobScheduler(id)
                        initTrackers(greenDay, gdtConfiguration)
                    })
        }
    }

    /**
     * Delegates with no follow-up callback.
     */
    override fun saveEntryRemotely(
        request: TrackerRequest
    ) {
        saveEntryRemotely(request, null)
    }

    /**
     * The callback runs only after a successful remote save; it is not run on failure.
     */
    protected fun saveEntryRemotely(
        trackerRequest: TrackerRequest,
        onPostExecutionRunnable: Runnable?
    ) {
        addDisposable(
            trackerRepository.createTrackerRemotely(
                trackerRequest
            ).withDefaultSchedulers()
            .doOnSuccess { response ->
                greenDayRepository.saveGreenDayLocally(
                    response
                )
            }
            .subscribe({
                val dateForApi = TrackerUtil.dateFormatted(selectedDate)
                // Reloads the day from local storage for selectedDate rather than using the
                // response, so the UI reflects whatever doOnSuccess stored.
                greenDay = greenDayRepository.getGreenDayLocally(dateForApi)
                initTrackers(greenDay, gdtConfiguration)
                onPostExecutionRunnable?.run()
            },
                { throwable ->
                    // Remote save failed: keep the entry locally and queue it for a later sync
                    if (trackerRequest.trackerData != null) {
                        // The fallback runs only when the request carries tracker data; otherwise
                        // the failure is dropped silently.
                        val tracker = trackerRequest.trackerData!!
                        // A fresh random id replaces the entry's id, so the same id links the
                        // stored POST record, the in-memory entry and the scheduled job.
                        tracker.id = UUID.randomUUID().toString()
                        val realmTracker = trackerRepository.generateRealmRecord(
                            tracker.type, trackerRequest.trackerData, tracker.id, true,
                            GdtUtil.ApiCallTypes.POST.getApiCallType(), selectedDate
                        )
                        trackerRepository.createTrackerLocally(realmTracker)
                        greenDay?.addNewEntryToGreenDay(tracker)
                        greenDayRepository.saveGreenDayLocally(greenDay)
                        mvpView.startJobScheduler(tracker.id)
                    }
                })
        )

    }

    /**
     * Loads the green day for the given date, storing it when found. The configuration lookup uses
     * selectedDate, not date, so the two can refer to different days.
     */
    protected fun getGreendayObservable(date: String, forceSync: Boolean): Single<GreenDay?> {
        var greenDayObservable = greenDayRepository.getGreenDayRemotely(
            date, forceSync
        ).map { gdtResponse ->

            val greenDay: GreenDay? = gdtResponse.getGreenDayForDateOrNull(date)
            // A missing green day is not stored. RxJava 2 refuses the null, so the Single fails and
            // the callers' error handler shows the local copy instead.
            if (greenDay != null) {
                greenDayRepository.saveGreenDayLocally(
                    greenDay
                )
            }
            greenDay
        }
        val configurationRecordLocally =
            configurationRepository.getConfigurationRecordLocally(
                TrackerUtil.dateFormatted(selectedDate)
            )
        configExists =
            configurationRecordLocally != null
        if (!configExists) {
            // Fetch and store the day's configuration before loading the green day
            val savedGreenDayObservable = greenDayObservable
            // The chain becomes: fetch the configuration, store it, then ignore the response and
            // run the saved green-day Single, so the configuration is stored before the green day
            // is loaded.
            greenDayObservable = configurationRepository.getConfigurationRemotely(
                TrackerUtil.dateFormatted(selectedDate)
            )
                .doOnSuccess { configurationResponse ->
                    if (configurationResponse != null) {
                        configurationRepository.editConfigurationLocally(configurationResponse.configuration!!)
                    }
                }.flatMap { configurationResponse ->
                    savedGreenDayObservable
                }
        }
        // Nothing is stored until the caller subscribes; only the local configuration check and
        // configExists happen at build time.
        return greenDayObservable
    }
}
