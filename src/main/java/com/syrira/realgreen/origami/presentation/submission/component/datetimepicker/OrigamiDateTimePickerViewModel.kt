/*
 * Declares what a date-time picker component needs from its view model. Callers choose a
 * measurement type or a reference day, send picked values back through updateValue, and observe
 * valueTextContainer for the label to show. The providers supply the picker's Calendar bounds, its
 * initial DateTime and an optional UI configuration.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

import androidx.lifecycle.LiveData
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model.DateTimeDescriptionContainer
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model.DateTimePickerUiConfiguration
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import org.joda.time.DateTime
import java.util.Calendar

internal interface OrigamiDateTimePickerViewModel {
    val valueTextContainer: LiveData<DateTimeDescriptionContainer>

    fun provideMaxDateTime(): Calendar

    fun provideMinDateTime(): Calendar

    fun provideDateTime(): DateTime

    fun provideUiConfiguration(): DateTimePickerUiConfiguration?

    fun initWithType(submissionMeasurementType: SubmissionMeasurementType)

    fun updateValue(value: DateTime)

    fun initWithDateTime(dateTime: DateTime)
}
