/*
 * Abstract base for adding biometric measurements, tied to PHRBiometricsAddPresenter for the
 * biometrics section. Dates make a round trip: a tap on the date field calls
 * presenter.onDateClick, and the presenter answers with showDatePicker. The picked value goes back
 * through dateSetListener to presenter.onDateSelected, and the presenter renders it with
 * updateDate. The add menu is installed from onReadyForInput, and its add item calls
 * presenter.saveRecords. Subclasses use setupHeightPicker to set a height picker to the
 * presenter's measurement system and limits.
 */
package com.syrira.realgreen.screen.phr.detail

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brisavio.utils.DateUtil
import com.syrira.phr.models.CIBiometricsMeasurementSystem
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRBiometricsAddPresenter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import kotlin.math.roundToInt

abstract class PHRBiometricsAddActivity(dependentId: String? = null) : PHRSectionActivity<PHRBiometricsAddPresenter, IPHRBiometricsAddView, PHRSectionMeta.BIOMETRICS>(dependentId),
    IPHRBiometricsAddView {
    protected lateinit var itemTitle: TextView
    private lateinit var itemDate: TextView

    override fun createPresenter() = PHRBiometricsAddPresenter(dependentId)

    override fun initialize() {
        super.initialize()
        setupToolbar()
        // Both lateinit fields are assigned here, so setMeasurementTitle or updateDate called
        // before initialize throws UninitializedPropertyAccessException.
        itemTitle = view!!.findViewById(R.id.item_title)
        itemDate = view!!.findViewById(R.id.item_date)
        itemDate.setOnClickListener { presenter.onDateClick() }
    }

    override fun setMeasurementTitle(title: String) {
        itemTitle.text = title
    }

    /**
     * The picker's values are forwarded unchanged, so the presenter gets dates in the same month
     * convention it passes to showDatePicker.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        presenter.onDateSelected(year, monthOfYear, dayOfMonth)
    }

    override fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = DateUtil.getCalendar(year, monthOfYear, dayOfMonth)
        itemDate.text = DateLocalizer.formatDate(calendar, DateStyle.MEDIUM)
    }

    override fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // toDate is the current moment.
        val toDate = Calendar.getInstance()
        val selectedDate = DateUtil.getCalendar(year, monthOfYear, dayOfMonth)

        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        DialogTool.showDatePickerDialog(activity as AppCompatActivity, dateSetListener, selectedDate, toDate)
    }

    fun setupToolbar() {
        val buttonLabel = getString(phrSectionMeta.itemTitle)
        val pageTitle = getString(R.string.btn_phr_detail_add, buttonLabel)
        super.setupToolbar(pageTitle)
    }

    override fun onReadyForInput() {
        setupAddMenu()
    }

    override fun setupAddMenu() {
        // Toolbar.inflateMenu adds items to the existing menu, so the menu is cleared first to
        // keep repeated calls from adding a second add item.
        clearMenu()

        bindToolbar!!.run {
            inflateMenu(R.menu.menu_add)
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_add -> {
                        presenter.saveRecords()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun showItemWasAddedMessage() {
        val itemTitle = getString(phrSectionMeta.itemTitle)
        val message = getString(R.string.phr_new_item_added, itemTitle)
        showMessage(message)
    }

    protected fun setupHeightPicker(heightPicker: PHRHeightPicker, minValue: Double, maxValue: Double, iniValue: Double) {
        // The when has no else branch, so it must cover every constant, and a new measurement
        // system fails compilation here until it is mapped.
        val measurementSystem = when (presenter.localMeasurementSystem) {
            CIBiometricsMeasurementSystem.METRIC -> PHRHeightPicker.MeasurementSystem.METRIC
            CIBiometricsMeasurementSystem.US -> PHRHeightPicker.MeasurementSystem.US
        }

        heightPicker.measurementSystem = measurementSystem
        // The Triple holds min, max and initial value in that order. roundToInt rounds ties up, so
        // 152.5 becomes 153 and 152.4 becomes 152, and it throws on NaN.
        heightPicker.measurementLimits = Triple(minValue.roundToInt(), maxValue.roundToInt(), iniValue.roundToInt())
    }
}
