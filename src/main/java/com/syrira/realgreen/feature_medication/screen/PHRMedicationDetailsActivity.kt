/*
 * Shows one medication record held in an HPMedicationSection and lets the user edit it: dose form,
 * strength, tracking, dosage and a free-text note. The presenter calls showDetails, which stores
 * the section and builds each part of the screen in a fixed order. The pickers, the switch and the
 * note then send changes back through presenter.updateMedicationDetails or
 * modifyMedicationFormStrength, and updateMedicationDetailsUI stores the returned record. A note
 * counts as unsaved while its text differs from the notesValues baseline; it is saved when the
 * keyboard hides, when leaving with the keyboard open, or in onStop if the network is up.
 */
package com.syrira.realgreen.feature_medication.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputEditText
import com.syrira.phr.models.CIMedicationForm
import com.syrira.phr.models.HPMedicationResult
import com.syrira.phr.models.HPMedicationSection
import com.syrira.phr.models.HPMedicationStrength
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.adapter.PHRMedicationImageSliderAdapter
import com.syrira.realgreen.feature_medication.databinding.FragmentPhrMedicationDetailsBinding
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationDetailsPresenter
import com.syrira.realgreen.feature_medication.util.MedicationNavigator
import com.syrira.realgreen.feature_medication.util.PHRMedicationUtil

