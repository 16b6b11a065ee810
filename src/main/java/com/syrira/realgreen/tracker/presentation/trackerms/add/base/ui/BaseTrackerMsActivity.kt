/*
 * Base activity for the add-entry tracker screens. onCreate builds the presenter, attaches the
 * view and sets the selected date from the intent. It then inflates the shared layout and toolbar,
 * and only after that asks the presenter to fill in tracker details and report the page view,
 * because those callbacks write through binding. Subclasses provide the presenter, the view and
 * their own input content inside layoutContainer, and override onSaveClicked to do the saving.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.base.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerBinding
import com.syrira.realgreen.tracker.presentation.add.base.ui.BaseTrackerActivityCompanion
import com.syrira.realgreen.tracker.presentation.trackerms.add.base.presenter.BaseTrackerMsPresenter
import com.syrira.realgreen.tracker.service.gdt.TrackerSyncWrapper
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.util.TrackerTypeUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import org.joda.time.DateTime

abstract class BaseTrackerMsActivity<Presenter, MvpView> : AuthenticatedActivity<Presenter, MvpView>(), BaseTrackerMsMvpView
        where Presenter : BaseTrackerMsPresenter<MvpView>, MvpView : BaseTrackerMsMvpView {

    private lateinit var binding: ActivityTrackerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = providePresenter()
        presenter?.attachView(provideView())
        // A missing extra, or one that is not a DateTime, gives null from the safe cast and falls
        // back to now.
        presenter?.initSelectedDate(intent.getSerializableExtra(BaseTrackerActivityCompanion.SELECTED_DATE) as? DateTime ?: DateTime.now())

        // Must be set before setupToolbar and the presenter calls below; reading the lateinit
        // binding earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker)

        setupToolbar()

        presenter?.showTrackerDetails()
        presenter?.reportAnalytics()
    }

    protected fun setupToolbar() = with(binding) {
        val toolbar = toolbar

        // Inside with(binding), this.toolbar is the included toolbar layout and its toolbar field
        // is the widget itself.
        ToolbarUtil.setUpBackNavigationButton(this.toolbar.toolbar, this@BaseTrackerMsActivity)

        toolbar.textButton.setText(R.string.btn_save)
        toolbar.textButton.setOnClickListener {
            // Runs before the flag is set; the base version disables the save button, so further
            // taps do nothing until it is enabled again.
            onSaveClicked()
            AppRater.isManualTrackerSubmitted = true
        }
        toolbar.toolbarTextView.setText(R.string.add_entry)
    }

    override fun showTrackerDetails(trackerType: TrackerType) = with(binding) {
        titleTextView.text = TrackerTypeUtil.getTrackerTypeScreenName(resources, trackerType)
        // Reached through presenter.showTrackerDetails, so the presenter is set at this point; the
        // !! would throw if this were called before it is.
        descriptionTextView.text = TrackerUtil.getDescription(this@BaseTrackerMsActivity, trackerType.typeName, presenter!!.isSelectedDateToday())
        trackerImage.background = TrackerViewUtil.getGreenDayTrackerDrawableDefault(this@BaseTrackerMsActivity, trackerType.typeName)
    }

    override fun handleAutomaticSignImage(isAutomatic: Boolean) = with(binding) {
        imageViewTrackerAutomatic.visibility = if (isAutomatic) View.VISIBLE else View.GONE
    }

    override fun reportAnalytics(trackerType: TrackerType) {
        // The tracker's screen name is formatted into the page name, and the page is filed under
        // the "GreenDay" section.
        AnalyticsCore.pageView(getString(R.string.analytics_tracker_name, TrackerTypeUtil.getTrackerTypeScreenName(resources, trackerType)))
                .siteSectionAndContentType("GreenDay")
    }

    // Subclasses inflate their own input layout into this container.
    fun provideViewGroupForChildBinding(): FrameLayout = binding.layoutContainer

    // Subclasses override this to save; calling super keeps the save button disabled after the
    // first tap.
    protected open fun onSaveClicked() = with(binding) {
        toolbar.textButton.isEnabled = false
    }

    override fun startJobScheduler(id: String) {

        TrackerSyncWrapper.syncTrackersRightNow(this, id, false)
    }

    abstract fun providePresenter(): Presenter
    abstract fun provideView(): MvpView

    companion object {

        /**
         * Intent extra keys shared with subclasses; this class reads none of them itself.
         */
        const val EXTRA_ID = "id"
        const val EXTRA_EXT_ID = "ext_id"
        const val EXTRA_VALUE_TO_START_WITH = "value_to_start_with"
    }

}
