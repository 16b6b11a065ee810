/*
 * Describes when a measurement applies, either as a start-to-end interval or as a single instant;
 * each factory fills one of the two fields and leaves the other null.
 */
package com.brisavio.models.tracker

import com.brisavio.utils.DateUtil
import java.util.Date
import org.joda.time.DateTime

data class EffectiveTimeFrame(
    val timeInterval: TimeInterval?,
    val dateTime: String?
) {
    companion object{

        fun create(startInMilliseconds: Long,
                   endInMilliseconds: Long) : EffectiveTimeFrame {
            // Epoch milliseconds are wrapped in Date so DateUtil can format both ends as ISO 8601
            // strings.
            val startDateTime = DateUtil.getISO8601StringForDate(Date(startInMilliseconds))
            val endDateTime =  DateUtil.getISO8601StringForDate(Date(endInMilliseconds))
            return EffectiveTimeFrame(
                timeInterval = TimeInterval(startDateTime = startDateTime, endDateTime = endDateTime),
                dateTime = null
            )
        }

        fun create(start: DateTime,
                   end: DateTime
        ) : EffectiveTimeFrame {
            return EffectiveTimeFrame(
                timeInterval = TimeInterval(startDateTime = start.toString(), endDateTime = end.toString()),
                dateTime = null
            )
        }

        fun create(moment: DateTime) : EffectiveTimeFrame {
            return EffectiveTimeFrame(
                timeInterval = null,
                dateTime = moment.toString()
            )
        }
    }
}
