/*
 * Backs a date-time picker for sleep submissions. The type set in initWithType decides whether
 * values go to the bed-time or the rise-time preference, and the reference day from
 * initWithDateTime bounds the picker and seeds the defaults. Picked values flow through
 * updateValue into both the preference and defaultValue, which valueTextContainer turns into
 * display text. With no type set, neither updateValue nor provideDateTime touches the preferences,
 * so initWithType should be called first.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model.DateTimeDescriptionContainer
import com.syrira.realgreen.origami.presentation.submission.component.datetimepicker.model.DateTimePickerUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.component.dropdown.OrigamiDropdown
import com.syrira.realgreen.origami.presentation.submission.component.text.OrigamiTextView
import com.syrira.realgreen.origami.repository.SubmissionSharedPreferencesRepository
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement.SubmissionMeasurementType
import com.syrira.realgreen.tracker.presentation.calendar.presenter.setDate
import org.joda.time.DateTime
import java.util.Calendar
import java.util.GregorianCalendar

internal class OrigamiDateTimePickerViewModelImpl(private val submissionSharedPreferencesRepository: SubmissionSharedPreferencesRepository) : ViewModel(), OrigamiDateTimePickerViewModel {

    private var submissionMeasurementType: SubmissionMeasurementType? = null
    /**
     * Value currently shown; a DateTime of zero millis here stands for no saved time.
     */
    private val defaultValue: MutableLiveData<DateTime> = MutableLiveData()
    /**
     * Reference day, midnight today until initWithDateTime replaces it.
     */
    private var selectedDate: DateTime = DateTime.now()
        .withTimeAtStartOfDay()
    override val valueTextContainer: LiveData<DateTimeDescriptionContainer> = defaultValue.map { dateTime ->
        if (dateTime.millis == 0L) {
            DateTimeDescriptionContainer(R.string.select_time)
        } else {
            DateTimeDescriptionContainer(dateTime)
        }
    }

    override fun initWithType(submissionMeasurementType: SubmissionMeasurementType) {
        this.submissionMeasurementType = submissionMeasurementType
        when (this.submissionMeasurementType) {
            // postValue delivers on the main thread later, so valueTextContainer does not change
            // before this call returns.
            SubmissionMeasurementType.SLEEP_BED_TIME -> defaultValue.postValue(DateTime(submissionSharedPreferencesRepository.getSleepBedTime()))
            SubmissionMeasurementType.SLEEP_RISE_TIME -> defaultValue.postValue(DateTime(submissionSharedPreferencesRepository.getSleepRiseTime()))
            else -> L.e(
                OrigamiDropdown::class.java.name, "Component is unsupported by the measurementType ${this.submissionMeasurementType}"
            )
        }
    }

    override fun updateValue(value: DateTime) {
        with(submissionSharedPreferencesRepository) {
            // The display updates even for unsupported types, which persist nothing.
            defaultValue.postValue(value)
            when (submissionMeasurementType) {
                SubmissionMeasurementType.SLEEP_BED_TIME -> setSleepBedTime(value.millis)
                SubmissionMeasurementType.SLEEP_RISE_TIME -> setSleepRiseTime(value.millis)
                else -> L.i(
                    OrigamiTextView::class.java.name, "Component is unsupported by the measurementType $submissionMeasurementType"
                )
            }
        }
    }

    override fun initWithDateTime(dateTime: DateTime) {
        selectedDate = dateTime
    }

    /**
     * Latest selectable date is the selected date
     */
    override fun provideMaxDateTime(): Calendar {
        val maxDate = GregorianCalendar()
        maxDate.setDate(selectedDate)

        return maxDate
    }

    /**
     * Earliest selectable date is the day before the selected date
     */
    override fun provideMinDateTime(): Calendar {
        val minDate = GregorianCalendar()
        // With selectedDate on 10 March, the earliest day is 9 March, so the range spans the
        // previous evening as well.
        minDate.setDate(selectedDate.minusDays(1))
        return minDate
    }

    override fun provideDateTime(): DateTime {
        with(submissionSharedPreferencesRepository) {
            return when (submissionMeasurementType) {
                // A stored 0L means no bed time was saved, so the default is used: selectedDate on
                // 10 March gives 9 March at 23:00.
                SubmissionMeasurementType.SLEEP_BED_TIME -> if (getSleepBedTime() == 0L) {
                    getDefaultBedTime()
                } else {
                    DateTime().withMillis(getSleepBedTime())
                }
                // Likewise, an unsaved rise time defaults to 07:00 on the selected day itself.
                SubmissionMeasurementType.SLEEP_RISE_TIME -> if (getSleepRiseTime() == 0L) {
                    getDefaultRiseTime()
                } else {
                    DateTime().withMillis(getSleepRiseTime())
                }
                else -> selectedDate
            }
        }
    }

    override fun provideUiConfiguration(): DateTimePickerUiConfiguration? {
        // Passes the possibly null type; the result may be null.
        return DateTimePickerUiConfiguration.fromSubmissionMeasurementTypeOrNull(submissionMeasurementType)
    }

    private fun getDefaultBedTime(): DateTime {
        return selectedDate
            .minusDays(1)
            .withTime(23, 0, 0, 0)
    }

    private fun getDefaultRiseTime(): DateTime {
        return selectedDate
            .withTime(7, 0, 0, 0)
    }
}
