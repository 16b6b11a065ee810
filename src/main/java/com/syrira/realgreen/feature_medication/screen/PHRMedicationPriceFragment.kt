/*
 * Offers a button that opens a medication price web page. initialize runs from onViewCreated and
 * reads the medication's match code from the fragment's PHR data extra once. The click listener
 * then builds the price page from that code and code system, and opens it with the fragment's
 * context.
 */
package com.syrira.realgreen.feature_medication.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.PHRBaseActivity.Companion.getBundleExtraPhrData
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationPriceBinding

class PHRMedicationPriceFragment : Fragment() {

    private lateinit var binding: FragmentPhrMedicationPriceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phr_medication_price, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        val medication = getBundleExtraPhrData<HPMedicationSection>()
        val medicationCode = medication.ciMedicationDetailData.matchCode
        // The code system's non-null check and the context check run only when the button is
        // tapped, so a missing value throws on the tap, not when the view is created.
        binding.buttonGetPrices.setOnClickListener {
                WebPageFactory.newMedicationPrice(
                    code = medicationCode.code,
                    codeSystem = medicationCode.codeSystem!!
                )
                .open(context!!)
        }
    }
}
