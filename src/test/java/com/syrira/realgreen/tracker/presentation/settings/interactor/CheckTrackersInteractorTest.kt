package com.syrira.realgreen.tracker.presentation.settings.interactor

import com.brisavio.remote.responses.tracker.TrackerUserSettings
import com.syrira.realgreen.core.type.TrackerUserSettingType
import com.syrira.realgreen.tracker.repository.TrackerUserSettingsRepository
import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Disconnecting a data source unchecks the enabled trackers whose configured providers name it.
 */
class CheckTrackersInteractorTest {

    private fun repository(sleepOn: Boolean, stepsOn: Boolean) = object : TrackerUserSettingsRepository {
        override var steps = stepsOn
        override var sleep = sleepOn
        override fun updateTrackerUserSettings(settings: TrackerUserSettings): Completable = Completable.complete()
    }

    @Test
    fun fitbitUnchecksTheEnabledTrackersItProvidesAndLeavesTheRest() {
        val unchecked = mutableListOf<String>()
        CheckTrackersInteractor(repository(sleepOn = true, stepsOn = false)).uncheckTrackers(
            TrackerUserSettingType.FIT_BIT.getDataSourceName(),
            listOf("GOOGLE_FIT", "FITBIT"), listOf("FITBIT"),
            { unchecked.add("sleep $it") }, { unchecked.add("steps $it") }
        )
        CheckTrackersInteractor(repository(sleepOn = true, stepsOn = true)).uncheckTrackers(
            TrackerUserSettingType.SAMSUNG_HEALTH.getDataSourceName(),
            listOf("GOOGLE_FIT", "FITBIT"), null,
            { unchecked.add("sleep $it") }, { unchecked.add("steps $it") }
        )

        assertEquals(listOf("sleep false"), unchecked)
    }
}
