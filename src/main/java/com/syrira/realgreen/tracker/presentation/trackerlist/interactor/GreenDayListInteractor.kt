package com.syrira.realgreen.tracker.presentation.trackerlist.interactor

import com.brisavio.models.TrackerType
import com.brisavio.models.TrackerType.*
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.Source.SourceType
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.database.model.hasAnyTrackerOfDate
import com.syrira.realgreen.tracker.database.model.isAutomatic
import com.syrira.realgreen.tracker.database.model.isManual
import com.syrira.realgreen.tracker.presentation.trackerlist.interactor.TrackerEntryActionType.*
import org.joda.time.DateTime

/**
 * Decides, for a tracker and selected date, what a row tap does, what the row button does and how
 * the row is drawn. Every decision is a first-match when, so branch order sets priority.
 */
object GreenDayListInteractor {
    /**
     * Throws NullPointerException when the tracker type is null. Each type group orders the
     * conditional-setup, edit and add checks differently.
     */
    fun getTrackerEntryActionType(
        gdtTracker: GreenDayTracker,
        isNetworkAvailable: Boolean, isMedicationTrackerNeedTobeConfigure: Boolean, needToSetupCondition: Boolean, selectedDate: DateTime
    ): TrackerEntryActionType =
        when (gdtTracker.type!!) {
            // Sleep has no type-specific add action, so adding falls back to ADD_TRACKER. Any
            // existing tracker, from any source or date, leads to edit.
            SLEEP -> when {
                // If automatic -> Edit tracker
                gdtTracker.isAutomatic(selectedDate) -> EDIT_TRACKER_SLEEP
                gdtTracker.hasAnyTrackers() -> EDIT_TRACKER_SLEEP
                else -> // Else -> Add tracker
                    ADD_TRACKER
            }
            // An automatic steps tracker returns the generic EDIT_TRACKER, while manual entries
            // return EDIT_TRACKER_STEPS, so callers must handle both.
            STEPS -> when {
                // If automatic -> Edit tracker
                gdtTracker.isAutomatic(selectedDate) -> EDIT_TRACKER
                gdtTracker.hasAnyTrackers() -> // Else if there is at least one tracker -> Edit tracker
                    EDIT_TRACKER_STEPS
                else -> // Else -> Add tracker
                    ADD_TRACKER_STEPS
            }
            // Conditional setup wins over edit. Edit needs an entry on the selected date and a
            // USER-sourced entry, so automatic-only data still leads to add.
            CHOLESTEROL,
            BLOOD_GLUCOSE,
            BLOOD_PRESSURE,
            WEIGHT,
            SMOKE,
            ALCOHOL -> when {
                // If "Add one time requires" and "Should display conditional popup"-> Setup conditional
                gdtTracker.type!!.isConditional && needToSetupCondition -> {
                    SETUP_CONDITIONAL
                }
                // Else if there is a user tracker for the selected date -> Edit tracker
                gdtTracker.hasAnyTrackers() && gdtTracker.hasAnyTrackerOfDate(selectedDate) && gdtTracker.hasAnyTrackerOfSourceType(
                    SourceType.USER
                ) -> {
                    // The outer branch already limits the type to the six above; the else only
                    // keeps the when exhaustive.
                    when (gdtTracker.type!!) {
                        CHOLESTEROL -> EDIT_TRACKER_CHOLESTEROL
                        BLOOD_GLUCOSE -> EDIT_TRACKER_BLOOD_GLUCOSE
                        BLOOD_PRESSURE -> EDIT_TRACKER_BLOOD_PRESSURE
                        WEIGHT -> EDIT_TRACKER_WEIGHT
                        SMOKE -> EDIT_TRACKER_SMOKE
                        ALCOHOL -> EDIT_TRACKER_ALCOHOL
                        else -> EDIT_TRACKER
                    }
                }
                else -> // Else -> Add tracker
                    when (gdtTracker.type!!) {
                        CHOLESTEROL -> ADD_TRACKER_CHOLESTEROL
                        BLOOD_GLUCOSE -> ADD_TRACKER_BLOOD_GLUCOSE
                        BLOOD_PRESSURE -> ADD_TRACKER_BLOOD_PRESSURE
                        WEIGHT -> ADD_TRACKER_WEIGHT
                        SMOKE -> ADD_TRACKER_SMOKE
                        ALCOHOL -> ADD_TRACKER_ALCOHOL
                        else -> ADD_TRACKER
                    }
            }
            // Network is checked first, so offline always gives OFFLINE_ERROR whatever the setup
            // state. Medication never yields an edit action.
            MEDICATION_GROUP -> when {
                isNetworkAvailable ->
                    // If the medication tracker needs to be configured -> Show medication tutorial
                    when {
                        // Configuration takes priority over conditional setup.
                        isMedicationTrackerNeedTobeConfigure -> MEDICATION_TUTORIAL
                        // Else if "Add one time requires" and "Should display conditional popup"-> Setup conditional
                        gdtTracker.type!!.isConditional && needToSetupCondition -> {
                            SETUP_CONDITIONAL
                        }
                        else -> // Else -> Show Add tracker popup
                            ADD_TRACKER
                    }
                else -> OFFLINE_ERROR
            }
            else -> when {
                // If a single-entry tracker has a matching entry for the selected date -> Edit tracker
                gdtTracker.hasAnyTrackers()
                        && !gdtTracker.type!!.isMultipleEntries
                        && gdtTracker.hasAnyTrackerOfDate(selectedDate)
                        && (((gdtTracker.isManual(selectedDate)
                        && gdtTracker.hasAnyTrackerOfSourceType(
                    SourceType.USER
                ))
                        || (gdtTracker.isAutomatic(selectedDate)
                        && gdtTracker.hasNoTrackerOfSourceType(
                    SourceType.USER
                )))) -> {
                    // Reached only for single-entry types with an entry on the selected date that
                    // is either manual with a user entry or automatic with no user entry.
                    // Conditional setup still overrides edit.
                    when {
                        // If "Add one time requires" and "Should display conditional popup"-> Setup conditional
                        gdtTracker.type!!.isConditional && needToSetupCondition -> {
                            SETUP_CONDITIONAL
                        }
                        // Else if there is at least one tracker and tracker doesn't allow multiply entries -> Edit tracker
                        else -> EDIT_TRACKER
                    }
                }
                // If automatic -> Edit tracker
                gdtTracker.isAutomatic(selectedDate) -> EDIT_TRACKER
                // Else if "Add one time requires" and "Should display conditional popup"-> Setup conditional
                gdtTracker.type!!.isConditional && needToSetupCondition -> SETUP_CONDITIONAL

                else -> // Else -> Add tracker
                    ADD_TRACKER
            }
        }