class PHRMedicationDetailsActivity(
        dependentId: String? = null
) : PHRSectionActivity<PHRMedicationDetailsPresenter, IPHRMedicationDetailsView, PHRSectionMeta>(dependentId),
        IPHRMedicationDetailsView {

    companion object {

        /**
         * Builds the screen with the section and the MEDICATIONS meta stored as serializable
         * arguments under fixed keys.
         */
        @JvmStatic
        fun makeInstance(medicationSection: HPMedicationSection, dependentId: String? = null) =
                PHRMedicationDetailsActivity(dependentId = dependentId).apply {
                    arguments = Bundle().apply {
                        putSerializable("extra_phr_data", medicationSection)
                        putSerializable("extra_phr_section_meta", PHRSectionMeta.MEDICATIONS)
                    }
                }
    }

    private lateinit var binding: FragmentPhrMedicationDetailsBinding
    /**
     * Stays null until showDetails runs; most methods below use !! on it, so they must only run
     * after that first call.
     */
    internal var medicationSection: HPMedicationSection? = null
    /**
     * Picker labels for dosage; a dosage value n is shown as dosages[n - 1].
     */
    private val dosages: List<String> by lazy { PHRMedicationUtil.getDosagesList(requireContext()) }
    /**
     * One-based dosage value, not a list index: 1 selects dosages[0], and 3 selects dosages[2].
     */
    private var currentSelectedDosageInPicker: Int = 1
    /**
     * Zero-based index into the strengths of the form currently shown in medicationFormValue.
     */
    private var currentSelectedStrengthInPicker: Int = 0
    /**
     * Set by the soft keyboard listener; while true, the note may hold edits not yet sent, so
     * leaving the screen saves it first.
     */
    private var isKeyboardShow = false
    private lateinit var imageAdapter: PHRMedicationImageSliderAdapter

    /**
     * Note text as last loaded or saved; isNoteUpdated compares the edit field against it.
     */
    private var notesValues: String = ""
    private lateinit var notesEdit: TextInputEditText

    override val needResponsiveEditText = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_phr_medication_details, container, false)
        notesEdit = binding.notesEditBlock.notesEdit

        // Tracking is hidden when the screen shows a dependent's record.
        if (dependentId != null) {
            binding.trackRow.visibility = View.GONE
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stores the current section on every pause, even when showDetails has not run yet and the
        // section is still null.
        PreferenceStore.setHPMedicationSection(medicationSection)
    }

    override fun onStop() {
        super.onStop()
        // Saves a pending note when the screen stops with the keyboard open; clearing the flag
        // afterwards keeps the same edit from being sent again.
        if(isKeyboardShow && isNoteUpdated() && isNetworkAvailable()) {
            presenter.updateMedicationDetails(
                medicationSection!!,
                notesEdit.text.toString(),
                binding.trackSwitcher.isChecked,
                currentSelectedDosageInPicker,
                UpdateMedicationDetailsDataUseCase.TO_BACKGROUND
            )
        }
        isKeyboardShow = false
    }

    override fun initialize() {
        super.initialize()
        setUpToolBarBackButton()
    }

    override fun createPresenter() = PHRMedicationDetailsPresenter(dependentId = dependentId)

    override fun showDetails(details: HPMedicationSection?) {
        medicationSection = details
        // Runs with the detail data as receiver, so this passed to the helpers below is
        // ciMedicationDetailData.
        medicationSection!!.ciMedicationDetailData.run {
            binding.medicationTitle.text = getMedicationFullTitle(this)
            binding.medicationDetails.text =
                getMedicationDescription(this, requireContext())

            // The image slider and the info-sheet button must be set up before the next statement,
            // which reads both visibilities to decide whether their shared block is shown.
            binding.medicationImageDataLayout.visibility = if (setupImageSlider()) View.VISIBLE else View.GONE
            initMedicationInfoSheet()
            binding.medicationDetailsDataLayout.visibility =
                if (binding.medicationImageDataLayout.visibility == View.VISIBLE
                    || binding.detailsButton.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            initMedicationFormStrengthsList()

            // On the first call, the track switch is set before setTrackListener attaches its
            // listener, so loading the state does not send an update.
            initializeTrack()
            initializeNote()
            setEditableFieldListener()

            binding.executePendingBindings()
        }
    }

    override fun goToMedicationInfoSheet(medicationSection: HPMedicationSection?) {
        MedicationNavigator.toMedicationInfosheetDashboard(
            activity!!,
            medicationSection!!
        )
    }

    /**
     * Only clears the flag; any unsaved note text remains in the field.
     */
    override fun closeKeyboard() {
        isKeyboardShow = false
    }

    override fun goUp() {
        getNavigationController().goUp()
    }

    private fun initMedicationInfoSheet() {
        // The details button is shown only when info-sheet sections exist.
        if (medicationSection!!.ciMedicationInfosheetSections != null) {
            binding.detailsButton.visibility = View.VISIBLE
            binding.detailsButton.setOnClickListener {
                // With an unsaved note, the save is sent with TO_NEXT_FRAGMENT instead of
                // navigating here; otherwise it navigates straight away.
                if(isKeyboardShow && isNoteUpdated()) {
                    presenter.updateMedicationDetails(
                        medicationSection!!,
                        notesEdit.text.toString(),
                        binding.trackSwitcher.isChecked,
                        currentSelectedDosageInPicker,
                        UpdateMedicationDetailsDataUseCase.TO_NEXT_FRAGMENT
                    )
                } else {
                    goToMedicationInfoSheet(medicationSection!!)
                }
                isKeyboardShow = false
            }
            binding.detailsButton.visibility = View.VISIBLE
        } else {
            binding.detailsButton.visibility = View.GONE
        }
    }

    private fun initMedicationFormStrengthsList() {
        val ciMedicationDetailDoseFormStrengthsData =
            medicationSection!!.ciMedicationDoseFormStrengths

        // The form and strength row is shown only when the section has a dose-form list, even if
        // that list is empty.
        ciMedicationDetailDoseFormStrengthsData?.let {
            val ciMedicationForm = PHRMedicationUtil
                .getCIMedicationForm(
                    it,
                    medicationSection?.ciMedicationDetailData?.form
                )

            val currentStrengthValue = PHRMedicationUtil.getCIMedicationStrength(
                ciMedicationForm,
                medicationSection!!
            )

            // Falls back to the detail data's form, then to the "unspecified" string.
            binding.medicationFormValue.text = ciMedicationForm?.form ?: medicationSection?.ciMedicationDetailData?.form ?: getString(R.string.phr_medication_unspecified)
            // The detail strength and then the "unspecified" string are used only when
            // joinOfNotNull returns null for the form's chosen strength.
            binding.medicationStrengthValue.text = currentStrengthValue?.strength.let { strength ->
                joinOfNotNull(strength?.number, strength?.unit)
            } ?: medicationSection?.ciMedicationDetailData?.strength.let { strength ->
                joinOfNotNull(strength?.number, strength?.unit)
            } ?: getString(R.string.phr_medication_unspecified)

            // Both click handlers capture the list and the form found here; updateStrengthPicker
            // later replaces the strength handler once the form changes.
            binding.formRow.setOnClickListener {
                showFormDialog(ciMedicationDetailDoseFormStrengthsData)
            }

            binding.strengthRow.setOnClickListener {
                showStrengthDialog(ciMedicationDetailDoseFormStrengthsData, ciMedicationForm)
            }

            binding.medicationDetailsFormStrengthRow.visibility = View.VISIBLE
        } ?: run {
            binding.medicationDetailsFormStrengthRow.visibility = View.GONE
        }
    }

    /**
     * Fills the colour, shape and size labels from the adapter's filtered image at the given page.
     */
    private fun updateImageTextData(position: Int){
        val ciImage = imageAdapter.getFilteredItem(position)

        binding.colorValue.text = getMedicationColorsText(ciImage.colors, context!!)
        binding.shapeValue.text = getLocalizedShapeName(ciImage.shape, context!!)
        binding.sizeValue.text = getMedicationSizeText(ciImage.size)
    }

    /**
     * Checks only the first image of the first image result; when there is none, it detaches the
     * adapter, hides the indicator and returns false so the caller hides the image block.
     */
    private fun setupImageSlider(): Boolean {
        medicationSection!!.let { medicationSection ->
            val ciMedicationDetailImageData =
                medicationSection.ciMedicationImageResult?.firstOrNull()?.images?.firstOrNull() ?: kotlin.run {
                    binding.imagePager.adapter = null
                    binding.imageIndicator.setViewPager(binding.imagePager)
                    binding.imageIndicator.visibility = View.GONE
                    return false
                }

            imageAdapter = PHRMedicationImageSliderAdapter(childFragmentManager, medicationSection)

            // The page-change listener reports only later selections, so page 0's text is filled
            // in by hand.
            updateImageTextData(0)

            binding.imagePager.adapter = imageAdapter
            // showDetails can run again, so old listeners are removed before one is added, which
            // keeps a single listener.
            binding.imagePager.clearOnPageChangeListeners()
            binding.imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) { }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) { }

                override fun onPageSelected(position: Int) {
                    updateImageTextData(position)
                }
            })

            // A page indicator is shown only when there is more than one image.
            if (imageAdapter.count > 1) {
                binding.imageIndicator.visibility = View.VISIBLE
                binding.imageIndicator.setViewPager(binding.imagePager)
            }

            return true
        }
    }

    private fun initializeTrack() {
        val isTracked = presenter.isTracked(medicationSection!!.ciMedicationDetailData.matchCode.code)

        binding.trackSwitcher.isChecked = isTracked
        // Skips the switch animation so the loaded state appears at once.
        binding.trackSwitcher.jumpDrawablesToCurrentState()

        updateDosages(isTracked)

    }

    /**
     * Untracked medications hide the dosage row and fall back to dosage 1.
     */
    private fun updateDosages(isTracked: Boolean) {
        binding.dosageRow.visibility = if (isTracked) View.VISIBLE else View.GONE
        if (isTracked){
            initializeDosages(medicationSection!!)
        } else {
            currentSelectedDosageInPicker = 1
        }
    }

    private fun initializeDosages(medicationSection: HPMedicationSection){

        // The presenter's one-based dosage picks the label, so a stored dosage of 2 shows
        // dosages[1].
        currentSelectedDosageInPicker = presenter.getDosage(medicationSection.ciMedicationDetailData.matchCode.code)
        binding.dosageText.text =
            dosages[currentSelectedDosageInPicker - 1]
        binding.dosageRow.setOnClickListener {
            setUpDosageDialog(medicationSection)
        }
    }

    private fun initializeNote() {
        // A missing record or note loads as an empty string, which is also the baseline for change
        // detection.
        notesValues = medicationSection!!.hpRecord?.note ?: ""
        notesEdit.setText(notesValues)
    }

    private fun setUpDosageDialog(medicationSection: HPMedicationSection){

        // The picker works with zero-based rows: it opens on currentSelectedDosageInPicker - 1,
        // and the chosen row which is saved as which + 1.
        DialogTool.showPickerDialog(
            context!!,
            context!!.getString(R.string.medication_detail_dosage),
            dosages,
            currentSelectedDosageInPicker - 1,
            DialogInterface.OnClickListener { _, which ->
                currentSelectedDosageInPicker =
                    which + 1
                binding.dosageText.text = dosages[which]

                presenter.updateMedicationDetails(
                    medicationSection,
                    notesEdit.text.toString(),
                    binding.trackSwitcher.isChecked,
                    currentSelectedDosageInPicker,
                    UpdateMedicationDetailsDataUseCase.STANDARD
                )
            })

    }

    /**
     * Opens on the form that matches the detail data's form, or on row 0 when there is no match or
     * no list.
     */
    internal fun showFormDialog(ciMedicationDetailDoseFormStrengthsData: List<CIMedicationForm>?) {

        var currentFormSelement = 0

        ciMedicationDetailDoseFormStrengthsData?.let {
            currentFormSelement = it.indexOfFirst {
                val curForm = medicationSection?.ciMedicationDetailData?.form
                it.form == curForm
            }
            if (currentFormSelement < 0)
                currentFormSelement = 0
        }

        // A null or empty list becomes a single row holding the detail data's form, which may
        // itself be null.
        val formSelectionList = ciMedicationDetailDoseFormStrengthsData?.let {
            if(it.isNotEmpty())
                it.map { ciMedicationFormData -> ciMedicationFormData.form }
            else
                listOf(medicationSection?.ciMedicationDetailData?.form)
        } ?: listOf(medicationSection?.ciMedicationDetailData?.form)


        DialogTool.showPickerDialog(
                context!!,
                context!!.getString(R.string.medication_detail_form),
                formSelectionList,
                currentFormSelement,
                DialogInterface.OnClickListener { _, which ->
                    if (binding.medicationFormValue.text != formSelectionList[which]) {
                        binding.medicationFormValue.text = formSelectionList[which]

                        val ciMedicationForm = PHRMedicationUtil
                                .getCIMedicationForm(
                                        ciMedicationDetailDoseFormStrengthsData,
                                        formSelectionList[which]
                                )

                        updateStrengthPicker(
                            ciMedicationForm,
                            ciMedicationDetailDoseFormStrengthsData
                        )

                        presenter.modifyMedicationFormStrength(
                            medicationSection!!,
                            getDefaultStrength(ciMedicationForm),
                            ciMedicationForm
                        )
                    }
                })
    }

    internal fun showStrengthDialog(
        ciMedicationDetailDoseFormStrengthsData: List<CIMedicationForm>?,
        ciMedicationForm: CIMedicationForm?
    ) {
        // Opens on the strength whose number and unit match the detail data; defaults to 0 only
        // when the form or its strengths are null.
        currentSelectedStrengthInPicker =
            ciMedicationForm?.strengths?.indexOfFirst { it.strength?.number == medicationSection?.ciMedicationDetailData?.strength?.number && it.strength?.unit == medicationSection?.ciMedicationDetailData?.strength?.unit } ?: 0

        val strengthSelectionList = getStrengthList(ciMedicationForm)

        DialogTool.showPickerDialog(
            context!!,
            context!!.getString(R.string.medication_detail_strength),
            strengthSelectionList,
            currentSelectedStrengthInPicker,
            DialogInterface.OnClickListener { _, which ->
                if (binding.medicationStrengthValue.text != strengthSelectionList[which]) {
                    binding.medicationStrengthValue.text = strengthSelectionList[which]
                    currentSelectedStrengthInPicker = which
                    presenter.modifyMedicationFormStrength(
                        medicationSection!!,
                        getCurrentStrengthValue(ciMedicationDetailDoseFormStrengthsData),
                        PHRMedicationUtil
                            .getCIMedicationForm(
                                ciMedicationDetailDoseFormStrengthsData,
                                binding.medicationFormValue.text.toString()
                            )
                    )
                }
            })
    }

    /**
     * Finds the form by the displayed form name and returns the strength at
     * currentSelectedStrengthInPicker from its list.
     */
    private fun getCurrentStrengthValue(ciMedicationDetailDoseFormStrengthsData: List<CIMedicationForm>?): HPMedicationStrength? {
        return PHRMedicationUtil
            .getCIMedicationForm(
                ciMedicationDetailDoseFormStrengthsData,
                binding.medicationFormValue.text.toString()
            )?.strengths?.get(currentSelectedStrengthInPicker)?.strength
    }

    /**
     * Called after a form change: selects the first strength and rebinds the strength row, because
     * the old click handler still holds the previous form.
     */
    private fun updateStrengthPicker(
        ciMedicationForm: CIMedicationForm?,
        ciMedicationDetailDoseFormStrengthsData:
        List<CIMedicationForm>?
    ) {
        val strengthSelectionList = getStrengthList(ciMedicationForm)
        currentSelectedStrengthInPicker = 0
        binding.medicationStrengthValue.text = strengthSelectionList[0]

        binding.strengthRow.setOnClickListener {
            showStrengthDialog(ciMedicationDetailDoseFormStrengthsData, ciMedicationForm)
        }
    }

    private fun getDefaultStrength(ciMedicationForm: CIMedicationForm?) =
        ciMedicationForm?.strengths?.firstOrNull()?.strength

    /**
     * Gives one label per strength, e.g. number 500 and unit mg joined by joinOfNotNull. A null or
     * empty list gives a single label from the detail data's strength.
     */
    private fun getStrengthList(ciMedicationForm: CIMedicationForm?): List<String?> {
        return ciMedicationForm?.strengths?.let { list ->
            if(list.isNotEmpty()) {
                list.map { joinOfNotNull(it.strength?.number, it.strength?.unit) }
            } else {
                listOf(medicationSection?.ciMedicationDetailData?.strength?.run {
                    joinOfNotNull(number, unit)
                })
            }
        } ?: run {
            listOf(medicationSection?.ciMedicationDetailData?.strength?.run {
                joinOfNotNull(number, unit)
            })
        }
    }

    /**
     * Reloads the dosage and attaches the editing listeners; the keyboard listener saves a changed
     * note with STANDARD when the keyboard hides.
     */
    private fun setEditableFieldListener() {

        currentSelectedDosageInPicker = presenter.getDosage(medicationSection!!.ciMedicationDetailData.matchCode.code)
        setTrackListener(medicationSection!!)
        binding.dosageRow.setOnClickListener {
            setUpDosageDialog(medicationSection!!)
        }
        setOnSoftKeyboardEventListener { show ->
            isKeyboardShow = show
            if (!isKeyboardShow){
                if (isNoteUpdated()) {
                    presenter.updateMedicationDetails(
                        medicationSection!!,
                        notesEdit.text.toString(),
                        binding.trackSwitcher.isChecked,
                        currentSelectedDosageInPicker,
                        UpdateMedicationDetailsDataUseCase.STANDARD
                    )
                }
            }
        }
        // The medication code is taken from the current record at click time, and deletion runs
        // only after the user confirms.
        binding.deleteRecordButton.setOnClickListener(View.OnClickListener { view ->
            val hpMedicationCode = presenter.initHPMedicationCode(medicationSection!!.hpRecord)
            deleteItemWithConfirmation(
                view,
                View.OnClickListener {
                    presenter.deleteItem(hpMedicationCode)
                },
                null
            )
        }
        )
    }

    private fun setTrackListener(medicationSection: HPMedicationSection){

        // Sends the new switch state with the current note and dosage; the dosage row is shown or
        // hidden later, in updateMedicationDetailsUI.
        binding.trackSwitcher.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateMedicationDetails(
                medicationSection,
                notesEdit.text.toString(),
                isChecked,
                currentSelectedDosageInPicker,
                UpdateMedicationDetailsDataUseCase.STANDARD
            )
        }
    }

    private fun setUpToolBarBackButton() {
        // With an unsaved note, the save is sent with POP_CURRENT_FRAGMENT instead of going up
        // directly.
        bindToolbar?.setNavigationOnClickListener {
            if(isKeyboardShow && isNoteUpdated()) {
                presenter.updateMedicationDetails(
                    medicationSection!!,
                    notesEdit.text.toString(),
                    binding.trackSwitcher.isChecked,
                    currentSelectedDosageInPicker,
                    UpdateMedicationDetailsDataUseCase.POP_CURRENT_FRAGMENT
                )
            } else {
                getNavigationController().goUp()
            }
            isKeyboardShow = false
        }
    }

    /**
     * Keeps the returned record and moves the note baseline to the current text, so isNoteUpdated
     * is false until the next edit.
     */
    override fun updateMedicationDetailsUI(hpMedicationResult: HPMedicationResult?, isTracked: Boolean) {
        medicationSection?.hpRecord = hpMedicationResult
        notesValues = notesEdit.text.toString()
        updateDosages(isTracked)
    }

    /**
     * True while the edit field differs from the last loaded or saved note.
     */
    private fun isNoteUpdated() = notesValues != notesEdit.text.toString()

    override fun showLoader(isVisible: Boolean) {
        binding.progressScreen.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
