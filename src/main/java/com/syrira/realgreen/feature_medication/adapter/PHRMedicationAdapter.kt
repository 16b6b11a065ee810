/*
 * Builds the pager pages for one medication section: a details page made by the details screen's
 * factory with the optional dependent id, and, only when prices are enabled, a price page that
 * gets the same section under "extra_phr_data". Page titles come from the two constructor strings,
 * chosen by position.
 */
package com.syrira.realgreen.feature_medication.adapter

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.feature_medication.screen.PHRMedicationDetailsActivity
import com.syrira.realgreen.feature_medication.screen.PHRMedicationPriceFragment

class PHRMedicationAdapter(
    private val detailsTitle: String,
    private val priceTitle: String,
    fm: FragmentManager,
    private val medicationSection: HPMedicationSection,
    private val pricesEnabled: Boolean,
    val dependentId: String? = null
) : FragmentStatePagerAdapter(fm) {

    /**
     * Position 0 is always details, and every other position is the price page, which the pager
     * only asks for when getCount returns 2.
     */
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
                PHRMedicationDetailsActivity.makeInstance(medicationSection, dependentId)
            } else {
                PHRMedicationPriceFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("extra_phr_data", medicationSection)
                    }
                }
        }
    }

    override fun getPageTitle(position: Int): String? {
        return if (position == 0) detailsTitle else priceTitle
    }

    override fun getCount(): Int {
        // With pricesEnabled false the pager shows only the details page.
        return if (pricesEnabled) 2 else 1
    }

    /**
     * Returning null saves no adapter state, so getItem builds the pages again.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
