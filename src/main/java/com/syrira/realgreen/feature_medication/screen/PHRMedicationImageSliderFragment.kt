/*
 * Shows a single medication image in a slider page. The view is inflated with data binding in
 * onCreateView. Once it exists, the image URL is read from the fragment's PHR data extra, and a
 * non-blank URL goes to the shared binding adapter for loading. When the view is torn down, any
 * pending load into the image view is cancelled and the drawable cleared, so the binding must
 * already be set by onCreateView.
 */
package com.syrira.realgreen.feature_medication.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.syrira.phr.models.CIMedicationImage
import com.syrira.realgreen.core.base.phr.PHRBaseActivity.Companion.getBundleExtraPhrData
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationImageSliderBinding

class PHRMedicationImageSliderFragment : Fragment() {

    private lateinit var binding: FragmentPhrMedicationImageSliderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phr_medication_image_slider, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = (getBundleExtraPhrData<CIMedicationImage>()).url
        // A blank or whitespace-only URL skips loading entirely, leaving the image view as the
        // layout defines it.
        url.takeIf { it.isNotBlank() }?.let { DataBindingAdapters.setImageUrl(binding.medicationMainImage, it, 0, 0, null, null) }
    }

    override fun onDestroyView() {
        with (binding.medicationMainImage) {
            // The load is cancelled before the drawable is cleared, so a load still in flight
            // cannot set an image on the view after it has been emptied.
            ImageLoader.cancelLoading(LoadDestination.wrap(this))
            setImageDrawable(null)
        }
        super.onDestroyView()
    }
}
