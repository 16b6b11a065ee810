/*
 * Screen for adding an allergy: arguments carry the section meta and the chosen suggestion,
 * onCreateView inflates the data-binding layout, and a PHRAllergiesAddPresenter built with the
 * dependent id drives the logic. Taps on the severity area go to the presenter, and the picker's
 * choice returns to the presenter as an enum value. updateSeverity renders a severity as an icon
 * tint and a label.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPAllergyResult
import com.syrira.phr.models.HPAllergySeverity
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrAllergiesAddBinding
import com.syrira.realgreen.presenter.phr.healthprofile.PHRAllergiesAddPresenter
import com.syrira.realgreen.util.PhrUtil
import com.syrira.realgreen.util.analytics.phr.AllergiesAnalytics

class PHRAllergiesAddActivity(dependentId: String? = null) : PHRBaseAddActivity<PHRAllergiesAddPresenter, HPAllergyResult, IPHRAllergiesAddView, PHRSectionMeta>(dependentId), IPHRAllergiesAddView {

    companion object {
        @JvmStatic
        fun makeInstance(data: CICipSuggestionData, dependentId: String? = null) = PHRAllergiesAddActivity(dependentId).apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.ALLERGIES)
                putSerializable(EXTRA_PHR_DATA, data)
            }
        }
    }

    /**
     * Assigned in onCreateView; initialize and updateSeverity read it, so calling either of them
     * before inflation throws.
     */
    private lateinit var binding: ActivityPhrAllergiesAddBinding

    override fun createPresenter() = PHRAllergiesAddPresenter(dependentId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<ActivityPhrAllergiesAddBinding>(inflater, R.layout.activity_phr_allergies_add, container, false)
        return binding.root
    }


    override fun initialize() {
        super.initialize()
        binding.severityContainer.setOnClickListener { presenter.onSeverityAreaClick() }
    }

    override fun sendAddActionAnalytic(hpResult: HPResult) = AllergiesAnalytics.reportAdd(hpResult.code)

    override fun updateSeverity(severity: HPAllergySeverity) {
        // Zero in either half means none: first is passed to setTint, and second is a string
        // resource passed to getString.
        val pair = PhrUtil.getTintColorAndLabelBySeverity(severity)
        // reset tint if no tint color is returned
        if (pair.first != 0) {
            binding.icon.setTint(pair.first)
        } else {
            binding.icon.clearTint()
        }
        // clear severity text if no label is returned
        binding.itemSeverity.text = if (pair.second != 0) getString(pair.second) else ""
    }

    /**
     * Picker indexes are enum ordinals: the picker opens at severity.ordinal and the chosen index
     * is mapped back through values(), so the picker rows must follow the enum's declaration
     * order.
     */
    override fun showSeverityPicker(severity: HPAllergySeverity) = PhrUtil.showSeverityPicker(this, severity.ordinal) { presenter.onSeverityChanged(HPAllergySeverity.values()[it]) }
}
