/*
 * Gives the image slider one page per medication image, with each page's image passed in its
 * arguments under "extra_phr_data". The image list is built once, when the adapter is created, and
 * getCount and getFilteredItem both index into it.
 */
package com.syrira.realgreen.feature_medication.adapter

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.syrira.phr.models.CIMedicationImage
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.feature_medication.screen.PHRMedicationImageSliderFragment

class PHRMedicationImageSliderAdapter(fm: FragmentManager, medicationSection: HPMedicationSection)
    : FragmentStatePagerAdapter(fm) {

    /**
     * Flattens the images of every result into one list; a null result list gives no pages.
     */
    private val images =
        medicationSection.ciMedicationImageResult?.let { ciMedicationImageResult ->
            val allImages = mutableListOf<CIMedicationImage>()
            ciMedicationImageResult.forEach {
                allImages.addAll(it.images)
            }
            // Keeps the first image for each url, so results [A, B] and [B, C] give the pages A,
            // B, C.
            allImages.distinctBy { img -> img.url }
        } ?: emptyList<CIMedicationImage>()

    override fun getItem(position: Int): PHRMedicationImageSliderFragment {
        val fragment = PHRMedicationImageSliderFragment()
        val bundle = Bundle()
        bundle.putSerializable("extra_phr_data", getFilteredItem(position))
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return images.size
    }

    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * The position must be in 0 until getCount, or the list lookup throws.
     */
    fun getFilteredItem(position: Int): CIMedicationImage {
        return images[position]
    }
}
