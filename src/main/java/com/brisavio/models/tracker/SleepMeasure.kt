/*
 * Describes one sleep period as a duration plus its time frame, with optional extras kept in a
 * mutable map. create derives both the duration and the time frame from the same start and end
 * milliseconds. It adds a quality score only when the score is in 1 to 5, and a no-sleep flag only
 * when that flag is true. The selected date is stored only alongside one of those extras. Readers
 * look up the extras through the public SCORE_FIELD and NO_SLEEP_FIELD keys.
 */
package com.brisavio.models.tracker

data class SleepMeasure(val sleepDuration: SleepDuration,
                        override val effectiveTimeFrame: EffectiveTimeFrame,
                        val additionalProperties: MutableMap<String, Any>? = mutableMapOf()): Measure {
    companion object {
        const val SCORE_FIELD = "score"
        const val NO_SLEEP_FIELD = "noSleep"
        private const val DATE_KEY_FIELD = "dateKey"

        fun create(startInMilliseconds: Long,
                   endInMilliseconds: Long,
                   measureUnit: MeasureUnit,
                   quality: Int?,
                   noSleep: Boolean,
                   selectedDate: String?): SleepMeasure {
            val measure = SleepMeasure(SleepDuration.create(startInMilliseconds, endInMilliseconds, measureUnit),
                    EffectiveTimeFrame.create(startInMilliseconds, endInMilliseconds))
            if (quality != null) {
                // The range is inclusive, so a quality of 0 or 6 is dropped silently, and no
                // dateKey is written for it either.
                val scoreRange = (1..5)
                if (scoreRange.contains(quality)) {
                    measure.additionalProperties?.put(SCORE_FIELD, quality)
                    if (selectedDate != null) {
                        measure.additionalProperties?.put(DATE_KEY_FIELD, selectedDate)
                    }
                }
            }

            if (noSleep) {
                measure.additionalProperties?.put(NO_SLEEP_FIELD, noSleep)
                // When a score was already stored, this writes the same selectedDate under dateKey
                // again, which leaves the value unchanged.
                if (selectedDate != null) {
                    measure.additionalProperties?.put(DATE_KEY_FIELD, selectedDate)
                }
            }

            return measure
        }
    }

    data class SleepDuration(val unit: String,
                             val value: Long) {
        companion object {
            fun create(startInMilliseconds: Long, endInMilliseconds: Long, measureUnit: MeasureUnit): SleepDuration {
                // Integer division truncates to whole seconds, so a start of 0 and an end of 90500
                // give 90; measureUnit only labels the value.
                return SleepDuration(measureUnit.unit, (endInMilliseconds - startInMilliseconds) / 1000) //Seconds
            }
        }
    }
}
