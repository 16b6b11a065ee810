/*
 * Adds one health record in the presenter's section category with an observation date the user
 * picks. The date starts at today on attach, can be changed through the picker callbacks, and is
 * turned into milliseconds only when createRecord builds the record for saving.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.brisavio.utils.DateUtil
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.screen.phr.detail.IPHRCipAddView
import io.reactivex.Single
import java.util.Calendar

class PHRCipAddPresenter(dependentId: String? = null) :
    PHRBaseAddPresenter<HPResult, IPHRCipAddView>(dependentId) {

    private var year = 0
    private var monthOfYear = 0
    private var dayOfMonth = 0

    override fun onViewAttached() {
        super.onViewAttached()

        // The values are kept as Calendar returns them, with the month running from 0 to 11, and
        // are passed on unchanged to the view and to DateUtil.getCalendar.
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        monthOfYear = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        if (isViewAttached) {
            view.updateDate(year, monthOfYear, dayOfMonth)
        }
    }

    /**
     * The records argument is ignored: the request always sends a single record built by
     * createRecord from the stored date.
     */
    override fun getAddSingle(category: HealthCategory, records: List<HPResult>): Single<List<HPResult>> {
        return repository.addHpCipRecords(
            sectionCategory,
            listOf(createRecord()),
            dependentId
        )
    }

    override fun createRecord(): HPResult {
        val data = createDefaultRecord()
        data.observationDate = DateUtil.getCalendar(year, monthOfYear, dayOfMonth).timeInMillis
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
