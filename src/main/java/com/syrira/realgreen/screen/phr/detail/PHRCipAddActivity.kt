/*
 * Shows the form for adding a record from a suggestion. Tapping the date row asks the presenter,
 * which calls showDatePicker back with the date to preselect. A picked date goes through
 * dateSetListener to presenter.onDateSelected, and updateDate shows the formatted date.
 * makeInstance puts the section meta and suggestion data into arguments. The view callbacks use
 * binding, so they work only after onCreateView has set it.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brisavio.utils.DateUtil
import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrCipAddBinding
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipAddPresenter
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

class PHRCipAddActivity(
    dependentId: String? = null
) : PHRBaseAddActivity<PHRCipAddPresenter, HPResult, IPHRCipAddView, PHRSectionMeta.PHRCipSectionMeta>(dependentId),
    IPHRCipAddView {

    companion object {
        @JvmStatic
        fun makeInstance(
            sectionMeta: PHRSectionMeta,
            data: CICipSuggestionData,
            dependentId: String? = null
        ) = PHRCipAddActivity(dependentId).apply {
            // The meta and data are stored under the shared extra keys from PHRSectionActivity and
            // PHRBaseActivity, the same keys the duplicate/edit screen uses.
            arguments = Bundle().apply {
                putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, sectionMeta)
                putSerializable(PHRBaseActivity.EXTRA_PHR_DATA, data)
            }
        }
    }

    /**
     * The presenter gets the dependentId passed to this screen's constructor, so both work on the
     * same dependent or on none.
     */
    override fun createPresenter() = PHRCipAddPresenter(dependentId)

    /**
     * Set in onCreateView; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPhrCipAddBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_cip_add, container, false)
        return binding.root
    }

    override fun initialize() {
        super.initialize()

        // The click only notifies the presenter, which decides the starting date and then calls
        // showDatePicker.
        binding.itemDate.setOnClickListener {
            presenter.onDateClick()
        }

        binding.dateTitle.setText(phrSectionMeta.addDateTitle)
    }

    /**
     * The three numbers are passed unchanged to DateUtil.getCalendar and then shown in the
     * localized MEDIUM date style.
     */
    override fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        binding.itemDate.text = DateLocalizer.formatDate(DateUtil.getCalendar(year, monthOfYear, dayOfMonth), DateStyle.MEDIUM)
    }

    /**
     * The cast requires the host to be an AppCompatActivity; any other host throws
     * ClassCastException here.
     */
    override fun showDatePicker(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        DialogTool.showDatePickerDialog(
            activity as AppCompatActivity,
            dateSetListener,
            DateUtil.getCalendar(year, monthOfYear, dayOfMonth)
        )
    }

    /**
     * This is a property initializer, so it is set at construction, before any date picker can be
     * shown.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        presenter.onDateSelected(year, monthOfYear, dayOfMonth)
    }
}
