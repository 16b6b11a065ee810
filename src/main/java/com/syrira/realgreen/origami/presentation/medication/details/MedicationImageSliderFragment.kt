/*
 * Shows one medication image as a page. It inflates a data-binding layout, reads a
 * CIMedicationImage through the PHRBaseActivity helper and loads its URL into the main image view.
 * When the view is destroyed it cancels any pending load for that view and clears its drawable.
 */
package com.syrira.realgreen.origami.presentation.medication.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.phr.models.CIMedicationImage
import com.syrira.realgreen.core.base.phr.PHRBaseActivity
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentMedicationImageSliderBinding

class MedicationImageSliderFragment : Fragment(){

    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMedicationImageSliderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_medication_image_slider,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // with(PHRBaseActivity) puts the companion's getBundleExtraPhrData in scope, and its
        // result is typed here as CIMedicationImage.
        val imageData: CIMedicationImage = with(PHRBaseActivity) { getBundleExtraPhrData() }

        // A blank URL starts no load and leaves the image view empty.
        imageData.url.takeIf { !it.isBlank() }?.let { mainImage ->
            DataBindingAdapters.setImageUrl(binding.medicationMainImage, mainImage, 0, 0, null, null)
        }
    }


    override fun onDestroyView() {
        // The pending load is cancelled before the drawable is cleared, and super runs last
        // because binding is still used here.
        ImageLoader.cancelLoading(LoadDestination.wrap(binding.medicationMainImage))
        binding.medicationMainImage.setImageDrawable(null)
        super.onDestroyView()
    }
}
