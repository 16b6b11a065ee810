package com.syrira.realgreen.origami.presentation.submission.component.text.model

import android.content.res.Resources
import androidx.annotation.StringRes
import com.syrira.realgreen.tracker.R

/**
 * This passes a hint to the view based on the input.
 */
class TextHintContainer(private val unit: String?, @StringRes private val trackerMeasurementTypeStringResource: Int) {

    /**
     * If a unit is provided, formats the number label with the measurement type and the unit, otherwise just the measurement type
     */
    fun provideHint(resources: Resources): CharSequence =
            if (!unit.isNullOrEmpty()) {
                val numberLabel = resources.getString(R.string.tracker_input_number_label)

                // The number label is a format string receiving the measurement type, then the
                // unit.
                String.format(
                        numberLabel,
                        resources.getString(trackerMeasurementTypeStringResource),
                        unit)
            } else {
                // Null or empty unit; a whitespace-only unit still takes the formatted branch.
                resources.getString(trackerMeasurementTypeStringResource)
            }
}
