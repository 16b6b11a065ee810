/*
 * Edits, duplicates or deletes one health record passed in through the view's bundle. On attach it
 * decides edit mode from the record's observation date, fills in the date fields and shows the
 * record's data. Each action builds a Completable from the repository and passes it to
 * processItem. processItem enters the loading state and runs the Completable. On success it shows
 * a message and leaves the screen. On error it offers a retry that subscribes to the same
 * Completable again. Update writes the form values into the held record itself, while duplicate
 * writes them into a copy that has no id.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.brisavio.utils.DateUtil
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.base.phr.PHRItemAction
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRCipDupEditView
import io.reactivex.Completable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.Calendar

class PHRCipDupEditPresenter(dependentId: String?) :
    PHRSectionPresenter<IPHRCipDupEditView>(dependentId) {

    private var editMode: Boolean = false
    private var year: Int = 0
    private var monthOfYear: Int = 0
    private var dayOfMonth: Int = 0

    private lateinit var itemData: HPCipSection

    override fun onViewAttached() {
        super.onViewAttached()

        itemData = view.getBundleExtraPhrData<HPCipSection>()
        // A positive observation date counts as an existing record, so the screen is in edit mode.
        // With zero or a negative date the calendar stays at the current time, and the picker
        // starts at today.
        editMode = itemData.hpRecord!!.observationDate > 0
        val calendar = Calendar.getInstance()
        if (editMode) {
            calendar.timeInMillis = itemData.hpRecord!!.observationDate
        }
        year = calendar.get(Calendar.YEAR)
        monthOfYear = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        if (isViewAttached) {
            view.updateDate(year, monthOfYear, dayOfMonth)
            val data = itemData.hpRecord!!
            val substanceName = data.name
            val productCode = data.codes?.firstOrNull()?.name
            view.updateData(
                substanceName,
                if (productCode.equals(data.name)) null else productCode,
                data.note
            )
            view.setupToolbar(editMode)
            if (editMode) {
                view.setupDeleteButton()
            }
        }
    }

    internal fun processItem(singleOpt: Completable, itemAction: PHRItemAction) {

        // Stops here if tryLoadingState returns false. The listener it is given calls processItem
        // again with the same Completable and action.
        if (!tryLoadingState(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    processItem(singleOpt, itemAction)
                }
            })) {
            return
        }

        // The subscription is kept in remoteSubscription. Success ends the loading state before
        // touching the view, and the view is used only if it is still attached.
        remoteSubscription = singleOpt.withDefaultSchedulers()
            .subscribe(
                object : Action {
                    override fun run() {
                        finishLoadingState()
                        if (isViewAttached) {
                            view.showItemWasMessage(itemAction)
                            view.popBackImmediate()
                        }
                    }
                },
                object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        switchToErrorState(t, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The retry subscribes to the same singleOpt again. The record it
                                // sends is the one built when the action was first requested, not
                                // one rebuilt from the current form.
                                processItem(singleOpt, itemAction)
                            }
                        })
                    }
                }
            )
    }

    fun duplicateItem() {
        val singleOpt = repository.addHpCipRecords(
            sectionCategory,
            listOf(createAddRecord()),
            dependentId
        ).toCompletable()
        // The record is built right here, so the date and notes come from the form as they are
        // when duplicateItem is called.
        processItem(singleOpt, PHRItemAction.ITEM_ADDED)
    }

    fun updateItem() {
        val singleOpt = repository.modHpCipRecord(
            sectionCategory,
            itemData.hpRecord!!.id!!,
            createUpdateRecord(),
            dependentId
        ).toCompletable()
        processItem(singleOpt, PHRItemAction.ITEM_UPDATED)
    }

    fun deleteItem() {
        val singleOpt = repository.delHpRecord(
            sectionCategory,
            itemData.hpRecord!!.id!!,
            null,
            null,
            deleteModel,
            dependentId
        )
        processItem(singleOpt, PHRItemAction.ITEM_DELETED)
    }

    private fun createUpdateRecord(data: HPResult = itemData.hpRecord!!): HPResult {
        // This changes the given record, by default itemData.hpRecord itself, and returns that same
        // object, not a copy.
        data.updateDate = System.currentTimeMillis()
        data.observationDate = DateUtil.getCalendar(year, monthOfYear, dayOfMonth).timeInMillis
        // Notes fall back to an empty string when the view is detached or returns null, so the
        // field is never set to null.
        data.note = if (isViewAttached) view.getNotesText() ?: "" else ""
        data.source = addSource
        return data
    }

    private fun createAddRecord(): HPResult {
        // Filled on a copy, so the held record keeps its id and date for a later update or delete.
        val data = createUpdateRecord(itemData.hpRecord!!.run {
            HPResult(id, userId, name, code, codeSystem, codeSystemName, status, codes, note, source, createDate, updateDate, observationDate)
        })
        // With the id cleared the copy is sent as a new record. createDate is set to the
        // updateDate just stamped, so both are equal. For example, an update time of t gives
        // createDate t.
        data.id = null
        data.createDate = data.updateDate
        return data
    }

    fun onDateClick() {
        if (isViewAttached) {
            view.showDatePicker(year, monthOfYear, dayOfMonth)
        }
    }

    fun onDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.year = year
        this.monthOfYear = monthOfYear
        this.dayOfMonth = dayOfMonth

        if (isViewAttached) {
            view.updateDate(year, monthOfYear, dayOfMonth)
        }
    }
}
