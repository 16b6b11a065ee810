/*
 * Declares the contract for reading tracker configurations per day, either as LiveData or
 * synchronously, for saving one configuration, and for refreshing one day or a date range from the
 * remote source, with optional callbacks for errors or completion.
 */
package com.syrira.realgreen.origami.repository

import androidx.lifecycle.LiveData
import com.brisavio.models.tracker.TrackerConfiguration
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import org.joda.time.DateTime

interface ConfigurationRepository {

    fun getConfiguration(date: DateTime): LiveData<TrackerConfiguration?>

    fun getConfigurationSynchronously(date: DateTime): TrackerConfiguration?

    fun getAllConfigurations(): LiveData<List<TrackerConfiguration>>

    fun setConfiguration(
            configuration: TrackerConfiguration,
            doOnError: (() -> Unit)? = null
    )

    fun refreshConfiguration(
            date: DateTime,
            doFinally: (() -> Unit)? = null
    )

    fun refreshConfigurations(
            dateFrom: DateTime,
            dateTo: DateTime,
            doFinally: (() -> Unit)? = null
    )

    /**
     * Implementations may skip the refresh when configurations for the range already exist and are
     * set according to the given conditional.
     */
    fun refreshConfigurationsForDateRangeIfNotSetOrNotExist(
            dateFrom: DateTime,
            dateTo: DateTime,
            origamiTrackerTypeConditional: OrigamiTrackerTypeConditional
    )
}
