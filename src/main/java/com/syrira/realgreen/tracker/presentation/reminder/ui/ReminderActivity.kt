/*
 * Lets the user pick a reminder time in an embedded TofuTimePickerDialog fragment, then saves that
 * time and sets the reminder through ReminderPresenter. onCreate assigns the presenter before the
 * base class runs, binds the layout, adds the picker and wires the two buttons. The action button
 * reads the chosen hour and minute straight from the fragment when it is clicked, and both buttons
 * end by finishing the activity.
 */
package com.syrira.realgreen.tracker.presentation.reminder.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.tool.TofuTimePickerDialog
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityReminderBinding
import com.syrira.realgreen.tracker.presentation.reminder.presenter.ReminderPresenter
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class ReminderActivity: AuthenticatedActivity<ReminderPresenter, ReminderMvpView>(), ReminderMvpView {

    private  lateinit var binding: ActivityReminderBinding
    /**
     * Assigned only in initTimePicker, and only when the presenter returns a stored time; the
     * action button's click reads it.
     */
    private  lateinit var fragment: TofuTimePickerDialog

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ReminderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Assigned first, so the presenter already exists when the base class's onCreate runs.
        presenter = ReminderPresenter()

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)

        initTimePicker()
        initActionButton()
        setTheme(R.style.Theme_SC3)

        binding.skip.setOnClickListener {
            closeScreen()

        }

    }

    private fun initTimePicker() {
        // A null result means no picker fragment is created or added.
        val previousSelectedDate = presenter?.getSelectedTime()
        if (previousSelectedDate != null) {
            fragment = TofuTimePickerDialog.newInstance(
                    object : TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(
                                view: TimePickerDialog,
                                hourOfDay: Int,
                                minute: Int,
                                second: Int
                        ) {

                        }
                    },
                    previousSelectedDate.hourOfDay,
                    previousSelectedDate.minuteOfHour,
                   DateFormat.is24HourFormat(this)
            )

            // Places the picker in the R.id.timePickerFragment container; commit() schedules the
            // transaction rather than running it at once.
            supportFragmentManager.beginTransaction().apply {
                add(R.id.timePickerFragment, fragment)
                commit()
            }


        }

    }

    private fun initActionButton() {
        binding.actionButton.setText(R.string.btn_get_started)
        binding.actionButton.setOnClickListener {
            // Saves the time first, then setReminder runs, then the screen closes.
            presenter?.saveSelectedTime(
                    fragment.selectedTime.hour,
                    fragment.selectedTime.minute
            )
            presenter?.setReminder(this)
            closeScreen()
        }

    }



    /**
     * Both the skip button and the action button end here.
     */
    private fun closeScreen() {
        finish()
    }

}
