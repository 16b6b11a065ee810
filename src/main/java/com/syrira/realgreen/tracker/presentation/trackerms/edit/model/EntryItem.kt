/*
 * Models one tracker entry as a list of unit and value pairs tagged with a channel and source,
 * built by three factories for steps, numeric and sleep data. The edit and delete checks read only
 * the channel, the source and the optional segment flag. injectCountableUnit rewrites the units in
 * place once a Context and plural resource are available.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.model

import android.content.Context
import com.brisavio.models.tracker.ChannelType
import com.brisavio.models.tracker.StepsSourceType
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import java.util.UUID
import org.joda.time.DateTime

class EntryItem(
    val id: String,
    val externalId: String?,
    unitValuePairList: List<Pair<String, Number>>,
    private val channel: String,
    val source: String?,
    val lastUpdatedDate: DateTime? = null,
    val groupName: String = "",
    private val hasDeletableSegments: Boolean? = null,
    val isLegacyItem: Boolean = false
) {

    /**
     * Only injectCountableUnit reassigns this list, since the setter is private; it starts as the
     * constructor argument of the same name.
     */
    var unitValuePairList: List<Pair<String, Number>> = unitValuePairList
        private set

    companion object {

        /**
         * Wraps the sum as a single pair with an empty unit, leaving the deletable flag null and
         * isLegacyItem false.
         */
        fun createFromSteps(
            id: String,
            externalId: String,
            sum: Number,
            channel: String,
            source: String?,
            lastUpdatedDate: DateTime,
            groupName: String
        ) = EntryItem(id, externalId, listOf(Pair("", sum)), channel, source, lastUpdatedDate, groupName)

        /**
         * A null externalId is replaced with a random UUID, and the channel is always UNSPECIFIED.
         */
        fun createFromNumeric(
            id: String,
            externalId: String?,
            unitValuePairList: List<Pair<String, Number>>,
            source: String,
            lastUpdatedDate: DateTime?,
            isLegacyItem: Boolean
        ) = EntryItem(
            id = id,
            externalId = externalId ?: UUID.randomUUID().toString(),
            unitValuePairList = unitValuePairList,
            channel = ChannelType.UNSPECIFIED.name,
            source = source,
            lastUpdatedDate = lastUpdatedDate,
            isLegacyItem = isLegacyItem
        )

        /**
         * Every sleep entry gets a fresh random externalId and one pair with an empty unit.
         */
        fun createFromSleep(
            id: String,
            value: Double,
            source: String,
            lastUpdatedDate: DateTime?,
            hasDeletableSegments: Boolean?
            ) = EntryItem(
                id = id,
                externalId = UUID.randomUUID().toString(),
                unitValuePairList = listOf(Pair("", value)),
                channel = ChannelType.UNSPECIFIED.name,
                source = source,
                lastUpdatedDate = lastUpdatedDate,
                hasDeletableSegments = hasDeletableSegments
            )
    }

    fun isEditable(): Boolean {
        // The numeric and sleep factories always set the UNSPECIFIED channel, so their entries are
        // always editable. SYRIRA entries are editable only when the source is USER.
        return when {
            (channel == ChannelType.SYRIRA.name &&
                    source != null &&
                    source == StepsSourceType.USER.name) ||
            channel == ChannelType.UNSPECIFIED.name -> true
            else -> false
        }
    }

    fun isDeletable(): Boolean {
        // Only USER or FEEDBACK sources can be deletable; a null or any other source returns
        // false.
        return if (source != null && source in listOf(Source.SourceType.USER.name, Source.SourceType.FEEDBACK.name)) {
            // A null flag counts as deletable, so only an explicit false blocks deletion.
            hasDeletableSegments ?: true
        } else {
            false
        }
    }

    // Replaces each unit with the plural form matching its value.
    fun injectCountableUnit(context: Context, pluralRes: Int) {
        // The value is truncated to Int to pick the plural form, so 2.7 picks the form for 2 while
        // the stored value stays 2.7.
        unitValuePairList = unitValuePairList.map { pair ->
            Pair(pair.second.toInt().let { TrackerMeasurement.provideCountingUnit(context, pluralRes, it) }, pair.second)
        }
    }
}
