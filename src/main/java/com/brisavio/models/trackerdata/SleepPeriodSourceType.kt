/*
 * AUTO's name marks a SleepPeriod as not deletable.
 */
package com.brisavio.models.trackerdata

enum class SleepPeriodSourceType {
    AUTO
}
