/*
 * Shows one lab test result and lets the user save a changed note or delete the record. On attach
 * it reads the section from the screen's bundle, splits the observation time into year, month and
 * day, and sends those to the view with the name, source name and note. Update and delete each
 * build a Completable from the repository and pass it to processItem. processItem enters the
 * loading state, then either reports success and pops the screen or shows an error whose retry
 * repeats the call.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.syrira.phr.models.HPLabTestsResult
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRLabTestsDetailView
import io.reactivex.Completable
import io.reactivex.functions.Action
import java.util.Calendar

class PHRLabTestsDetailPresenter : PHRSectionPresenter<IPHRLabTestsDetailView>() {
    private lateinit var itemData: HPLabTestsSection

    override fun onViewAttached() {
        super.onViewAttached()
        // itemData must be set here before updateItem, deleteItem or createUpdateRecord run, since
        // each casts its hpRecord.
        itemData = view.getBundleExtraPhrData<HPLabTestsSection>()

        val cal = Calendar.getInstance()
        cal.timeInMillis = (itemData.hpRecord as HPLabTestsResult).observationDate

        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March observation gives 2, and the view receives that
        // raw value.
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)

        if (isViewAttached) {
            val labTestsRecord = itemData.hpRecord as HPLabTestsResult
            view.updateData(
                labTestsRecord.name,
                labTestsRecord.source.name,
                labTestsRecord.note,
                year,
                month,
                day
            )
        }
    }

    private fun processItem(singleResult: Completable, itemAction: PHRItemAction) {
        // The retry listener calls processItem again with the same Completable and action, so a
        // retry subscribes to the same request again.
        val self = View.OnClickListener { processItem(singleResult, itemAction) }
        // When tryLoadingState returns false, nothing is subscribed.
        if (!tryLoadingState(self)) return

        remoteSubscription = singleResult.withDefaultSchedulers()
            .subscribe(
                Action {
                    finishLoadingState()
                    if (isViewAttached) {
                        view.showItemWasMessage(itemAction)
                        view.popBackImmediate()
                    }
                },
                h@{ throwable ->
                    switchToErrorState(throwable, self)
                }
            )
    }

    fun updateItem() {
        // The record must carry an id, and a null id throws here before any request is made.
        val id = (itemData.hpRecord as HPLabTestsResult).id!!
        val single = repository.modHpCipRecord(
            sectionCategory,
            id,
            createUpdateRecord()
        ).ignoreElement()
        processItem(single, PHRItemAction.ITEM_UPDATED)
    }

    fun deleteItem() {
        val id = (itemData.hpRecord as HPLabTestsResult).id!!
        processItem(
            repository.delHpRecord(sectionCategory, id, null, null, PHRBasePresenter.deleteModel),
            PHRItemAction.ITEM_DELETED
        )
    }

    private fun createUpdateRecord(): HPLabTestsResult {
        // The cast does not copy, so the note and source are set on the record held by itemData
        // itself.
        val modifiedRecord = itemData.hpRecord as HPLabTestsResult
        // If the view is absent or the notes text is null, the note is stored as an empty string.
        modifiedRecord.note = if (isViewAttached) view.getNotesText() ?: "" else ""
        modifiedRecord.source = PHRBasePresenter.addSource
        return modifiedRecord
    }
}
