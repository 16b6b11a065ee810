/*
 * Displays one medication's details and lets the user add it to, or save it in, their tracked
 * medications. startForResult packs the medication data, the cabinet flag and the date into the
 * intent. onCreate builds the presenter from them, shows a loader, attaches itself as the view and
 * asks the presenter to load. The view methods are the callbacks: showMedicationImages and
 * showMedicationDetail fill the screen, and the detail call hides the loader. showError closes the
 * screen, and notifyTrackerScreen sets a result and broadcasts the change.
 */
package com.syrira.realgreen.tracker.presentation.medication.details.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.brisavio.models.medicationdetail.LabelerImage
import com.syrira.phr.models.CIMedicationDetailData
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.util.RxEventBus
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationDetailsBinding
import com.syrira.realgreen.tracker.presentation.medication.details.presenter.MedicationDetailsPresenter
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerItemUpdatedEvent
import org.joda.time.DateTime

class MedicationDetailsActivity : AuthenticatedActivity<MedicationDetailsPresenter,
        MedicationDetailsMvpView>(), MedicationDetailsMvpView {

    private lateinit var binding: ActivityMedicationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_details)
        super.onCreate(savedInstanceState)

        // Without a date extra, the screen falls back to the current moment.
        val selectedDate: DateTime = if (intent.hasExtra(SELECTED_DATE)) {
            intent.getSerializableExtra(SELECTED_DATE) as DateTime
        } else {
            DateTime.now()
        }
        val isMedicationInCabinet = intent.getBooleanExtra(EXTRA_MEDICATION_ADDED_TO_CABINET, false)
        presenter = MedicationDetailsPresenter(selectedDate, isInCabinet = isMedicationInCabinet)

        // Present a loading UI
        ViewCoreUtilJava.displayDefaultLoader(this)
        // The view is attached after the loader is shown and before loading starts, so a result
        // can reach the view and hide the loader.
        presenter?.attachView(this@MedicationDetailsActivity)

        // Callers must pass non-null medicationData to startForResult, because this non-null cast
        // doesn't accept a missing extra.
        val medicationDataFromCI =
            intent.getSerializableExtra(EXTRA_MEDICATION_DATA) as CIMedicationDetailData

        presenter?.loadMedicationDetails(medicationDataFromCI)

        // The tracked flag and pill count are read from the detail view at tap time, so the
        // presenter gets whatever the user changed.
        binding.addMedicationButton.setOnClickListener {
            presenter?.addMedication(binding.medicationDetail.isTracked(), binding.medicationDetail.getNumberOfPills())
        }

        // Analytics tag for medication details
        AnalyticsCore.pageView(medicationDataFromCI.matchCode.name)
                .siteSectionAndContentType("Search","Medications")
    }

    override fun showMedicationDetail(code: String, titleName: String,
                                      labelerImages: MutableList<LabelerImage>?,
                                      isTracked: Boolean, dosage: Int) {
        setUpToolbar(titleName)
        binding.medicationDetail
                .initMedicationDetail(code, labelerImages, isTracked, dosage)
        // The button reads Save when the medication is already in the cabinet, and Add otherwise.
        binding.addMedicationButton.setText(if (presenter!!.isInCabinet)
                                            R.string.btn_save else
                                            R.string.btn_add_medication)
        ViewCoreUtilJava.hideDefaultLoader()
    }

    override fun showMedicationImages(name: String, imageUrls: MutableList<String>?) {
        binding.medicationHeader.setHeaderData(name, imageUrls)
    }

    /**
     * A load error ends the screen without setting a result.
     */
    override fun showError() {
        ViewCoreUtilJava.hideDefaultLoader()
        finish()
    }

    /**
     * Sets RESULT_OK for the caller of startForResult and also posts the event on the shared bus,
     * so tracker screens that aren't waiting on this result still update.
     */
    override fun notifyTrackerScreen(medicationTrackerItemUpdatedEvent: MedicationTrackerItemUpdatedEvent) {
        setResult(Activity.RESULT_OK)
        //Notify tracker screen...
        RxEventBus.get().send(medicationTrackerItemUpdatedEvent)
    }

    private fun setUpToolbar(title: String) {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.collapsingToolbar.title = title
        val color = ContextCompat.getColor(this, R.color.type_high)
        binding.collapsingToolbar.setCollapsedTitleTextColor(color)
        binding.collapsingToolbar.setExpandedTitleColor(color)
    }

    companion object {
        internal const val EXTRA_MEDICATION_DATA = "EXTRA_MEDICATION_DATA"
        internal const val EXTRA_MEDICATION_ADDED_TO_CABINET = "EXTRA_MEDICATION_ADDED_TO_CABINET"
        /**
         * This is the request code the launching activity matches in onActivityResult.
         */
        internal const val MEDICATION_DETAILS_ACTIVITY_RESULT_CODE = 1945
        val SELECTED_DATE = "selected_date"

        fun startForResult(activity: Activity,
                           medicationData: CIMedicationDetailData?,
                           isInCabinet: Boolean,
                           selectedDate: DateTime) {
            val intent = Intent(activity, MedicationDetailsActivity::class.java).apply {
                putExtra(EXTRA_MEDICATION_DATA, medicationData)
                putExtra(EXTRA_MEDICATION_ADDED_TO_CABINET, isInCabinet)
                putExtra(SELECTED_DATE, selectedDate)
            }
            activity.startActivityForResult(intent, MEDICATION_DETAILS_ACTIVITY_RESULT_CODE)
        }
    }

}
