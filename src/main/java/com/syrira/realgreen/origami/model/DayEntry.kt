/*
 * An immutable record of one day's integer rating, its date and an optional tracker type.
 */
package com.syrira.realgreen.origami.model

import org.joda.time.DateTime

data class DayEntry(val ratingValue: Int,
                    val dateTime: DateTime,
                    val origamiTrackerType: OrigamiTrackerType? = null) {
}
