/*
 * Shows one medication section as a details page and a price page, switched by tabs, and lets the
 * user track, delete or add the record and change its dosage, form and strength. The section comes
 * in as a serialized argument written by start, is read lazily, and is handed to the view model
 * through its factory. Clicks never act directly: they call requestNavigation on a view model
 * event or call a view model update. The observers set up after initView turn those events and the
 * view model's data back into dialogs, navigation, toolbar changes and text. Every observer is
 * bound to viewLifecycleOwner, so it stops when the view is destroyed.
 */
package com.syrira.realgreen.origami.presentation.medication.details

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.syrira.phr.models.CIMedicationImage
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.origami.databinding.FragmentMedicationDetailsBinding
import com.syrira.realgreen.origami.presentation.base.ViewBindingFragment
import com.syrira.realgreen.origami.presentation.medication.cabinet.MedicationCabinetFragment
import com.syrira.realgreen.origami.presentation.medication.infosheet.list.MedicationInfoSheetListFragment
import com.syrira.realgreen.origami.tool.MedicationUtil
import com.syrira.realgreen.origami.worker.TrackerConfigurationSyncWorker
import com.syrira.realgreen.core.R as CoreR
import com.syrira.realgreen.origami.R

class MedicationDetailsFragment
    : ViewBindingFragment<FragmentMedicationDetailsBinding>() {

    // Read on first access only. requireArguments throws if the fragment has no arguments, and the
    // cast fails if EXTRA_MEDICATION_DATA is missing or holds another type, so the fragment must
    // be built through start.
    private val medicationSection: HPMedicationSection by lazy {
        requireArguments().getSerializable(EXTRA_MEDICATION_DATA)
                as HPMedicationSection
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMedicationDetailsBinding =
        FragmentMedicationDetailsBinding.inflate(inflater, container, false)

    // The factory captures medicationSection, so the first access to viewModel also forces the
    // lazy argument read above.
    private val viewModel: MedicationDetailsViewModel by viewModels<MedicationDetailsViewModelImpl> {
        MedicationDetailsViewModelFactory(medicationSection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()
    }

    // The message takes the dose form name from the loaded data, or an empty string if
    // medicationData has no value yet. Delete calls deleteMedicationRecord, and Cancel only
    // dismisses the dialog.
    private fun showDeleteConfirmation() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.btn_phr_delete_record)
            .setMessage(
                String.format(
                    getString(R.string.origami_medication_delete_confirmation_message),
                    viewModel.medicationData.value?.ciMedicationDetailData?.doseFormCode?.name ?: ""
                )
            ).setPositiveButton(CoreR.string.btn_delete) { _, _ ->
                viewModel.deleteMedicationRecord()
            }.setNegativeButton(CoreR.string.btn_cancel) { _, _ -> }
            .show()
    }

    private fun initView() {
        // Makes the details page the visible one before any tab event arrives, whatever the
        // layout's default visibility is.
        switchToDetailsPage()
        setupToolbar()
        binding.medicationDetailsTabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 maps to PRICE, and any other position or a null tab maps to DETAILS.
                // No page is switched here: switchToPricePage and switchToDetailsPage run only
                // from the shouldShowPricePage and shouldShowDetailsPage observers.
                viewModel.switchToDetailsType(
                    if (tab?.position == 1) DetailsTabs.PRICE else DetailsTabs.DETAILS
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) { }

            override fun onTabReselected(tab: TabLayout.Tab?) { }

        })

        binding.medicationDetailsLayout.run {
            trackSwitcher.setOnClickListener {
                // isChecked is read inside the click listener, so it is the state after this click
                // has toggled the switch.
                viewModel.updateMedicationTracker(trackSwitcher.isChecked)
            }

            deleteRecordButton.setOnClickListener {
                showDeleteConfirmation()
            }
            dosageRow.setOnClickListener {
                // The row opens no dialog itself: the dialog is shown by the observer of this
                // event in initObservers, and the form, strength and info rows work the same way.
                viewModel.shouldShowDosageOptions.requestNavigation()
            }

            formRow.setOnClickListener {
                viewModel.shouldShowFormOptions.requestNavigation()
            }

            strengthRow.setOnClickListener {
                viewModel.shouldShowStrengthOptions.requestNavigation()
            }

            infoLayout.setOnClickListener {
                viewModel.shouldNavigateToInfoPage.requestNavigation()
            }
        }

        binding.medicationPriceLayout.run {
            buttonGetPrices.setOnClickListener {
                viewModel.shouldNavigateToGetPrice.requestNavigation()
            }
        }
    }

    private fun initObservers() {
        viewModel.run {

            // isUserMedication has two observers, this one and the one that sets the delete
            // button's visibility, and both run on each change.
            isUserMedication.observe(viewLifecycleOwner) { isMyMedication ->
                updateToolbar(isMyMedication)
                updateDetailsPagerAdapter(isMyMedication)
            }

            shouldShowPricePage.observe(viewLifecycleOwner) {
                switchToPricePage()
            }

            shouldShowDetailsPage.observe(viewLifecycleOwner) {
                switchToDetailsPage()
            }

            shouldNavigateToPrevious.observe(viewLifecycleOwner) {
                this@MedicationDetailsFragment.getNavigationController().popBack()
            }

            shouldNavigateToCabinet.observe(viewLifecycleOwner) {
                navigateToCabinet()
            }

            shouldNavigateToGetPrice.observe(viewLifecycleOwner) {
                // Takes the match code from the argument section, not from the view model's
                // medicationData. The !! throws if codeSystem is null.
                val matchCode = medicationSection.ciMedicationDetailData.matchCode
                WebPageFactory.newMedicationPrice(matchCode.code, matchCode.codeSystem!!)
                    .open(requireContext())
            }

            // The toolbar title is the dose form name, the same value the delete dialog shows.
            medicationData.observe(viewLifecycleOwner) {
                it?.run {
                    binding.toolbar.toolbar.title = it.ciMedicationDetailData.doseFormCode.name
                }
            }

            shouldShowDosageOptions.observe(viewLifecycleOwner) {
                // An unset dosage opens the dialog at 0, and the value the user picks goes back
                // through updateMedicationDosage.
                MedicationUtil.showDosageDialog(
                    requireContext(),
                    dosage.value ?: 0
                ) { dosage -> updateMedicationDosage(dosage) }
            }

            shouldShowProgressIndicator.observe(viewLifecycleOwner) { shouldShow ->
                binding.progressBar.isVisible = shouldShow
            }

            shouldNavigateToInfoPage.observe(viewLifecycleOwner) {
                // The !! throws if this event fires before medicationData has a value.
                MedicationInfoSheetListFragment.start(
                    this@MedicationDetailsFragment, medicationData.value!!
                )
            }

            isUserMedication.observe(viewLifecycleOwner) { isMyMedication ->
                binding.medicationDetailsLayout.deleteRecordButton.isVisible = isMyMedication
            }

            shouldNavigateToPrevious.observe(viewLifecycleOwner) {
                this@MedicationDetailsFragment.getNavigationController().popBack()
            }

            shouldNavigateToCabinet.observe(viewLifecycleOwner) {
                navigateToCabinet()
            }

            isTracked.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.run {
                    // Keeps the switch in step with the view model's tracked state, and shows the
                    // dosage row only while the medication is tracked.
                    trackSwitcher.isChecked = it
                    dosageRow.isVisible = it
                }
            }

            dosage.observe(viewLifecycleOwner) {
                // The dosage value is put into the daily dosage format string.
                binding.medicationDetailsLayout.dosageText.text = String.format(
                    requireContext().getString(R.string.medication_detail_dosage_daily), it
                )
            }

            medicationData.observe(viewLifecycleOwner) {
                it?.run {
                    binding.medicationDetailsLayout.run {
                        medicationTitle.text = MedicationUtil.getMedicationFullTitle(it.ciMedicationDetailData)
                        // Falls back to the unspecified text when getMedicationDescription returns
                        // null.
                        medicationDetails.text = MedicationUtil.getMedicationDescription(it.ciMedicationDetailData)
                            ?: getString(R.string.phr_medication_unspecified)
                    }
                }
            }

            medicationImageDataList.observe(viewLifecycleOwner) {
                it?.run {
                    // Each new list sets up a new adapter that owns the image pages. A null list
                    // keeps whatever adapter was already there.
                    binding.medicationDetailsLayout.medicationDetailsImagePager.adapter =
                        DetailsImagePagerAdapter(
                            it,
                            childFragmentManager,
                            lifecycle
                        )
                }
            }

            medicationImageData.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.run {
                    colorValue.text = MedicationUtil.getMedicationColorsText(it?.colors, resources)

                    // The size shows "-" in three cases: the image data is null, the size is null,
                    // or joinOfNotNull returns null for number and unit.
                    sizeValue.text = it?.size?.run {
                        MedicationUtil.joinOfNotNull(number, unit)
                            ?: "-"
                    }
                            ?: "-"

                    shapeValue.text = MedicationUtil.getLocalizedShapeName(it?.shape, resources)
                }
            }

            medicationNotes.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.notesEditBlock.notesEdit.setText(it)
            }

            medicationFormValue.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.medicationFormValue.text =
                    it ?: getString(R.string.phr_medication_unspecified)
            }

            medicationStrengthValue.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.medicationStrengthValue.text =
                    it ?: getString(R.string.phr_medication_unspecified)
            }

            formPickerData.observe(viewLifecycleOwner) {
                // The form edit icon appears only when there is at least one form option to pick.
                binding.medicationDetailsLayout.medicationFormEditIcon.isVisible = it.isNotEmpty()
            }

            isMedicationHasFormAndStrengthsData.observe(viewLifecycleOwner) {
                binding.medicationDetailsLayout.medicationDetailsFormStrengthRow.isVisible = it
            }

            shouldShowFormOptions.observe(viewLifecycleOwner) {
                showMedicationFormPicker()
            }

            shouldShowStrengthOptions.observe(viewLifecycleOwner) {
                showMedicationStrengthPicker()
            }

            shouldStartWorker.observe(viewLifecycleOwner) {
                // Each event schedules a one-time tracker configuration sync job.
                TrackerConfigurationSyncWorker.scheduleOneTimeTrackerConfigurationSyncJob(requireContext())
            }
        }

    }

    // Exactly one of the two page layouts is visible at a time. switchToDetailsPage below is the
    // mirror of this method.
    private fun switchToPricePage() {
        binding.medicationDetailsLayout.root.isVisible = false
        binding.medicationPriceLayout.root.isVisible = true
    }

    private fun switchToDetailsPage() {
        binding.medicationDetailsLayout.root.isVisible = true
        binding.medicationPriceLayout.root.isVisible = false
    }

    private fun showMedicationFormPicker() {
        // A null option list becomes an empty one, and the dialog preselects
        // selectedFormPickerIndex. The chosen index, which, is passed straight to
        // updateMedicationFormValue, so it must index formPickerData. The strength picker below
        // follows the same pattern with the strength data.
        DialogTool.showPickerDialog(
            requireContext(),
            getString(R.string.medication_detail_form),
            viewModel.formPickerData.value.orEmpty(),
            viewModel.selectedFormPickerIndex
        ) { _, which -> viewModel.updateMedicationFormValue(which) }
    }

    private fun showMedicationStrengthPicker() {
        DialogTool.showPickerDialog(
            requireContext(),
            getString(R.string.medication_detail_strength),
            viewModel.medicationStrengthPickerData.value.orEmpty(),
            viewModel.selectedStrengthPickerIndex
        ) { _, which -> viewModel.updateMedicationStrengthValue(which) }
    }

    private fun updateDetailsPagerAdapter(isUserMedication: Boolean) {
        // Only toggles the tabs' visibility, so the price tab is reachable only for the user's own
        // medication.
        binding.medicationDetailsTabs.isVisible = isUserMedication
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(
            binding.toolbar.toolbar,
            requireActivity()
        )
    }

    private fun updateToolbar(isMyMedication: Boolean) {
        binding.toolbar.toolbar.run {
            // For the user's own medication the menu is cleared. Otherwise the toolbar gets
            // elevation and the add menu, whose item calls addMedicationRecord. The listener
            // returns false, so the click is reported as not consumed.
            if (isMyMedication) {
                menu.clear()
            } else {
                ToolbarUtil.setUpElevationToolbar(this)
                inflateMenu(R.menu.menu_medication_details)
                setOnMenuItemClickListener {
                    if (it.itemId == R.id.menu_item_add_medication) viewModel.addMedicationRecord()
                    false
                }
            }
        }
    }

    private fun navigateToCabinet() {
        MedicationCabinetFragment.start(this)
    }

    // Builds one slider fragment per image, each receiving its image under the "extra_phr_data"
    // key.
    private inner class DetailsImagePagerAdapter(
        private val imagesData: List<CIMedicationImage>,
        fa: FragmentManager,
        lc: Lifecycle
    ) :
        FragmentStatePagerAdapter(fa) {

        /**
         * The page count is the size of the list given at construction, so new images need a new
         * adapter, as the imagesData observer does.
         */
        override fun getCount(): Int = imagesData.size

        override fun getItem(position: Int): MedicationImageSliderFragment =
            MedicationImageSliderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_phr_data", imagesData[position])
                }
            }

        /**
         * Returning null means no page state is saved for restoring. Pages are created again
         * through getItem.
         */
        override fun saveState(): Parcelable? = null

    }

    companion object {
        /**
         * This key is shared by start, which writes the section, and the lazy medicationSection,
         * which reads it.
         */
        const val EXTRA_MEDICATION_DATA = "extra_medication_data"

        @JvmStatic
        fun start(fragment: Fragment, medicationSection: HPMedicationSection) {
            // The section is put into the new fragment's arguments before navigation, which is the
            // precondition medicationSection relies on.
            fragment.getNavigationController().goToNextFragment(
                MedicationDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(EXTRA_MEDICATION_DATA, medicationSection)
                    }
                }, true
            )
        }
    }
}
