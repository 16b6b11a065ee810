/*
 * Defines the history screen's contract with its data source. It exposes LiveData for the list,
 * the progress indicator, an update counter and a job-scheduler id, plus commands to refresh the
 * history (all of it or one month), edit medication intake and delete items.
 */
package com.syrira.realgreen.origami.presentation.details.history

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItem
import org.joda.time.DateTime

interface HistoryViewModel {

    val historyItems: LiveData<List<HistoryItem>>

    val shouldShowProgressIndicator: LiveData<Boolean>

    val trackerItemsUpdater: LiveData<Int>

    val idForJobScheduler: LiveData<String>

    fun provideSelectedTrackerTypeOrNull(): OrigamiTrackerType?

    fun refreshHistory()

    fun refreshHistoryForMonth(dateTime: DateTime)

    fun editMedications(trackerItem: TrackerItem, intake: Int)

    /**
     * The parameter is nullable to match the adapter's deleteAction, whose menu path may pass
     * null.
     */
    fun deleteItem(trackerItem: TrackerItem?)

    fun refreshEditableConfigurationsIfNotSetOrNotExist()
}
