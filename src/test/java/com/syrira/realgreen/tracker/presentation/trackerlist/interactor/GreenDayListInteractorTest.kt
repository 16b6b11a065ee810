package com.syrira.realgreen.tracker.presentation.trackerlist.interactor

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * What a tap on a row of the tracker list opens and how the row is drawn, for a past day (the
 * stored entries, not today's auto-tracking settings, decide what is automatic).
 */
class GreenDayListInteractorTest {

    private val day = DateTime(2024, 1, 10, 12, 0)

    private fun entry(source: Source.SourceType, date: DateTime = day) = TrackerData().apply {
        dateKey = TrackerUtil.dateFormatted(date)
        this.source = Source().apply { sourceType = source.name }
    }

    private fun tracker(type: TrackerType, value: Int, vararg entries: TrackerData) = GreenDayTracker().apply {
        this.type = type
        this.value = value
        trackers = entries.onEach { it.type = type.typeName }.toMutableList()
    }

    private fun tap(tracker: GreenDayTracker, online: Boolean = true, needsSetup: Boolean = false, medicationUnset: Boolean = false) =
        GreenDayListInteractor.getTrackerEntryActionType(tracker, online, medicationUnset, needsSetup, day)

    @Test
    fun tapOpensEditOnlyForTheUsersEntryOfThatDay() {
        assertEquals(TrackerEntryActionType.EDIT_TRACKER_WEIGHT, tap(tracker(TrackerType.WEIGHT, 1, entry(Source.SourceType.USER))))
        assertEquals(TrackerEntryActionType.ADD_TRACKER_WEIGHT,
            tap(tracker(TrackerType.WEIGHT, 1, entry(Source.SourceType.USER, day.minusDays(1)))))
        assertEquals(TrackerEntryActionType.EDIT_TRACKER_STEPS, tap(tracker(TrackerType.STEPS, 1, entry(Source.SourceType.USER))))
        assertEquals(TrackerEntryActionType.ADD_TRACKER_STEPS, tap(tracker(TrackerType.STEPS, 0)))
        assertEquals(TrackerEntryActionType.EDIT_TRACKER, tap(tracker(TrackerType.STEPS, 1, entry(Source.SourceType.GOOGLE_FIT))))
    }

    @Test
    fun pendingSetupAndMissingNetworkComeFirst() {
        assertEquals(TrackerEntryActionType.SETUP_CONDITIONAL,
            tap(tracker(TrackerType.WEIGHT, 1, entry(Source.SourceType.USER)), needsSetup = true))
        assertEquals(TrackerEntryActionType.OFFLINE_ERROR,
            tap(tracker(TrackerType.MEDICATION_GROUP, 0), online = false, medicationUnset = true))
        assertEquals(TrackerEntryActionType.MEDICATION_TUTORIAL,
            tap(tracker(TrackerType.MEDICATION_GROUP, 0), needsSetup = true, medicationUnset = true))
    }

    @Test
    fun rowStyleFollowsValueAndSource() {
        assertEquals(TrackerViewType.DUE, GreenDayListInteractor.getTrackerViewType(tracker(TrackerType.STEPS, 0), day))
        assertEquals(TrackerViewType.AUTOMATIC_STEPS,
            GreenDayListInteractor.getTrackerViewType(tracker(TrackerType.STEPS, 2, entry(Source.SourceType.GOOGLE_FIT)), day))
        assertEquals(TrackerViewType.NORMAL,
            GreenDayListInteractor.getTrackerViewType(tracker(TrackerType.STEPS, 2, entry(Source.SourceType.USER)), day))
        assertEquals(TrackerViewType.RISK_STRATIFIED,
            GreenDayListInteractor.getTrackerViewType(tracker(TrackerType.WEIGHT, 0).apply { version = "v2" }, day))
    }
}
