/*
 * Presenter for adding or editing a medication tracker entry. setTrackerDetails must run first,
 * because it loads the day's medication settings that initMedicationPicker depends on. Saving
 * either builds a new user-sourced entry or updates the one being edited, then hands it to the
 * base presenter. The picker chains two repository calls: profile medications filtered by the
 * configured rx codes, then their details. The view then receives the medications, the settings
 * and any existing intakes.
 */
package com.syrira.realgreen.tracker.presentation.add.medication.presenter

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.Intake
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.models.medicationdetail.Medication
import com.brisavio.models.trackerdata.MedicationTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.utils.DateUtil
import com.syrira.phr.models.CIMedicationCode
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tracker.presentation.add.manual.presenter.ManualTrackerPresenter
import com.syrira.realgreen.tracker.presentation.add.medication.ui.MedicationAddTrackerMvpView
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.medication.details.repository.MedicationDetailsDataRepository
import com.syrira.realgreen.tracker.presentation.medication.details.repository.MedicationDetailsRepository
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileDataRepository
import com.syrira.realgreen.tracker.presentation.medication.search.repository.HealthProfileRepository
import com.syrira.realgreen.tracker.util.TrackerUtil
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime

class MedicationTrackerAddPresenter(
    private val medicationDetailsRepository: MedicationDetailsRepository = MedicationDetailsDataRepository(),
    private val configurationRepository: GreenDayConfigurationRepository = GreenDayConfigurationDataRepository(),
    val healthProfileRepository: HealthProfileRepository = HealthProfileDataRepository()
): ManualTrackerPresenter<MedicationAddTrackerMvpView>() {

    /**
     * Stays null until setTrackerDetails runs; while it is null, initMedicationPicker does
     * nothing.
     */
    var medicationSettings: List<MedicationSetting>? = null

    private var medicationSubscription: Disposable? = null

    /**
     * Assigned only inside the first call's success callback, so it exists only after the profile
     * lookup succeeds.
     */
    private var medicationDetailsSubscription: Disposable? = null

    override fun setTrackerDetails(
        selectedDate: DateTime,
        trackerData: TrackerData?,
        trackerTypeName: String?
    ) {
        super.setTrackerDetails(selectedDate, trackerData, trackerTypeName)
        // Settings are read from locally stored configuration keyed by the formatted selected
        // date, so each day can have its own list.
        medicationSettings = configurationRepository.getConfigurationLocally(TrackerUtil.dateFormatted(selectedDate)).medicationSettings
    }

    /**
     * The entry is stamped with the current epoch time, not the selected date.
     */
    private fun createMedicationTrackerData(intakes: ArrayList<Intake>): MedicationTrackerData {
        val medTracker = MedicationTrackerData()
        val source = Source()
        source.sourceType = Source.SourceType.USER.name
        medTracker.date = DateUtil.getEpochNow()
        medTracker.type = TrackerType.MEDICATION_GROUP.typeName
        medTracker.intakes = intakes
        medTracker.source = source
        return medTracker
    }

    /**
     * A null trackerData means a new entry is created. Otherwise the existing entry is cast to
     * MedicationTrackerData, and its intakes are replaced, not merged, before its date is reset to
     * now.
     */
    fun saveEntry(intakes: ArrayList<Intake>) {
        if(trackerData==null) {
            super.saveEntry(createMedicationTrackerData(intakes), "unknown")
        }
        else {
            (trackerData as MedicationTrackerData).intakes = intakes
            (trackerData as MedicationTrackerData).date = DateUtil.getEpochNow()
            // Both branches pass the same "unknown" string as the second argument.
            super.saveEntry(trackerData, "unknown")
        }
    }

    override fun detachView() {
        // Disposing both the outer and the nested subscription keeps callbacks from reaching the
        // view after it detaches.
        medicationSubscription?.dispose()
        medicationDetailsSubscription?.dispose()
        super.detachView()
    }

    fun isTrackerDataNotNull(): Boolean {
        return trackerData != null
    }

    fun initMedicationPicker(){
        medicationSettings?.let {settings->
            val rxCodes = settings.map { it.rxCode }
            // Only profile medications whose code is among the configured rx codes are kept. For
            // example, with settings for codes A and B and profile codes A and C, only A goes on
            // to the details call.
            medicationSubscription = healthProfileRepository.getHpMedications(1, 100, "-updateDate")
                .map{ result ->
                    result.filter {rxCodes.contains(it.code)}.map {
                        // Each match is wrapped in its own one-item list of codes.
                        listOf(CIMedicationCode(it.code!!, it.codeSystem, it.codeSystemName))
                    }
                }.doAfterSuccess { ciCodeList ->
                    medicationDetailsSubscription = healthProfileRepository.getCiMedicationsDetails(ciCodeList).withDefaultSchedulers().map {
                        // Each detail result becomes a Medication named and coded from its match
                        // code.
                        it.map {d ->
                            return@map Medication(displayName = d.result.matchCode.name, rxCode = d.result.matchCode.code)
                        }
                    }.subscribe ({ list->
                        val intakes = if (trackerData != null && trackerData is MedicationTrackerData) (trackerData as MedicationTrackerData).intakes else emptyList()
                        // When editing, the entry's existing intakes are passed so the view can
                        // show them; a new entry gets an empty list.
                        mvpView.initTracker(list, settings, intakes)
                    }, {
                        mvpView.showError()
                    })
                }.withDefaultSchedulers().subscribe ({}, {
                    // Errors from the profile fetch arrive here, while errors from the details
                    // call are handled by the nested error callback.
                    mvpView.showError()
                })
        }
    }
}