    /**
     * Sleep never enters the automatic branch, so it never gets ADD_AUTOMATIC_TRACKER.
     */
    fun getTrackerButtonActionType(
        gdtTracker: GreenDayTracker,
        needToSetupCondition: Boolean, selectedDate: DateTime
    ): TrackerButtonActionType =
        when {
            // If a non-sleep tracker is automatic and has no trackers, or a single user entry -> Add automatic tracker
            TrackerType.SLEEP != gdtTracker.type && gdtTracker.isAutomatic(selectedDate) -> {
                // An empty automatic tracker, or a single-entry one already holding a user entry,
                // offers adding the automatic source.
                if (gdtTracker.hasNoTrackers()) {
                    TrackerButtonActionType.ADD_AUTOMATIC_TRACKER
                } else if (gdtTracker.hasAnyTrackerOfSourceType(SourceType.USER) && !gdtTracker.type!!.isMultipleEntries) {
                    TrackerButtonActionType.ADD_AUTOMATIC_TRACKER
                } else {
                    // Same chain as the non-automatic branches below; keep the two in step.
                    when {
                        // If tracker is medication -> Show medication tutorial if not displayed yet
                        (TrackerType.MEDICATION_GROUP == gdtTracker.type) -> {
                            when {
                                // Only reads the flag; nothing here sets it, so the tutorial is
                                // returned until it is set.
                                !TrackerPreferenceStore.isMedicationTutorialDisplayed() -> TrackerButtonActionType.MEDICATION_TUTORIAL
                                else -> TrackerButtonActionType.LOG_ENTRIES
                            }
                        }
                        // Else if "Add one time requires" and "Should display conditional popup"-> Setup conditional
                        gdtTracker.type!!.isConditional && needToSetupCondition -> TrackerButtonActionType.SETUP_CONDITIONAL
                        // Listed tracker types -> Log entries (tracker MS)
                        listOf(
                            STEPS,
                            SLEEP,
                            CHOLESTEROL,
                            BLOOD_PRESSURE,
                            BLOOD_GLUCOSE,
                            WEIGHT,
                            SMOKE,
                            ALCOHOL
                        ).contains(gdtTracker.type!!) -> TrackerButtonActionType.LOG_ENTRIES_TRACKER_MS

                        else -> TrackerButtonActionType.LOG_ENTRIES
                    }
                }
            }

            (TrackerType.MEDICATION_GROUP == gdtTracker.type) -> {
                // Medication is checked before conditional setup, so here it never gets
                // SETUP_CONDITIONAL, unlike in getTrackerEntryActionType.
                when {
                    !TrackerPreferenceStore.isMedicationTutorialDisplayed() -> TrackerButtonActionType.MEDICATION_TUTORIAL
                    else -> TrackerButtonActionType.LOG_ENTRIES
                }
            }
            // Else if "Add one time requires" and "Should display conditional popup"-> Setup conditional
            gdtTracker.type!!.isConditional && needToSetupCondition -> TrackerButtonActionType.SETUP_CONDITIONAL
            // Listed tracker types -> Log entries (tracker MS)
            listOf(
                STEPS, SLEEP,
                CHOLESTEROL, BLOOD_PRESSURE, BLOOD_GLUCOSE, WEIGHT, SMOKE, ALCOHOL
            ).contains(gdtTracker.type!!) -> TrackerButtonActionType.LOG_ENTRIES_TRACKER_MS

            else -> TrackerButtonActionType.LOG_ENTRIES
        }

