/*
 * Adds creation, edit and delete metadata to a history entry, and derives from it whether the user
 * may create, edit or delete the item.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsSourceType
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement

import java.util.EnumMap

import org.joda.time.DateTime

abstract class TrackerItem(
        id: String,
        val extId: String,
        dateKey: DateTime,
        val createdDate: DateTime,
        val updatedDate: DateTime,
        val channelType: ChannelType,
        private val isInEditableRange: Boolean,
        val isLegacyItem: Boolean,
        version: GreenDayTracker.Version
) : TrackerHistoryBaseItem(id, dateKey, version) {

    abstract val source: String

    open val isCreatable: Boolean get() = isDummy && isInEditableRange

    open val isEditable: Boolean get() {
        // && binds before ||, so an item on the UNSPECIFIED channel is editable whatever its range
        // or source.
        return isInEditableRange && channelType == ChannelType.SYRIRA && source == StepsSourceType.USER.name || channelType == ChannelType.UNSPECIFIED
    }

    /**
     * Legacy items skip the source check, while others need a USER or FEEDBACK source; dummy items
     * are never deletable.
     */
    val isDeletable: Boolean get() = if (isLegacyItem) {
        !isDummy && isInEditableRange
    } else {
        !isDummy && isInEditableRange && listOf(Source.SourceType.USER.name, Source.SourceType.FEEDBACK.name).contains(source)
    }

    abstract fun provideValuesForEdit(): EnumMap<TrackerMeasurement.SubmissionMeasurementType, out Any?>?
}
