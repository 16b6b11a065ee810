/*
 * Displays one infosheet section. The presenter comes from createPresenter and delivers its data
 * through showData, which sets the toolbar title to the medication name and fills the header, body
 * and footer text views. Only the body has its dash list markers turned into bullets. makeInstance
 * stores the data as a serialized argument, and the binding from onCreateView must exist before
 * showData runs.
 */
package com.syrira.realgreen.feature_medication.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrInfosheetDataBinding
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetData
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetDataPresenter

import kotlin.jvm.JvmStatic
import kotlin.text.RegexOption

class PHRMedicationInfosheetDataActivity : PHRBaseActivity<PHRMedicationInfosheetDataPresenter, IPHRMedicationInfosheetDataView>(), IPHRMedicationInfosheetDataView {

    private lateinit var binding: ActivityPhrInfosheetDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_infosheet_data, container, false)
        return binding.root
    }

    override fun createPresenter(): PHRMedicationInfosheetDataPresenter = PHRMedicationInfosheetDataPresenter()

    override fun initialize() {}

    /**
     * Only dashes preceded by nothing but spaces or tabs at a line start are replaced, so a
     * mid-line dash as in "twice-daily" is kept.
     */
    private fun beautifyLists(sourceText: String): String {
        // Turns leading dashes of list lines into bullets
        val listMarker = "^([ \\t]*-)".toRegex(RegexOption.MULTILINE)
        // MULTILINE makes ^ match at every line start, and leading spaces go with the dash, e.g. "
        // - Take with food" becomes " • Take with food". Line breaks are not matched, so blank
        // lines directly above a dashed line stay.
        return sourceText.replace(listMarker, " \u2022 ")
    }

    override fun showData(infosheetData: PHRMedicationInfosheetData?) {
        with(binding) {
            // A null argument throws here before any text view is filled, and the toolbar title is
            // set before the section texts.
            setupToolbar(infosheetData!!.medicationName)
            val infosheetRecord = infosheetData.infosheetRecord
            sectionHeader.text = infosheetRecord.header
            // Header and footer are shown exactly as received; only the body goes through
            // beautifyLists.
            sectionBody.text = beautifyLists(infosheetRecord.body)
            sectionFooter.text = infosheetRecord.footer
        }
    }

    companion object {
        @JvmStatic
        fun makeInstance(infosheetData: PHRMedicationInfosheetData) = PHRMedicationInfosheetDataActivity().apply {
            // The data is stored under the "extra_phr_data" key, the same key the list screen's
            // makeInstance uses.
            arguments = Bundle().apply {
                putSerializable("extra_phr_data", infosheetData)
            }
        }
    }
}