    /**
     * The type is only compared with safe calls here, never forced with !!.
     */
    fun getTrackerViewType(
        gdtTracker: GreenDayTracker,
        selectedDate: DateTime
    ): TrackerViewType =
        when {
            // Non-legacy trackers are always risk-stratified, whatever their value or source.
            gdtTracker.isNotLegacy -> TrackerViewType.RISK_STRATIFIED
            // A zero value is due even for automatic trackers, because this runs before the
            // automatic checks.
            gdtTracker.value == 0 -> TrackerViewType.DUE
            else -> when {
                // If a single-entry tracker is automatic and has a user entry -> Normal when it has a value, else due
                gdtTracker.hasAnyTrackers() && gdtTracker.type?.isMultipleEntries == false &&
                        gdtTracker.isAutomatic(selectedDate) && gdtTracker.hasAnyTrackerOfSourceType(SourceType.USER) -> {
                    when {
                        gdtTracker.value != 0 -> TrackerViewType.NORMAL
                        else -> TrackerViewType.DUE
                    }
                }
                // Automatic sleep needs at least one tracker; automatic steps below does not.
                gdtTracker.isAutomatic(selectedDate) && gdtTracker.type == SLEEP && gdtTracker.hasAnyTrackers() -> {
                    TrackerViewType.AUTOMATIC_SLEEP
                }
                gdtTracker.isAutomatic(selectedDate) && gdtTracker.type == STEPS -> {
                    TrackerViewType.AUTOMATIC_STEPS
                }
                else -> TrackerViewType.NORMAL
            }
        }
}
