package com.syrira.realgreen.screen.sleep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.brisavio.models.EpochDate
import com.brisavio.models.tracker.SleepMeasure
import com.brisavio.models.tracker.SleepTracker
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.ActivityEditSleepBinding
import com.syrira.realgreen.presenter.feed.item.EditSleepPresenter
import com.syrira.realgreen.repository.feed.item.sleep.EditSleepDataRepository
import com.syrira.realgreen.screen.feed.item.sleepSummary.SleepSummaryMvpView
import com.syrira.realgreen.tracker.presentation.trackerms.add.sleep.ui.SleepTrackerCreateListener
import com.syrira.realgreen.util.AnalyticsUtilExtension
import org.joda.time.format.ISODateTimeFormat

/**
 * Edits the bed and rise times and the quality of the sleep summary card whose server id comes
 * in the intent (Navigator.toEditSleepSummary). Saving sends the corrected times as the card's
 * feedback; "I wasn't sleeping" dismisses the card. The result carries the server id, plus
 * "item_dismiss" when the card was dismissed, so the feed can drop it.
 */
class EditSleepActivity : AuthenticatedActivity<EditSleepPresenter, SleepSummaryMvpView>(), SleepSummaryMvpView {

    private lateinit var binding: ActivityEditSleepBinding
    private var zoneId: String? = null
    private var dismissed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = EditSleepPresenter(EditSleepDataRepository(), intent.getStringExtra(EXTRA_SERVER_ID))
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_sleep)
        setSupportActionBar(binding.toolbar.toolbar)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.sleepView.setTitleViewToUpdate(binding.title)
        binding.sleepView.submitTrackerListener = object : SleepTrackerCreateListener {

            override fun performCreation(sleepTracker: SleepTracker) {
                val properties = sleepTracker.measure.additionalProperties
                if (properties?.get(SleepMeasure.NO_SLEEP_FIELD) == true) {
                    presenter?.dismissItem()
                } else {
                    val interval = sleepTracker.measure.effectiveTimeFrame.timeInterval!!
                    val format = ISODateTimeFormat.dateTime()
                    presenter?.setFeedback(
                        EpochDate(format.parseDateTime(interval.startDateTime).millis, zoneId),
                        EpochDate(format.parseDateTime(interval.endDateTime).millis, zoneId),
                        properties?.get(SleepMeasure.SCORE_FIELD) as Int?
                    )
                    presenter?.update()
                }
            }

            override fun performAnalyticsReport(sleepTime: Long, wakeTime: Long, noSleep: Boolean) {
                FeedItemAnalytics.reportSleepFeedback(sleepTime, wakeTime, noSleep)
            }

            override fun onError(errorTextRes: Int?) {
                if (errorTextRes != null) {
                    DialogTool.showMessage(this@EditSleepActivity, errorTextRes)
                }
            }
        }
        presenter?.loadItem()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            binding.sleepView.save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showEditFields(startTime: Long, endTime: Long, questionStr: String?, questionFormat: Int) {
        // The presenter passes the sleep's zone id and quality in the last two places.
        zoneId = questionStr
        binding.sleepView.initWithDataFromFeed(startTime, endTime, questionStr, questionFormat)
    }

    override fun onDidntSleepClickSuccess() {
        dismissed = true
    }

    override fun showNetworkFailureAlert() {
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.connection_unavailable_title),
            getString(R.string.connection_unavailable_description),
            getString(R.string.close)
        )
    }

    override fun showServerFailureAlert() {
        ViewCoreUtilJava.hideDefaultLoader()
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.error_occurred),
            getString(R.string.server_error),
            getString(R.string.close)
        )
    }

    override fun hideDefaultLoader() = ViewCoreUtilJava.hideDefaultLoader()

    override fun showDefaultLoader() = ViewCoreUtilJava.displayDefaultLoader(this)

    override fun finishScreen() {
        val data = Intent()
        presenter?.putSleepDataInto(data)
        if (dismissed) {
            data.putExtra(EXTRA_ITEM_DISMISS, true)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun reportAnalytics() {
        AnalyticsUtilExtension.reportPage(this, "Edit sleep", "Timeline", "Edit sleep", 0, false)
    }

    companion object {
        private const val EXTRA_SERVER_ID = "server_id"
        private const val EXTRA_ITEM_DISMISS = "item_dismiss"
    }
}
