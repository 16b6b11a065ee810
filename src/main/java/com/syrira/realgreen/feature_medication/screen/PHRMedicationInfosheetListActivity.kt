/*
 * Builds a medication details page from one medication section. showData derives the title and
 * form text, then splits the infosheet sections: the one named Description, in any letter case,
 * becomes a paragraph, and every other section becomes a tappable row. Each row carries its
 * section name as its tag. A single shared click listener reads that tag, finds the matching
 * section and opens the detail screen with it and the medication title. composeSections writes all
 * of this into the binding created in onCreateView.
 */
package com.syrira.realgreen.feature_medication.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.syrira.phr.models.CIMedicationInfosheetSection
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrInfosheetListBinding
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetData
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationInfosheetListPresenter
import com.syrira.realgreen.feature_medication.util.MedicationNavigator

import kotlin.jvm.JvmStatic

class PHRMedicationInfosheetListActivity : PHRBaseActivity<PHRMedicationInfosheetListPresenter, IPHRMedicationInfosheetListView>(), IPHRMedicationInfosheetListView {

    private lateinit var binding: ActivityPhrInfosheetListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_infosheet_list, container, false)
        return binding.root
    }

    override fun createPresenter(): PHRMedicationInfosheetListPresenter = PHRMedicationInfosheetListPresenter()

    override fun initialize() {}

    override fun showData(medicationSection: HPMedicationSection?) {
        val medicationTitle = getMedicationFullTitle(medicationSection!!.ciMedicationDetailData)
        // Requires the screen to be attached, since a null context throws here.
        val medicationDescription = getMedicationDescription(medicationSection.ciMedicationDetailData, context!!)

        // With no section list, showData returns before composeSections, so not even the toolbar,
        // title or form text are set, although both strings were already computed.
        val infosheetSections: List<CIMedicationInfosheetSection> = medicationSection.ciMedicationInfosheetSections
            ?: return

        // Only the first section whose name matches ignoring case is used; for example
        // "description" and "DESCRIPTION" both match.
        val descriptionSection: CIMedicationInfosheetSection? = infosheetSections.firstOrNull { it.name.equals(DESCRIPTION_SECTION, true) }
        // Each remaining section becomes a (name, header) pair. Example: sections Description,
        // Dosage, Warnings give [(Dosage, its header), (Warnings, its header)].
        val otherSections: List<Pair<String, String>> = infosheetSections.mapNotNull {
            Pair(it.name, it.header).takeIf { pair -> !pair.first.equals(DESCRIPTION_SECTION, true) }
        }

        composeSections(medicationTitle, medicationDescription, descriptionSection, otherSections, View.OnClickListener {
            // The tag is the section name set in composeSections, so the cast to String holds for
            // these rows.
            val sectionId = it.tag as String

            // The lookup compares names exactly with ==. If two sections share a name, tapping
            // either row opens the first one.
            MedicationNavigator.toMedicationInfosheetDetail(
                activity = activity!!,
                infosheetData = PHRMedicationInfosheetData(
                    medicationName = medicationTitle,
                    infosheetRecord = infosheetSections.first { it.name == sectionId }
                )
            )
        })
    }

    private fun composeSections(medicationTitle: String,
                                medicationDescription: String,
                                descriptionSection: CIMedicationInfosheetSection?,
                                otherSections: List<Pair<String, String>>,
                                onClickListener: View.OnClickListener) {
        with(binding) {
            setupToolbar(getString(R.string.phr_medication_details))
            infoDetailsTitle.text = medicationTitle
            infoDetailsForm.text = medicationDescription
            // If no Description section exists, the details text view keeps its layout content. A
            // footer is joined on a new line, so body "A" and footer "B" show as "A\nB".
            descriptionSection?.also {
                infoDetailsText.text = if (it.footer != null) "${it.body}\n${it.footer}" else it.body
            }

            otherSections.forEach {
                // The item layout's root must be a TextView, or the cast throws. With a null
                // parent, the root's layout_* attributes are not applied, and addView uses the
                // container's default layout params.
                infosheetListLayout.addView((layoutInflater.inflate(R.layout.item_phr_infosheet_list, null) as TextView).apply {
                    text = it.second
                    tag = it.first
                    setOnClickListener(onClickListener)
                })
            }
        }
    }

    companion object {
        /**
         * This name is matched ignoring case when filtering sections, but the click lookup
         * compares section names exactly.
         */
        private const val DESCRIPTION_SECTION = "Description"

        @JvmStatic
        fun makeInstance(medicationSection: HPMedicationSection) = PHRMedicationInfosheetListActivity().apply {
            arguments = Bundle().apply {
                putSerializable("extra_phr_data", medicationSection)
            }
        }
    }
}
