/*
 * Screen for entering medication dosages on a manual tracker, built on the shared manual-tracker
 * activity with a medication presenter. The three-argument initTracker adds one
 * MedicationDosagePicker per medication to the inflated dosage container. Saving and the toolbar
 * button colour both read every picker in that container. The pickers report changes through the
 * activity's item-selection callback, which recolours the button.
 */
package com.syrira.realgreen.tracker.presentation.add.medication.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.medicationdetail.Medication
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewMedicationDosageListBinding
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.add.medication.presenter.MedicationTrackerAddPresenter
import com.syrira.realgreen.tracker.presentation.gdtstack.ui.MedicationDosagePicker
import com.syrira.realgreen.tracker.util.TrackerUtil

class MedicationAddManualTrackerActivity :
    ManualTrackerActivity<MedicationTrackerAddPresenter, MedicationAddTrackerMvpView>(),
    MedicationAddTrackerMvpView,
    AdapterView.OnItemSelectedListener {

    private var medicationBinding: ViewMedicationDosageListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        presenter = MedicationTrackerAddPresenter()
        super.onCreate(savedInstanceState)

        binding.toolbar!!.textButton.setTextColor(ContextCompat.getColor(this, R.color.low))

        // attachToParent is true, so the inflated dosage list is added directly to
        // layoutContainer.
        medicationBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_medication_dosage_list,
            binding.layoutContainer,
            true
        )

        presenter?.initMedicationPicker()
        initTracker()
    }

    override fun onSaveClicked() {
        val intakes = ArrayList<Intake>()

        if (isSaveEnabled()) {
            medicationBinding!!.medicationDosageContainer.let {
                for (i in 0 until it.childCount) {
                    val temp = it.getChildAt(i) as MedicationDosagePicker
                    // Pickers at zero are skipped: dosages 2, 0 and 1 give two intakes.
                    if (temp.getSelectedDosage() > 0) {
                        intakes.add(Intake(temp.getRxCode(), temp.getSelectedDosage().toDouble()))
                    }
                }
            }

            // With no positive dosage and no existing tracker data, the screen closes without
            // saving; if tracker data exists, saveEntry still runs, even with an empty list.
            if (intakes.isEmpty() && !presenter!!.isTrackerDataNotNull()) {
                finishScreen()
            } else {
                presenter?.saveEntry(intakes)
            }
        }
    }

    /**
     * Every picker registers this activity as its change listener, so any dosage change recolours
     * the save button.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        handleSaveButtonState()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    private fun handleSaveButtonState() {
        if (isSaveEnabled()) {
            binding.toolbar!!.textButton.setTextColor(ContextCompat.getColor(this, R.color.type_high))
        } else {
            binding.toolbar!!.textButton.setTextColor(ContextCompat.getColor(this, R.color.type_low))
        }
    }

    override fun initTracker() {
        binding.descriptionTextView.text = TrackerUtil.getDescription(
            this,
            presenter!!.trackerType.typeName,
            presenter!!.isSelectedDateToday
        )
    }

    override fun initTracker(
        medicationDetails: List<Medication>,
        medicationSettingList: List<MedicationSetting>,
        intakes: List<Intake>
    ) {
        for (medication in medicationDetails) {
            // This is the previously recorded dosage for this rxCode, truncated to Int (1.5
            // becomes 1), or null when no intake matches.
            val value = intakes.firstOrNull { it.rxCode == medication.rxCode }?.dosage?.toInt()
            val medicationDosagePicker = MedicationDosagePicker(this)
            // first throws NoSuchElementException unless every medication has a setting with the
            // same rxCode.
            val setting = medicationSettingList.first { it.rxCode == medication.rxCode }
            medicationDosagePicker.setMedication(medication, setting.dosage.toInt(), value)
            medicationDosagePicker.setOnChangeListener(this)

            medicationBinding!!.medicationDosageContainer.addView(medicationDosagePicker)
        }

        // Called after all pickers are added, so the button colour reflects the preloaded dosages.
        handleSaveButtonState()
    }

    override fun showTracker() {

    }

    override fun showError() {
    }

    /**
     * Enabled when any picker has a positive dosage or the presenter already holds tracker data;
     * every container child must be a MedicationDosagePicker or the cast fails.
     */
    private fun isSaveEnabled(): Boolean {
        return (medicationBinding!!.medicationDosageContainer.let { containerView ->
            (0 until containerView.childCount).any { i ->
                (containerView.getChildAt(i) as MedicationDosagePicker).getSelectedDosage() > 0
            }
        } || presenter!!.isTrackerDataNotNull())
    }

    override fun getIntensityColor(value: Int): Int {
        return 0
    }
}
