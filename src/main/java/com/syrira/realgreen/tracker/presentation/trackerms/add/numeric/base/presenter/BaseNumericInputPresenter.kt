/*
 * Saves a numeric tracker entry in one of two ways: directly, or by first deleting a legacy entry
 * and then saving. createOrUpdateMsTracker checks that the view supplies as many values as the
 * tracker type needs, asks the subclass for the tracker, and sends it to the remote tracker
 * service. If the upload fails, the entry is stored locally and a job is started to sync it. If
 * the legacy delete fails, a delete record is queued locally instead. setPrimaryValues should run
 * before a save, because id and extId choose edit mode and the legacy path. The isInProgress flag
 * blocks repeated saves until one of these paths ends.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.tracker.Tracker
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.TrackerService
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerRepository
import com.syrira.realgreen.tracker.presentation.edit.repository.LogEntriesRepository
import com.syrira.realgreen.tracker.presentation.trackerms.add.base.presenter.BaseTrackerMsPresenter
import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView
import com.syrira.realgreen.tracker.util.GdtUtil
import java.util.UUID

abstract class BaseNumericInputPresenter<T : BaseNumericInputMvpView> constructor(
    private val trackerMsRepository: GreenDayTrackerMsRepository, private val logEntriesRepository: LogEntriesRepository,
    private val trackerRepository: GreenDayTrackerRepository
) : BaseTrackerMsPresenter<T>() {

    private var id: String? = null
    private var extId: String? = null
    private var isLegacyTrackerToDelete: Boolean = false
    /**
     * Reset on every path that finishes: after the upload, on a null tracker, or on a failed
     * legacy delete.
     */
    private var isInProgress: Boolean = false

    fun setPrimaryValues(id: String?, extId: String?, isLegacyTrackerToDelete: Boolean) {
        this.id = id
        this.extId = extId
        this.isLegacyTrackerToDelete = isLegacyTrackerToDelete
    }

    open fun createOrUpdateMsTracker() {
        // Repeated taps are ignored while a save is running, and so are incomplete inputs.
        if (canCreateTrackerData() && !isInProgress) {
            isInProgress = true
            // The legacy path needs an id; without one it falls back to a plain save.
            if (isLegacyTrackerToDelete && id != null) {
                deleteLegacyTrackerAndSubmitMsTracker(id!!)
            } else {
                val tracker = provideTrackerOrNull()
                // A null tracker clears the flag, so a later tap can try again.
                if (tracker != null) submitMsTracker(tracker) else isInProgress = false
            }
        }
    }

    abstract fun provideTrackerOrNull(): Tracker?

    protected fun isEditMode(): Boolean {
        // Edit mode depends on extId alone; an id without an extId still counts as a new entry.
        return extId != null
    }

    protected fun provideExtIdOrUUID(): String {
        // Without an extId, each call makes a new UUID, so two calls in create mode return
        // different values.
        return extId ?: UUID.randomUUID().toString()
    }

    // All values of the tracker type have to be entered before saving
    private fun canCreateTrackerData(): Boolean {
        val values = mvpView.provideTrackerValues()
        val valuesPerTracker = trackerType.valuesPerTracker
        // A type with no valuesPerTracker can never be saved. For example, with valuesPerTracker
        // of 1, an empty value list gives false.
        return valuesPerTracker != null && values.size == valuesPerTracker
    }

    private fun submitMsTracker(tracker: Tracker) {
        val service =
            ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
        // doFinally runs after the success or error handler, or on disposal, so the screen closes
        // whether or not the upload worked.
        addDisposable(
            service.createOrUpdateTrackers(listOf<Tracker>(tracker))
                .withDefaultSchedulers()
                .doFinally {
                    isInProgress = false
                    mvpView.finishScreen()
                }.subscribe({
                }, { error ->
                    L.e(error)
                    // Keep the tracker locally and let the job scheduler sync it later
                    trackerMsRepository.createTrackerLocally(
                        trackerMsRepository.generateRealmRecord(
                            tracker.type, tracker, id, tracker.extId!!, GdtUtil.ApiCallTypes.PUT.apiCallType, selectedDate
                        )
                    )
                    // The tracker's extId is both the key of the local record written with PUT and
                    // the id handed to the job scheduler.
                    mvpView.startJobScheduler(tracker.extId!!)
                })
        )
    }

    /**
     * Deletes the legacy entry first and only builds and submits the new tracker in doOnSuccess.
     * isInProgress therefore stays set until submitMsTracker finishes.
     */
    private fun deleteLegacyTrackerAndSubmitMsTracker(id: String) {
        addDisposable(
            logEntriesRepository.deleteTracker(id)
                .subscribeOn(BasePresenter.subscribeScheduler)
                .observeOn(BasePresenter.observeScheduler)
                .doOnSuccess {
                    val tracker = provideTrackerOrNull()
                    if (tracker != null) submitMsTracker(tracker) else isInProgress = false
                }
                .subscribe({
                }, { error ->
                    L.e(error)
                    // This path has no doFinally, so a failed delete clears the flag and leaves
                    // the screen open.
                    isInProgress = false
                    // Queue the delete locally when the legacy entry could not be removed
                    if (!logEntriesRepository.deleteTracker(
                            trackerType.toString(), id
                        )
                    ) {
                        logEntriesRepository.addDeleteItemLocally(
                            trackerRepository.generateRealmRecord(
                                TrackerType.get(trackerType.type)!!.typeName, null, id, false,
                                GdtUtil.ApiCallTypes.DELETE.apiCallType, selectedDate
                            )
                        )
                    }
                    // The job is keyed by the legacy id, unlike the upload path, which uses the
                    // tracker's extId.
                    mvpView.startJobScheduler(id)
                })
        )
    }

}
