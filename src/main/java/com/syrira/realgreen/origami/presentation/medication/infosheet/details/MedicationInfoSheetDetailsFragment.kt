/*
 * Shows one medication infosheet section on its own screen. The start helper puts a
 * MedicationInfoSheetData into the new fragment's arguments bundle and hands the fragment to the
 * navigation controller. When the view is created, that data is read back lazily and passed
 * through a factory into the view model. The view model's four LiveData values are then observed
 * to fill the toolbar title and the header, body and footer texts.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentMedicationInfosheetDetailsBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment

class MedicationInfoSheetDetailsFragment : ViewBindingFragment<FragmentMedicationInfosheetDetailsBinding>() {

    /**
     * Read on first access. requireArguments throws if the fragment has no arguments, and the cast
     * throws if EXTRA_PHR_DATA is missing or holds another type.
     */
    private val medicationSection: MedicationInfoSheetData by lazy {
        requireArguments().getSerializable(EXTRA_PHR_DATA) as MedicationInfoSheetData
    }

    private val viewModel: MedicationInfoSheetDetailsViewModel by viewModels<MedicationInfoSheetDetailsViewModelImpl> {
        MedicationInfoSheetDetailsViewModelFactory(medicationSection)
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMedicationInfosheetDetailsBinding = FragmentMedicationInfosheetDetailsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupToolbar runs before initObservers, so the fixed details title is shown first. It is
        // replaced by the medication name once that LiveData delivers its initial value.
        setupToolbar()
        initObservers()
    }

    private fun initObservers() {
        with(viewModel) {
            medicationName.observe(viewLifecycleOwner) { medicationName ->
                binding.toolbar.toolbar.title = medicationName
            }

            header.observe(viewLifecycleOwner) { header ->
                binding.sectionHeader.text = header
            }

            body.observe(viewLifecycleOwner) { body ->
                binding.sectionBody.text = body
            }

            footer.observe(viewLifecycleOwner) { footer ->
                binding.sectionFooter.text = footer.orEmpty()
            }
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar.toolbar) {
            setTitle(R.string.origami_medication_details_title)
            ToolbarUtil.setUpBackNavigationButton(this, requireActivity())
            ToolbarUtil.setUpElevationToolbar(this)
        }
    }

    companion object {
        /**
         * The key under which start stores the data and medicationSection reads it back.
         */
        const val EXTRA_PHR_DATA: String = "extra_phr_data"

        @JvmStatic
        fun start(
            fragment: Fragment,
            infoSheetData: MedicationInfoSheetData,
        ) {
            fragment.getNavigationController().goToNextFragment(
                MedicationInfoSheetDetailsFragment().apply {
                    arguments = bundleOf(
                        EXTRA_PHR_DATA to infoSheetData,
                    )
                },
                customAnimations = null,
            )
        }
    }
}
