/*
 * Shows the info-sheet sections of one medication section passed in as a serialized argument, and
 * opens a detail screen for a tapped section. The start helper stores the section in a new bundle
 * and pushes a fresh instance of this fragment. The lazily read argument feeds the view model
 * factory, so arguments must be set before viewModel is first touched. Once the view exists, the
 * toolbar is configured and LiveData observers fill the title, form and info text, adding one row
 * per pair.
 */
package com.syrira.realgreen.origami.presentation.medication.infosheet.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentMedicationInfosheetListBinding
import com.syrira.realgreen.origami.databinding.ItemMedicationInfosheetBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.medication.infosheet.details.MedicationInfoSheetData
import com.syrira.realgreen.origami.presentation.medication.infosheet.details.MedicationInfoSheetDetailsFragment

class MedicationInfoSheetListFragment : ViewBindingFragment<FragmentMedicationInfosheetListBinding>() {

    /**
     * Read only on first access; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val medicationSection by lazy {
        requireArguments().getSerializable(EXTRA_MEDICATION_DATA) as HPMedicationSection
    }
    /**
     * The factory receives the deserialized section, so the view model is built from that
     * argument.
     */
    private val viewModel: MedicationInfoSheetListViewModel by viewModels<MedicationInfoSheetListViewModelImpl>(
        factoryProducer = { MedicationInfoSheetListViewModelFactory(medicationSection) }
    )

    companion object {

        const val EXTRA_MEDICATION_DATA = "extra_medication_data"

        @JvmStatic
        fun start(fragment: Fragment, medicationSection: HPMedicationSection) = with(fragment.getNavigationController()) {
            val args = Bundle().apply {
                putSerializable(EXTRA_MEDICATION_DATA, medicationSection)
            }
            goToNextFragment(MedicationInfoSheetListFragment().apply { arguments = args })
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMedicationInfosheetListBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initObservers()
    }

    private fun initObservers() {
        viewModel.title.observe(viewLifecycleOwner) { title -> binding.infoDetailsTitle.text = title }
        // A null description shows the unspecified text instead of leaving the field blank.
        viewModel.medicationDescription.observe(viewLifecycleOwner) { description ->
            binding.infoDetailsForm.text = description ?: getString(R.string.phr_medication_unspecified)
        }
        // A null info value shows an empty string.
        viewModel.medicationInfo.observe(viewLifecycleOwner) { info -> binding.infoDetailsText.text = info.orEmpty() }
        // Each emission appends rows and never removes earlier ones; a null list adds none. A list
        // of two pairs inflates two rows, each showing the pair's second value.
        viewModel.medicationInfoList.observe(viewLifecycleOwner) { infoSection ->
            infoSection?.forEach { info ->
                binding.infosheetListLayout.apply {
                    // Inflated with no parent; the row is attached by the addView call below.
                    ItemMedicationInfosheetBinding.inflate(layoutInflater).also { infoSectionView ->
                        infoSectionView.infoItemText.text = info.second
                        infoSectionView.infoItemText.tag = info.first // keeps the section name so the click handler can look the section up by it
                        // On tap, the title must be non-null and the sections list must hold a
                        // section whose name equals the tag, otherwise first or !! throws.
                        infoSectionView.infoItemText.setOnClickListener {
                            MedicationInfoSheetDetailsFragment.start(
                                this@MedicationInfoSheetListFragment,
                                MedicationInfoSheetData(viewModel.title.value!!, viewModel.ciMedicationInfoSheetSections.value?.first { it.name == infoSectionView.infoItemText.tag }!!)
                            )
                        }
                        addView(infoSectionView.root)
                    }
                }
            }
        }
    }

    /**
     * Sets the title, links the back button to the hosting activity, and applies elevation.
     */
    private fun setupToolbar() {
        binding.toolbar.toolbar.run {
            setTitle(R.string.origami_medication_details_title)
            ToolbarUtil.setUpBackNavigationButton(this, requireActivity())
            ToolbarUtil.setUpElevationToolbar(this)
        }
    }
}
