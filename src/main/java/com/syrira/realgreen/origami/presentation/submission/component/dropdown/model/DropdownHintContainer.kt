/*
 * Builds the hint text for a dropdown. A non-empty unit wins: it is shown as the string resource
 * that TrackerUnitType.fromString maps it to, or as the raw unit if there is no match. Otherwise
 * the measurement string resource is used, formatted with hintValue when one is given.
 */
package com.syrira.realgreen.origami.presentation.submission.component.dropdown.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.syrira.realgreen.tracker.type.TrackerUnitType

class DropdownHintContainer(
    private val unit: String?,
    @StringRes private val trackerMeasurementTypeStringResource: Int
) {

    fun provideHint(resources: Resources, hintValue: Any?): CharSequence {
        return if (!unit.isNullOrEmpty()) {
            // For example, a unit that fromString does not recognise falls through the elvis
            // operator and is returned unchanged.
            val integer = TrackerUnitType.fromString(value = unit)?.let { resources.getString(it) }
                ?: unit
            integer
        } else if (hintValue != null)
            String.format(
                resources.getString(trackerMeasurementTypeStringResource),
                hintValue
            )
        else
            resources.getString(trackerMeasurementTypeStringResource)

    }
}
