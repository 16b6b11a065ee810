/*
 * Abstract base for per-day tracker summaries. The id, date key and version go to
 * TrackerHistoryBaseItem, while the green-day value and the optional risk display stay here.
 */
package com.syrira.realgreen.origami.model.history

import com.brisavio.models.greenday.GreenDayTracker
import com.brisavio.models.greenday.RiskStratificationDisplay
import org.joda.time.DateTime

abstract class TrackerDaily constructor(
    id: String,
    dateKey: DateTime,
    greenDayValue: Int,
    version: GreenDayTracker.Version,
    val riskStratificationDisplay: RiskStratificationDisplay?
) : TrackerHistoryBaseItem(
    id = id,
    dateKey = dateKey,
    version = version
) {

    /**
     * Declared as a var, so it can be reassigned after construction, unlike the other fields.
     */
    var greenDayValue: Int = greenDayValue

}
