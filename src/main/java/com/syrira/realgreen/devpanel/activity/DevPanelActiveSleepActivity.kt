/*
 * Provides a developer screen for overriding the active sleep tracking window and two boolean
 * flags. All of these are stored as ActiveSleepDevUtil properties. Each of the four rows pairs a
 * switch with a button. The switch stores the row's *_IS_OVERRIDE property and enables the button.
 * The button edits the value: the time pickers store hours and minutes, and the boolean buttons
 * flip a stored flag. onResume reloads every widget from storage. Leaving through back restarts
 * SensorsCollectingService so that it picks up the new values.
 */
package com.syrira.realgreen.devpanel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.databinding.ActivityConfActiveSleepBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.tool.TofuTimePickerDialog
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService
import com.syrira.realgreen.tracker.util.ActiveSleepDevUtil
import com.syrira.realgreen.tracker.util.ActiveSleepDevUtil.Property
import com.syrira.realgreen.tracker.util.ActiveSleepDevUtil.Property.*
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class DevPanelActiveSleepActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    private val TAG = "DevPanel"

    companion object {

        @JvmStatic
        fun navigateTo(context: Context) {
            context.startActivity(Intent(context, DevPanelActiveSleepActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before listeners are attached or initViews runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityConfActiveSleepBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_active_sleep)

        initToolbar()
        // Listeners are attached before initViews sets the switches in onResume, so a switch that
        // changes from unchecked to stored-true fires its listener. That listener writes back the
        // value just read, which leaves storage unchanged.
        attachListeners()
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onCreate so the widgets reflect storage each time the
        // screen comes back to the front.
        initViews()
    }

    override fun onBackPressed() {
        L.d(TAG, "Restarting Sensors Collecting Service after reconfiguration")
        // The service is stopped first, then re-reads the overridden fields, then starts again, so
        // the running instance never works with a mix of old and new values.
        SensorsCollectingService.stop(this)
        SensorsCollectingService.initOverwrittenFields(this)
        SensorsCollectingService.start(this, true)
        // The restart happens before super finishes the activity, so it only runs when leaving
        // through back.
        super.onBackPressed()
    }

    private fun attachListeners() {
        binding.startTimeButton.setOnClickListener {
            // Without a stored override the picker starts at 21:00
            val tpd = TofuTimePickerDialog.newInstance(
                TimePickerDialog.OnTimeSetListener { _, hours, minutes, _ ->
                    ActiveSleepDevUtil.setProperty(this, TRACK_START_TIME_HOURS, hours)
                    // Hours and minutes are separate properties. The label is set from the picked
                    // values directly instead of rereading storage.
                    ActiveSleepDevUtil.setProperty(this, TRACK_START_TIME_MINUTES, minutes)
                    binding.startTimeButton.text = formatHoursMinutes(hours, minutes)
                },
                ActiveSleepDevUtil.getTrackStartTimeHoursIfOverwritten(this) ?: 21,
                ActiveSleepDevUtil.getTrackStartTimeMinutesIfOverwritten(this) ?: 0,
                DateFormat.is24HourFormat(this)
            )
            // The time picker is shown as a fragment, so it is tied to this activity's fragment
            // manager.
            tpd.show(supportFragmentManager, "")
        }

        binding.endTimeButton.setOnClickListener {
            // Without a stored override the picker starts at 11:00
            val tpd = TimePickerDialog.newInstance(
                TimePickerDialog.OnTimeSetListener { _, hours, minutes, _ ->
                    ActiveSleepDevUtil.setProperty(this, TRACK_END_TIME_HOURS, hours)
                    ActiveSleepDevUtil.setProperty(this, TRACK_END_TIME_MINUTES, minutes)
                    binding.endTimeButton.text = formatHoursMinutes(hours, minutes)
                },
                ActiveSleepDevUtil.getTrackEndTimeHoursIfOverwritten(this) ?: 11,
                ActiveSleepDevUtil.getTrackEndTimeMinutesIfOverwritten(this) ?: 0,
                DateFormat.is24HourFormat(this)
            )
            tpd.show(supportFragmentManager, "")
        }

        binding.itemReceivedButton.setOnClickListener {
            // Each click inverts the stored flag, so two clicks restore the original value.
            updateValuesForBoolean(IS_ITEM_RECEIVED, binding.itemReceivedButton)
        }

        binding.reportConfirmedButton.setOnClickListener {
            updateValuesForBoolean(IS_REPORT_CONFIRMED, binding.reportConfirmedButton)
        }


        binding.startTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            ActiveSleepDevUtil.setProperty(this, TRACK_START_TIME_IS_OVERRIDE, isChecked)
            // Turning the override off only disables the button. The stored time is kept and shows
            // again when the override is switched back on.
            binding.startTimeButton.isEnabled = isChecked
        }

        binding.endTimeSwitch.setOnCheckedChangeListener { _, isChecked ->
            ActiveSleepDevUtil.setProperty(this, TRACK_END_TIME_IS_OVERRIDE, isChecked)
            binding.endTimeButton.isEnabled = isChecked
        }

        binding.itemReceivedSwitch.setOnCheckedChangeListener { _, isChecked ->
            ActiveSleepDevUtil.setProperty(this, IS_ITEM_RECEIVED_IS_OVERRIDE, isChecked)
            binding.itemReceivedButton.isEnabled = isChecked
        }

        binding.reportConfirmedSwitch.setOnCheckedChangeListener { _, isChecked ->
            ActiveSleepDevUtil.setProperty(this, IS_REPORT_CONFIRMED_IS_OVERRIDE, isChecked)
            binding.reportConfirmedButton.isEnabled = isChecked
        }
    }

    /**
     * Reads the flag, stores its negation, then reads it again for the label. For example, a
     * stored false becomes true and the button shows "true", matching what was actually stored.
     */
    private fun updateValuesForBoolean(property: Property, button: Button) {
        ActiveSleepDevUtil.setProperty(
            this,
            property,
            !ActiveSleepDevUtil.getBooleanProperty(this, property)
        )
        button.text = ActiveSleepDevUtil.getBooleanProperty(this, property).toString()
    }

    private fun initViews() {

        // The stored times are shown even while the override is off; the button is then only
        // disabled.
        binding.startTimeButton.text = formatHoursMinutes(
            ActiveSleepDevUtil.getIntProperty(this, TRACK_START_TIME_HOURS),
            ActiveSleepDevUtil.getIntProperty(this, TRACK_START_TIME_MINUTES)
        )
        binding.startTimeButton.isEnabled =
            ActiveSleepDevUtil.getBooleanProperty(this, TRACK_START_TIME_IS_OVERRIDE)
        binding.startTimeSwitch.isChecked =
            ActiveSleepDevUtil.getBooleanProperty(this, TRACK_START_TIME_IS_OVERRIDE)

        binding.endTimeButton.text = formatHoursMinutes(
            ActiveSleepDevUtil.getIntProperty(this, TRACK_END_TIME_HOURS),
            ActiveSleepDevUtil.getIntProperty(this, TRACK_END_TIME_MINUTES)
        )
        binding.endTimeButton.isEnabled =
            ActiveSleepDevUtil.getBooleanProperty(this, TRACK_END_TIME_IS_OVERRIDE)
        binding.endTimeSwitch.isChecked =
            ActiveSleepDevUtil.getBooleanProperty(this, TRACK_END_TIME_IS_OVERRIDE)

        // Boolean values are shown as Kotlin's "true" or "false" text.
        binding.itemReceivedButton.text =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_ITEM_RECEIVED).toString()
        binding.itemReceivedButton.isEnabled =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_ITEM_RECEIVED_IS_OVERRIDE)
        binding.itemReceivedSwitch.isChecked =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_ITEM_RECEIVED_IS_OVERRIDE)

        binding.reportConfirmedButton.text =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_REPORT_CONFIRMED).toString()
        binding.reportConfirmedButton.isEnabled =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_REPORT_CONFIRMED_IS_OVERRIDE)
        binding.reportConfirmedSwitch.isChecked =
            ActiveSleepDevUtil.getBooleanProperty(this, IS_REPORT_CONFIRMED_IS_OVERRIDE)
    }

    /**
     * Zero-pads each part to two digits, so (7, 5) gives "07:05". The output is always 24-hour
     * style, even when the picker uses a 12-hour clock.
     */
    fun formatHoursMinutes(hour: Int, minute: Int) =
        "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"

    private fun initToolbar() {
        // The toolbar binding is nullable here and is asserted non-null. This throws if the layout
        // lacks it.
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar!!.toolbar, this)
        binding.toolbar!!.toolbarTextView.text = "Active sleep configuration"
    }
}
