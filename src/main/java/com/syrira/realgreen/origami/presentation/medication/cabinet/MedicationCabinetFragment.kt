/*
 * Shows the user's medication cabinet as a list and passes each user action to the view model,
 * then updates the screen from its LiveData. onViewCreated sets up the toolbar, the RecyclerView
 * adapter and the observers, and onResume asks the view model to reload tracker configuration and
 * medications. Buttons and list rows never navigate directly; they call requestNavigation on the
 * view model's navigation LiveData, and the matching observer opens the search or details screen.
 * Tracking toggles and dosage edits from the adapter go to updateMedicationTrackedStatus, and an
 * emission on shouldStartWorker schedules a sync job.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.FragmentMedicationCabinetBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.medication.details.MedicationDetailsFragment
import com.syrira.realgreen.origami.presentation.medication.search.MedicationSearchFragment
import com.syrira.realgreen.origami.tool.MedicationUtil
import com.syrira.realgreen.origami.worker.TrackerConfigurationSyncWorker

/**
 * Medication cabinet screen listing the user's medications.
 */
class MedicationCabinetFragment : ViewBindingFragment<FragmentMedicationCabinetBinding>(),
    MedicationAdapter.MedicationAdapterListener {

    /**
     * Built as MedicationCabinetViewModelImpl through the factory, scoped to this fragment, and
     * used only through the interface.
     */
    private val cabinetViewModel: MedicationCabinetViewModel by viewModels<MedicationCabinetViewModelImpl> { MedicationCabinetViewModelFactory() }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMedicationCabinetBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initObservers, because the observers cast
        // binding.medicationContainer.adapter to MedicationAdapter, and that adapter is assigned
        // in initView.
        initView()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list and configuration reload whenever the user comes back
        // from search or details.
        cabinetViewModel.refreshConfiguration()
        cabinetViewModel.refreshMedications()
    }

    private fun initView() {
        setupToolbar()
        binding.medicationContainer.layoutManager = LinearLayoutManager(requireContext())
        // Only this one adapter instance is created; later updates reach it through the binding
        // rather than through a field.
        binding.medicationContainer.adapter = MedicationAdapter(this)

        binding.emptyCabinet.addMedicationButton.setOnClickListener {
            cabinetViewModel.shouldNavigateToMedicationSearch.requestNavigation()
        }

    }

    private fun initObservers() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment instance stays alive.
        cabinetViewModel.medications.observe(viewLifecycleOwner) {
            (binding.medicationContainer.adapter as MedicationAdapter).updateData(it)
        }

        cabinetViewModel.shouldNavigateToMedicationSearch.observe(viewLifecycleOwner) {
            navigateToMedicationSearch()
        }

        cabinetViewModel.shouldShowEmptyCabinetPage.observe(viewLifecycleOwner) { shouldShowEmptyCabinetPage ->
            binding.emptyCabinet.emptyCabinet.visibility =
                if (shouldShowEmptyCabinetPage) View.VISIBLE else View.GONE
        }
        cabinetViewModel.shouldShowProgressIndicator.observe(viewLifecycleOwner) {
            binding.medicationCabinetProgressBar.setVisibility(if (it) View.VISIBLE else View.GONE)
        }
        // A configuration change only redraws the existing rows; the item list itself is not
        // replaced.
        cabinetViewModel.trackerConfiguration.observe(viewLifecycleOwner) {
            (binding.medicationContainer.adapter as MedicationAdapter).notifyDataSetChanged()
        }
        cabinetViewModel.shouldNavigateToMedicationDetailsScreen.observe(
            viewLifecycleOwner,
        ) {
            // A null emission is ignored, so only a real section opens the details screen.
            it?.let {
                MedicationDetailsFragment.start(this, it)
            }
        }
        // The emitted value is unused; any emission schedules one one-time tracker configuration
        // sync.
        cabinetViewModel.shouldStartWorker.observe(viewLifecycleOwner) {
            TrackerConfigurationSyncWorker.scheduleOneTimeTrackerConfigurationSyncJob(
                requireContext()
            )
        }

    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.apply {
            inflateMenu(R.menu.menu_medication_cabinet)
            setTitle(R.string.origami_medication_cabinet_title)
            ToolbarUtil.setUpBackNavigationButton(this, requireActivity())
            ToolbarUtil.setUpElevationToolbar(this)
            // Returns true only for the new-medication item to mark the click handled; other ids
            // return false.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_new_medication -> {
                        cabinetViewModel.shouldNavigateToMedicationSearch.requestNavigation()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun navigateToMedicationSearch() {
        MedicationSearchFragment.start(this)
    }

    companion object {
        @JvmStatic
        fun start(fragment: Fragment, addToBackStack: Boolean = true) {
            // A new fragment instance is pushed, and by default the screen goes on the back stack.
            fragment.getNavigationController().goToNextFragment(MedicationCabinetFragment(), addToBackStack)
        }
    }

    override fun onItemClick(medicationSection: HPMedicationSection) {
        // The adapter supplies the raw HPMedicationSection here, not the MedicationCabinetItem
        // wrapper.
        cabinetViewModel.shouldNavigateToMedicationDetailsScreen.requestNavigationWith(medicationSection)
    }

    override fun onMedicationTrackerChange(medicationSection: MedicationCabinetItem, isTracked: Boolean) {
        // Dosage is omitted, so the interface default of 1 is sent with the new tracked state.
        cabinetViewModel.updateMedicationTrackedStatus(medicationSection = medicationSection, isTracked = isTracked)
    }

    override fun onEditClick(medicationSection: MedicationCabinetItem) {
        // The dialog starts from the item's current dosage; on confirm isTracked takes its default
        // of true, so saving a dosage also marks the item tracked.
        MedicationUtil.showDosageDialog(requireContext(), medicationSection.dosage) { dosage ->
            cabinetViewModel.updateMedicationTrackedStatus(
                medicationSection = medicationSection,
                dosage = dosage
            )
        }
    }
}
