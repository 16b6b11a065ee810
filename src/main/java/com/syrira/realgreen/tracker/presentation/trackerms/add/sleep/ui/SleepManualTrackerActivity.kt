/*
 * Hosts manual entry or editing of one sleep record inside the shared manual tracker screen.
 * onCreate sets the presenter, lets the base class build its layout, inflates the sleep layout
 * into the base container, and then initTracker fills the embedded sleepView from the presenter's
 * existing SleepTrackerData or from the selected date alone. The sleepView handles saving:
 * onSaveClicked asks it to save, and its SleepTrackerCreateListener passes the built SleepTracker
 * to the presenter, reports analytics, or shows an error. A wizard may be started for result, and
 * the screen closes when it returns if sleep auto-tracking is on.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brisavio.models.tracker.SleepTracker
import com.brisavio.models.trackerdata.SleepTrackerData
import com.brisavio.models.trackerdata.Source
import com.brisavio.models.trackerdata.TrackerData
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.date.toDateTime
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentTrackerSleepBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerActivity
import com.syrira.realgreen.tracker.presentation.base.repository.greendaytracker.GreenDayTrackerMsDataRepository
import com.syrira.realgreen.tracker.presentation.info.model.WizardType
import com.syrira.realgreen.tracker.presentation.info.ui.AutomaticTrackingWizardActivity
import com.syrira.realgreen.tracker.presentation.trackerlist.ui.GreenDayListFragment
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.presenter.SleepTrackerPresenter
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.util.TrackerSleepUtil
import kotlin.jvm.JvmStatic
import org.joda.time.DateTime

class SleepManualTrackerActivity : ManualTrackerActivity<SleepTrackerPresenter, SleepTrackerMvpView>(), SleepTrackerMvpView {

    /**
     * Binding for the sleep layout. It is null until onCreate inflates it, so the !! uses in
     * initTracker and onSaveClicked depend on onCreate having got past the isFinishing check.
     */
    private var sleepBinding: FragmentTrackerSleepBinding? = null

    companion object {
        /**
         * Puts the tracker to edit (it may be null), the selected date, a numeric value and the
         * tracker type into extras under the base screen's keys, then starts this screen.
         */
        @JvmStatic
        fun start(
                activity: Activity,
                trackerData: TrackerData?,
                selectedDate: DateTime,
                stressValue: Int,
                type: String
        ) {
            val intent = Intent(activity, SleepManualTrackerActivity::class.java)
                    .putExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER, trackerData)
                    .putExtra(BaseTrackerActivityCompanion.SELECTED_DATE, selectedDate)
                    .putExtra(BaseTrackerActivityCompanion.EXTRA_TRACKER_VALUE, stressValue)
                    .putExtra(GreenDayListFragment.EXTRA_TRACKER_TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that the presenter already exists during base setup and for
        // the !! dereferences below.
        presenter = SleepTrackerPresenter(GreenDayTrackerMsDataRepository())

        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity. Returning here skips inflating
        // views and starting the wizard on a closing screen.
        if (isFinishing) return

        // Passing true for attachToParent adds the sleep layout straight into the base
        // layoutContainer.
        sleepBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_tracker_sleep, binding.layoutContainer, true)

        presenter!!.showTracker()
        initTracker()

        val page = AnalyticsCore.pageView("Sleep Tracker")
        page.siteSectionAndContentType("GreenDay")

        // The submission wizard starts only when the presenter asks for it. Its return is handled
        // in onActivityResult.
        if (presenter!!.shouldShowTrackerWizardForSubmission()) {
            // 4891 is the request code checked in onActivityResult
            AutomaticTrackingWizardActivity.startActivityForResult(this, AutomaticTrackingWizardActivity.AUTOMATIC_WIZARD_REQUEST_CODE_RESULT, WizardType.SUBMISSION)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from the wizard closes this screen whenever
        // sleep is auto-tracked at that moment.
        if (requestCode == AutomaticTrackingWizardActivity.AUTOMATIC_WIZARD_REQUEST_CODE_RESULT && TrackerPreferenceStore.getRepo().isSleepAutoTracked()) {
            finish()
        }
    }

    override fun onSaveClicked() {
        super.onSaveClicked()
        // The saved result comes back through the submitTrackerListener that initTracker sets.
        sleepBinding!!.sleepView.save()
    }

    override fun showTracker() {

    }

    override fun initTracker() {
        // Gives sleepView the fragment manager and the base title view that it updates.
        sleepBinding!!.sleepView.setFragmentManager(supportFragmentManager)
        sleepBinding!!.sleepView.setTitleViewToUpdate(binding.descriptionTextView)
        when {

            // Editing an existing record. The casts throw if trackerData is not SleepTrackerData,
            // null from, to or score values are passed on as null, and score is truncated to Int.
            presenter?.trackerData != null -> {
                sleepBinding!!.sleepView.initWithData(
                        presenter?.selectedDate!!,
                        (presenter?.trackerData as SleepTrackerData).from?.toDateTime(),
                        (presenter?.trackerData as SleepTrackerData).to?.toDateTime(),
                        (presenter?.trackerData as SleepTrackerData).score?.toInt(), presenter?.trackerData!!.id)
                // User-entered records hide delete and show the default image. Records from other
                // sources keep the delete button and the header as they are.
                if (presenter?.trackerData?.source?.sourceType == Source.SourceType.USER.name) {
                    sleepBinding!!.sleepView.hideDeleteButton()
                    showManualImageInHeader()
                }
            }
            else -> {
                // New entry: only the selected date is known, so there is nothing to delete yet.
                sleepBinding!!.sleepView.initWithData(presenter?.selectedDate!!)
                sleepBinding!!.sleepView.hideDeleteButton()
                showManualImageInHeader()
            }
        }
        sleepBinding!!.sleepView.submitTrackerListener = object : SleepTrackerCreateListener {

            override fun performCreation(sleepTracker: SleepTracker) {
                presenter?.submitTracker(sleepTracker)
            }

            override fun performAnalyticsReport(sleepTime: Long, wakeTime: Long, noSleep: Boolean) {
                FeedItemAnalytics.reportSleepFeedback(sleepTime, wakeTime, noSleep)
            }

            override fun onError(errorTextRes: Int?) {
                // A null resource reports an error without showing a dialog.
                if (errorTextRes != null) {
                    DialogTool.showMessage(this@SleepManualTrackerActivity, errorTextRes)
                }
                // Re-enabled after every error, with or without a message, so that saving can be
                // tried again.
                binding.toolbar.textButton.isEnabled = true
            }
        }

    }

    override fun showError() {
        // Every presenter error is shown as the no-internet error.
        showNoInternetError()
    }

    /**
     * Maps hours of sleep to a stress intensity first, then maps that intensity to a color
     * resolved against this context.
     */
    override fun getIntensityColor(hoursOfSleep: Int): Int {
        return TrackerViewUtil.getStressIntensityColor(this,
                TrackerSleepUtil.getStressIntensity(hoursOfSleep))
    }

    fun showManualImageInHeader() {
        // Does nothing without a presenter. Otherwise the drawable is chosen by the presenter's
        // tracker type name.
        if (presenter != null) {
            binding.trackerImage.background =
                    TrackerViewUtil.getGreenDayTrackerDrawableDefault(this, presenter!!.trackerType.typeName)
        }
    }

}
