/*
 * Shows a medication tutorial for a date read from the launching intent, with three exits: close,
 * add a medication, or decline tracking. The companion starters launch it for a result from an
 * activity or a fragment.
 */
package com.syrira.realgreen.tracker.presentation.medication.tutorial.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityMedicationTutorialBinding
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicationSearchActivity
import com.syrira.realgreen.tracker.presentation.medication.tutorial.presenter.MedicationTutorialPresenter
import org.joda.time.DateTime

/**
 * Adding a medication passes the date to the search screen and closes this one. Declining goes
 * through the presenter, which answers with finishScreen or connectionError.
 */
class MedicationTutorialActivity : AuthenticatedActivity<MedicationTutorialPresenter, MedicationTutorialMvpView>(), MedicationTutorialMvpView {

    private lateinit var binding: ActivityMedicationTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra falls back to the current moment, so the screen still works when started
        // without a date.
        val selectedDate: DateTime = if (intent.hasExtra(SELECTED_DATE)) {
            intent.getSerializableExtra(SELECTED_DATE) as DateTime
        } else {
            DateTime.now()
        }

        // The presenter and binding are in place by the time super.onCreate runs, and
        // initComponents runs only after it.
        presenter = MedicationTutorialPresenter(selectedDate)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_medication_tutorial)
        super.onCreate(savedInstanceState)
        initComponents()
    }

    private fun initComponents() {
        binding.content.icon.setImageDrawable(getDrawable(R.drawable.tofu_tracker_medication_group_0))
        binding.content.title.setText(R.string.medication_tutorial_title_option)
        binding.content.description.setText(R.string.medication_tutorial_message_option)
        binding.confirmButton.setText(R.string.btn_add_medication)

        // The flag is written as soon as the screen is built, whichever button the user later
        // taps, or none.
        TrackerPreferenceStore.setMedicationTutorialDisplayed(true)

        binding.closeButton.setOnClickListener { finish() }
        binding.confirmButton.setOnClickListener {
            // The presenter was assigned in onCreate before this listener was created, so the
            // non-null assertion holds.
            MedicationSearchActivity.startForResult(this, presenter!!.selectedDate)
            finish()
        }
        // Unlike the confirm button, this does not call finish; the presenter's callback decides
        // what happens next.
        binding.denyButton.setOnClickListener { presenter?.doNotTrackMedication() }
    }

    override fun connectionError() {
        showMessage(R.string.connection_error_message)
    }

    companion object {
        /**
         * Both starters put the date under this key, and onCreate reads it back from there.
         */
        val SELECTED_DATE = "selected_date"

        @JvmStatic
        fun startForResult(activity: Activity, selectedDate: DateTime) {
            val intent = Intent(activity, MedicationTutorialActivity::class.java)
            intent.putExtra(SELECTED_DATE, selectedDate)
            activity.startActivityForResult(intent, RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE)
        }

        @JvmStatic
        fun startForResult(fragment: Fragment, selectedDate: DateTime) {
            // Starting through the fragment sends the result to the fragment, under the same
            // request code as the activity variant.
            val intent = Intent(fragment.context, MedicationTutorialActivity::class.java)
            intent.putExtra(SELECTED_DATE, selectedDate)
            fragment.startActivityForResult(intent, RequestCode.GREEN_DAY_CONFIGURATION_REQUEST_CODE)
        }
    }
}
