/*
 * Custom layout that shows a titled date and time field. On tap it opens a date dialog followed by
 * a time dialog and hands the combined result to its view model. State lives in the delegated
 * viewModel. initWithType loads the configuration and wires the click listener, and
 * attachLifecycleOwner keeps the subtitle in sync with the chosen value. setFragmentManager must
 * be called before a tap, or the dialogs are never shown.
 */
package com.syrira.realgreen.origami.presentation.submission.component.datetimepicker

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import com.syrira.realgreen.core.tool.TofuDatePickerDialog
import com.syrira.realgreen.core.tool.TofuTimePickerDialog
import com.syrira.realgreen.origami.databinding.ViewSubmissionComponentDateTimePickerBinding
import com.syrira.realgreen.origami.presentation.submission.component.SubmissionComponent
import com.syrira.realgreen.tracker.database.model.TrackerMeasurement
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import org.joda.time.DateTime

class OrigamiDateTimePicker(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), OrigamiDateTimePickerViewModelAccessor by OrigamiDateTimePickerViewModelInjector(), SubmissionComponent {

    private var fragmentManager: FragmentManager? = null

    private val binding: ViewSubmissionComponentDateTimePickerBinding =
        ViewSubmissionComponentDateTimePickerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * The type must reach the view model before initUi runs, because initUi reads the UI
     * configuration from it.
     */
    override fun initWithType(submissionMeasurementType: TrackerMeasurement.SubmissionMeasurementType) {
        viewModel.initWithType(submissionMeasurementType)
        initUi()
    }

    fun initWithDateTime(dateTime: DateTime) {
        viewModel.initWithDateTime(dateTime)
    }

    /**
     * Each time the value changes, this replaces the static subtitle set in initUi with text built
     * from the current value.
     */
    override fun attachLifecycleOwner(owner: LifecycleOwner) {
        viewModel.valueTextContainer.observe(owner, { container ->
            binding.subtitle.text = container.provideDatePickerSubtitle(resources)
        })
    }

    fun setFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    private fun initUi() {
        // With no configuration, no click listener, title or subtitle is set, so the field stays
        // inert.
        viewModel.provideUiConfiguration()?.let { configuration ->
            // Date is picked first, then the time for that date
            binding.container.setOnClickListener {
                onDatePickerClick({ inputDate ->
                    onTimePickerClick({ inputTime ->
                        viewModel.updateValue(inputTime)
                    }, inputDate, context.getString(configuration.titleRes))
                }, viewModel.provideDateTime(), context.getString(configuration.titleRes))
            }

            binding.title.setText(configuration.titleRes)
            binding.subtitle.setText(configuration.subtitleRes)
        }
    }

    /**
     * Example: 14 March at 09:30 opens the picker on month index 2. Picking 20 April returns index
     * 3, which gives 20 April at 09:30 with the seconds zeroed.
     */
    internal fun onDatePickerClick(listener: (DateTime) -> Unit, dateTime: DateTime, title: String) {
        // The picker counts months from zero, Joda from one
        TofuDatePickerDialog.newInstance(
            DatePickerDialog.OnDateSetListener { _: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                val time: DateTime = DateTime(year, monthOfYear + 1, dayOfMonth, dateTime.hourOfDay, dateTime.minuteOfHour, 0)
                listener(time)
            },
            dateTime.year,
            dateTime.monthOfYear - 1,
            dateTime.dayOfMonth
        ).apply {
            // The dialog's min and max dates come from the view model and limit which days can be
            // picked.
            minDate = viewModel.provideMinDateTime()
            maxDate = viewModel.provideMaxDateTime()
            setTitle(title)
        }.show(fragmentManager ?: return, "")
    }

    /**
     * Keeps the date from the first dialog and replaces only the hour and minute. The callback's
     * seconds argument is ignored.
     */
    internal fun onTimePickerClick(listener: (DateTime) -> Unit, dateTime: DateTime, title: String) {
        TofuTimePickerDialog.newInstance(TimePickerDialog.OnTimeSetListener { _: TimePickerDialog, hourOfDay: Int, minute: Int, _: Int ->
            val time = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, hourOfDay, minute)
            listener(time)
        }, dateTime.hourOfDay, dateTime.minuteOfHour, DateFormat.is24HourFormat(context)).apply {
            // The interval from the configuration restricts which hour and minute steps the dialog
            // offers.
            viewModel.provideUiConfiguration()?.let { configuration ->
                setTimeInterval(configuration.intervalHours, configuration.intervalMinutes)
            }
            setTitle(title)
        }.show(fragmentManager ?: return, "")
    }

}
