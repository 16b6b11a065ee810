/*
 * Provides shared state and helpers for health-record presenters: constants for record sources,
 * rules for matching medication codes, and a loading and error cycle on the attached view.
 * startLoadingState shows the loader at once. finishLoadingState sends false through a callback
 * into a debounced observable built on attach, so the loader hides 300 ms after the last change.
 * Error states reset the view and then end loading. onViewDetached disposes both subscriptions and
 * clears the loading flag, so onViewAttached must run again before the loader can be hidden.
 */
package com.syrira.realgreen.core.presenter.phr

import android.view.View
import com.syrira.phr.models.CIMedicationCode
import com.syrira.phr.models.HPDeleteModel
import com.syrira.phr.models.HPMedicationCode
import com.syrira.phr.models.HPMedicationSource
import com.syrira.phr.models.HPMedicationSourceMetadata
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.base.phr.IPHRBaseView
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.repository.phr.healthprofile.DetailedPHREditDataRepository
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class PHRBasePresenter<IView: IPHRBaseView> : MvpPresenter<IView>() {

    companion object {
        const val PHR_SOURCE_TYPE_CLINICAL = "Clinical"
        const val PHR_SOURCE_TYPE_SELF = "Self Report"
        const val PHR_SOURCE_NAME = "Health Profile"
        const val PHR_SOURCE_NOTES = "Android"
        const val PHR_STATUS_ACTIVE = "Active"

        /**
         * Sort records by updated date by default
         */
        const val DEFAULT_SORT_FIELD = "-updateDate"
        /**
         * A new model is built on each read, stamped with the current time in milliseconds, and
         * its self-reported source carries no metadata.
         */
        val deleteModel: HPDeleteModel
            get() = HPDeleteModel(HPMedicationSource(PHR_SOURCE_NAME,
                PHR_SOURCE_NOTES,
                PHR_SOURCE_TYPE_SELF,
                null),
                System.currentTimeMillis())


        /**
         * Also built fresh on each read; unlike deleteModel, its source carries metadata that
         * marks the data quality as normalized.
         */
        val addSource: HPMedicationSource
            get() = HPMedicationSource(PHR_SOURCE_NAME,
                PHR_SOURCE_NOTES,
                PHR_SOURCE_TYPE_SELF,
                HPMedicationSourceMetadata(PHR_SOURCE_METADATA_QUALITY_NORMALIZED))


        fun isRecordNormalized(record: HPResult): Boolean {
            // Null metadata or a null quality gives false, and case is ignored, so "Normalized"
            // also counts.
            return record.source.meta?.dataQuality?.equals(PHR_SOURCE_METADATA_QUALITY_NORMALIZED,
                ignoreCase = true) == true
        }




        /**
         * Codes match when the code text is equal ignoring case and either the code system or the
         * code system name is also equal; for example, the same code under different systems but
         * the same system name still matches.
         */
        infix fun HPMedicationCode.same(arg: HPMedicationCode): Boolean {
            return (this.code.equals(arg.code, true) &&
                    (this.codeSystem.equals(arg.codeSystem, true) ||
                            this.codeSystemName.equals(arg.codeSystemName, true)))

        }

        infix fun HPMedicationCode.same(arg: HPResult): Boolean {
            return (this.code.equals(arg.code, true) &&
                    (this.codeSystem.equals(arg.codeSystem, true) ||
                            this.codeSystemName.equals(arg.codeSystemName, true)))

        }

        infix fun HPMedicationCode.same(arg: CIMedicationCode): Boolean {
            return (this.code.equals(arg.code, true) &&
                    (this.codeSystem.equals(arg.codeSystem, true) ||
                            this.codeSystemName.equals(arg.codeSystemName, true)))

        }

        fun <H: HPResult>findMatchedHpRecord(code: HPMedicationCode, hpRecords: List<H>): H? {
            // Returns the first record whose own code matches, or any of whose listed codes match;
            // a null codes list counts as no match, and null is returned when no record matches.
            return hpRecords.find { code.same(it) or (it.codes?.any { recordCode -> code.same(recordCode) } == true) }
        }

        private const val PHR_SOURCE_METADATA_QUALITY_NORMALIZED = "normalized"

        private const val HIDE_PROGRESS_DELAY = 300L

        const val FIRST_PAGE = 1
        const val DEFAULT_ITEMS_PER_PAGE = 20
        const val MAX_ITEMS_PER_PAGE = 100

    }



    /**
     * Non-null only while the progress observable has a subscriber; otherwise invoking it does
     * nothing.
     */
    private var progressIndicatorCallback: ((Boolean) -> Unit)? = null

    private var progressSubscription: Disposable? = null

    var remoteSubscription: Disposable? = null



    val repository = DetailedPHREditDataRepository()

    var isInLoadingState = false

    /**
     * Can be called repeatedly; resetting to null marks that no request is pending.
     */
    fun tryDisposeSubscription() {
        remoteSubscription?.dispose()
        remoteSubscription = null
    }

    override fun onViewAttached() {
        progressSubscription = createProgressSubscription()
    }

    override fun onViewDetached() {
        super.onViewDetached()
        tryDisposeSubscription()
        isInLoadingState = false
        progressSubscription?.dispose()
        progressSubscription = null
    }

    // ---------------- Progress states ---------------- //

    open fun startLoadingState() {
        // This guard stops repeated true emissions and repeated view updates while loading is
        // already active.
        if (isInLoadingState) {
            return
        }

        isInLoadingState = true
        progressIndicatorCallback?.invoke(true)
        // The flag is set even with no view attached, so the loading state stays consistent until
        // a view is present.
        if (isViewAttached) {
            view.apply {
                hideErrorContainer()
                showLoader(true)
                showMenu(false)
            }
        }
    }

    /**
     * Starts the loading state if the view is attached and online,
     * otherwise shows the no connection state
     */
    open fun tryLoadingState(onRetryListener: View.OnClickListener): Boolean {
        // Gives true only when loading actually started; a detached view gives false and leaves
        // the state unchanged.
        return if (isViewAttached) {
            if (view.isOnline()) {
                startLoadingState()
                true
            } else {
                switchToNoConnectionState(onRetryListener)
                false
            }
        } else {
            false
        }
    }

    open fun finishLoadingState() {
        if (!isInLoadingState) {
            return
        }

        // Ending loading also cancels any pending remote request.
        tryDisposeSubscription()

        isInLoadingState = false
        // Sends false; the debounced pipeline shows the menu again only after 300 ms pass with no
        // newer value.
        progressIndicatorCallback?.invoke(false)
    }

    private fun createProgressObservable(): Observable<Boolean> {
        return Observable.create { emitter ->
            progressIndicatorCallback = { isVisible ->
                emitter.onNext(isVisible)
            }

            // Clearing the callback on disposal stops further emissions into this emitter.
            emitter.setCancellable {
                // Stop forwarding progress updates once the subscription is disposed
                progressIndicatorCallback = null
            }
        }
    }

    private fun createProgressSubscription(): Disposable {
        val progressObervable = createProgressObservable()

        // With debounce, a false followed by a true within 300 ms is dropped, so quick reloads
        // keep the loader visible; the filter lets through only false, because showing the loader
        // is done directly in startLoadingState.
        return progressObervable.debounce(HIDE_PROGRESS_DELAY, TimeUnit.MILLISECONDS)
            .filter { isInProgress -> !isInProgress }
            .withDefaultSchedulers().subscribe { _ ->
                if (isViewAttached) {
                    view.apply {
                        showLoader(false)
                        showMenu(true)
                    }
                }
            }

    }

    // ---------------- ERROR states ---------------- //

    private fun prepareErrorState(errorAction: (IView) -> Unit) {
        if (isViewAttached) {
            view.apply {
                hideErrorContainer()
                clearMenu()

                errorAction(this)
            }
        }
        // Runs even when no view is attached, so the loading flag and any pending request are
        // still reset.
        finishLoadingState()
    }


    open fun switchToNoConnectionState(onRetryListener: View.OnClickListener) {
        prepareErrorState {
            it.apply {
                // The loader is hidden right away here instead of waiting for the debounced hide.
                showLoader(false)
                showNoInternetError(onRetryListener)
            }
        }
    }

    open fun switchToErrorState(e: Throwable, onRetryListener: View.OnClickListener) {
        prepareErrorState {
            it.showGenericError(onRetryListener)
        }

        // Logged after the state change, whether or not a view is attached.
        L.e(e.message, e)
    }

}
