/*
 * Pushes locally stored step buckets from three sources, Google Fit, the Android SDK and manual
 * entry, to the tracker backend. upload runs three steps in order: each repository drops buckets
 * older than PERIOD_TO_KEEP_BUCKETS_DAYS, the remaining trackers from all sources go out in one
 * createOrUpdateTrackers request, and manual buckets marked for deletion are removed. The request
 * is subscribed on the io scheduler, so upload returns before the backend answers. The ids in the
 * response are written back to every repository when it arrives.
 */
package com.syrira.realgreen.origami.worker

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.tracker.TrackersIdResponse
import com.brisavio.remote.services.TrackerService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.Origami
import com.syrira.realgreen.origami.data.dao.steps.androidSdkStepsBucketModel
import com.syrira.realgreen.origami.data.dao.steps.googleFitStepsBucketModel
import com.syrira.realgreen.origami.data.dao.steps.manualStepsBucketModel
import com.syrira.realgreen.origami.repository.steps.AndroidSdkStepsBucketRepository
import com.syrira.realgreen.origami.repository.steps.AndroidSdkStepsBucketRepositoryImpl
import com.syrira.realgreen.origami.repository.steps.GoogleFitStepsBucketRepository
import com.syrira.realgreen.origami.repository.steps.GoogleFitStepsBucketRepositoryImpl
import com.syrira.realgreen.origami.repository.steps.ManualStepsBucketRepository
import com.syrira.realgreen.origami.repository.steps.ManualStepsBucketRepositoryImpl
import com.zhuinden.monarchy.Monarchy
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class OrigamiStepsUploader {

    private val googleFitStepsBucketRecordDataRepository: GoogleFitStepsBucketRepository =
        GoogleFitStepsBucketRepositoryImpl(
            Origami.getDatabaseInstance().googleFitStepsBucketModel()
        )

    /**
     * Android SDK buckets live in the default Realm through Monarchy. The other two sources use
     * Origami.getDatabaseInstance().
     */
    private val androidSdkStepsBucketRecordDataRepository: AndroidSdkStepsBucketRepository =
        AndroidSdkStepsBucketRepositoryImpl(
            Monarchy.Builder()
                .setRealmConfiguration(Realm.getDefaultConfiguration())
                .build()
                .androidSdkStepsBucketModel()
        )

    /**
     * The manual repository is the only one given a TrackerService in addition to its database
     * model.
     */
    private val manualStepsBucketRecordDataRepository: ManualStepsBucketRepository =
        ManualStepsBucketRepositoryImpl(
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService,
            Origami.getDatabaseInstance().manualStepsBucketModel()
        )

    fun upload() {
        // Pruning runs first so that buckets past the retention window are left out of the request
        // built in sendSteps.
        cleanOldRecords()
        sendSteps()
        // This runs right after the request is subscribed, without waiting for its response.
        deleteSteps()
    }

    /**
     * Wraps upload for Rx callers through RxWrapperUtil; the tracker request inside still answers
     * asynchronously.
     */
    fun uploadAsSingle(): Single<Boolean> = RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction { upload() })

    private fun cleanOldRecords() {
        // Each of the three repositories receives the same retention of 8 days.
        googleFitStepsBucketRecordDataRepository.deleteOldBuckets(PERIOD_TO_KEEP_BUCKETS_DAYS)
        androidSdkStepsBucketRecordDataRepository.deleteOldBuckets(PERIOD_TO_KEEP_BUCKETS_DAYS)
        manualStepsBucketRecordDataRepository.deleteOldBuckets(PERIOD_TO_KEEP_BUCKETS_DAYS)
    }

    private fun sendSteps() {
        // Google Fit trackers come first, then the Android SDK ones and then the manual ones, all
        // in one list sent as a single request.
        val stepsTrackers = ArrayList(googleFitStepsBucketRecordDataRepository.provideStepsTrackers()).apply {
            addAll(androidSdkStepsBucketRecordDataRepository.provideStepsTrackers())
            addAll(manualStepsBucketRecordDataRepository.provideStepsTrackers())
        }
        // With nothing stored, no service is created and no request is made.
        if (stepsTrackers.isNotEmpty()) {
            val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TRACKER) as TrackerService
            service.createOrUpdateTrackers(stepsTrackers).subscribeOn(Schedulers.io())
                .subscribe(object : DisposableSingleObserver<TrackersIdResponse>() {
                    override fun onSuccess(response: TrackersIdResponse) {
                        // Every repository receives the full response list. Only
                        // IllegalStateException and RemoteException are caught here, and each is
                        // logged by its cause; any other exception leaves this callback.
                        try {
                            // Updating records with ids from backend.
                            googleFitStepsBucketRecordDataRepository.createOrUpdateBuckets(response.trackers)
                            manualStepsBucketRecordDataRepository.createOrUpdateBuckets(response.trackers)
                            androidSdkStepsBucketRecordDataRepository.createOrUpdateBuckets(response.trackers)
                        } catch (e: IllegalStateException) {
                            L.e(TAG, e.cause)
                        } catch (e: RemoteException) {
                            L.e(TAG, e.cause)
                        }
                        // The observer disposes itself after either outcome, since nothing else
                        // holds a reference to it.
                        dispose()
                    }

                    override fun onError(e: Throwable) {
                        // A failed request is only logged, and nothing is written back to the
                        // repositories.
                        L.e(e)
                        dispose()
                    }
                })
        }
    }

    private fun deleteSteps() {
        // Only the manual repository has its buckets pending deletion removed here.
        manualStepsBucketRecordDataRepository.deletePendingDeletionBuckets()
    }

    companion object {
        private val TAG = OrigamiStepsUploader::class.java.simpleName
        /**
         * Passed as a day count to every repository's deleteOldBuckets.
         */
        private const val PERIOD_TO_KEEP_BUCKETS_DAYS = 8
    }
}
