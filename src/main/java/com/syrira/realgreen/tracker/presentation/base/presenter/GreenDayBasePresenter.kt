/*
 * Base presenter for screens that work on one green day. It holds the day loaded for selectedDate
 * and a stress intensity kept within 0..5. It also has helpers that check whether the day can
 * still be edited, whether medications are configured for the date, and that remove tracker
 * entries from the loaded day. Subclasses supply saveEntry and saveEntryRemotely. Set selectedDate
 * and then call initWithGreenDay; until then greenDay is null, the delete helpers do nothing and
 * isGreenDayUpdatable is false.
 */
package com.syrira.realgreen.tracker.presentation.base.presenter

import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.trackerdata.TrackerData
import com.brisavio.remote.requests.TrackerRequest
import com.syrira.realgreen.core.configuration.feature.GDTConfiguration
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.tracker.presentation.base.repository.configuration.GreenDayConfigurationRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.util.TrackerUtil

import java.io.Serializable

import org.joda.time.DateTime

abstract class GreenDayBasePresenter<T : MvpView>(
    val greenDayRepository: GreenDayRepository,
    protected var configurationRepository: GreenDayConfigurationRepository,
    protected var gdtConfiguration: GDTConfiguration
) : BasePresenter<T>(),
    Serializable {
    /**
     * Only this class and its subclasses can assign it; it stays null until initWithGreenDay finds
     * a local record.
     */
    var greenDay: GreenDay? = null
        protected set
    // Values outside 0..5 are treated as 0.
    var stressIntensity: Int = 0
        get() = if (field < 0 || 5 < field) 0 else field
        set(value) {
            // For example, 7 or -1 is stored as 0, and 3 is kept.
            field = if (value <0 || 5 <value) 0 else value
        }

    // Editable only within the configured number of updatable days.
    val isGreenDayUpdatable: Boolean
        get() = (greenDay?.dateKey != null
                && TrackerUtil.dateDeFormatted(greenDay!!.dateKey).isAfter(
                    DateTime.now()
                        .withTimeAtStartOfDay().minusDays(gdtConfiguration.updatableDays)
                        .minusDays(1)
                ))

    /**
     * Starts at the time the presenter is created; both the green day lookup and the configuration
     * lookup use this date, formatted by TrackerUtil.
     */
    var selectedDate = DateTime.now()

    fun initWithGreenDay() {
        // Sets greenDay to null when no local record exists for the date.
        greenDay = greenDayRepository.getGreenDayLocally(TrackerUtil.dateFormatted(selectedDate))
    }

    protected val isMedicationListNullOrEmpty: Boolean
        get() {
            // True when there is no configuration for the date, or its medication settings are
            // null or empty.
            val configuration = configurationRepository.getConfigurationRecordLocally(
                TrackerUtil.dateFormatted(selectedDate)
            )
            if (configuration != null) {
                val medications = configuration.getMedicationSettings()
                if (medications != null && !medications.isEmpty()) {
                    return false
                }
            }
            return true
        }

    protected abstract fun saveEntry(trackerData: TrackerData)
    protected abstract fun saveEntryRemotely(request: TrackerRequest)
    /**
     * Does nothing when greenDay is null or no entry of this type has the id. Otherwise the entry
     * is removed only from the list that getTrackerListOfType returns, and nothing here saves the
     * change.
     */
    protected fun deleteEntryLocallyById(trackerId: String, type: String) {
        val trackerData = if (greenDay != null) greenDay!!.getTrackerDataOfTypeAndId(
            type,
            trackerId
        ) else null
        if (trackerData != null && greenDay != null) {
            greenDay!!.getTrackerListOfType(type)?.remove(trackerData)
        }
    }

    /**
     * Works the same as deleteEntryLocallyById but matches the entry by its external id.
     */
    protected fun deleteEntryLocallyByExtId(trackerExtId: String, type: String) {
        val trackerData = if (greenDay != null) greenDay!!.getTrackerDataOfTypeAndExtId(
            type,
            trackerExtId
        ) else null
        if (trackerData != null && greenDay != null) {
            greenDay!!.getTrackerListOfType(type)?.remove(trackerData)
        }
    }
}
