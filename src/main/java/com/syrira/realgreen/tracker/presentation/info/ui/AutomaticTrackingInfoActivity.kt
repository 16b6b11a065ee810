/*
 * Shows a swipeable set of info pages, one per automatically tracked activity (steps, then sleep),
 * and lets the user keep or stop each tracker. The pages are read from TrackerPreferenceStore in
 * onCreate. Both buttons act on the page under the pager's current item. The stop button first
 * asks the presenter to disable that tracker and then removes the page. Removing the last page
 * opens the home root destination and closes the screen, and each pause sends the tracker settings
 * remotely.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackingInfoBinding
import com.syrira.realgreen.tracker.presentation.info.model.InfoPage
import com.syrira.realgreen.tracker.presentation.info.presenter.AutomaticTrackingInfoPresenter
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsChangeListener

class AutomaticTrackingInfoActivity :
    BaseMvpActivity<AutomaticTrackingInfoPresenter, AutomaticInfoTrackingMvp>(),
    AutomaticInfoTrackingMvp {

    private lateinit var binding: ActivityTrackingInfoBinding
    /**
     * Built once in onCreate and handed to the pager adapter; pages are removed from this list and
     * then notifyDataSetChanged is called so the pager shows the change.
     */
    private lateinit var itemsToShow: MutableList<InfoPage>
    private lateinit var viewPager: ViewPager

    private fun disableTracker(page: InfoPage) = presenter.disableTracker(page)

    override fun createPresenter() = AutomaticTrackingInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracking_info)
        initPages()
        // When neither tracker is auto-tracked there is nothing to show, so the activity closes
        // before the pager is set up; the later updateButtonText(0) call relies on the list being
        // non-empty.
        if (itemsToShow.isEmpty()) {
            finish()
            return
        }

        initPager()
        initButtons()
        updatePageIndicator()
        updateButtonText(0)
    }

    private fun removeCurrentPage(page: InfoPage) {
        // The position is read before removal so the pager stays near where the user was: with
        // pages [STEPS, SLEEP] and SLEEP showing, position 1 becomes min(1, 0) = 0 once SLEEP is
        // removed.
        val position = viewPager.currentItem
        // A page that is not in the list leaves the screen unchanged.
        if (itemsToShow.remove(page)) {
            if (itemsToShow.isEmpty()) {
                RootNavigator.toRootHostActivity(this, RootDestination.HOME)
                finish()
            } else {
                viewPager.adapter?.notifyDataSetChanged()
                viewPager.setCurrentItem(
                    Math.min(position, viewPager.adapter!!.count - 1),
                    true
                )
                updatePageIndicator()
                updateButtonText(viewPager.currentItem)
            }
        }
    }

    private fun initPages() {
        itemsToShow = createPages()
    }

    private fun initPager() {
        viewPager = binding.pages
        viewPager.adapter = InfoPageAdapter(itemsToShow)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                updatePageIndicator()
                updateButtonText(position)
            }
        })
    }

    private fun initButtons() {
        binding.keepButton.setOnClickListener {
            if (itemsToShow.isNotEmpty()) {
                removeCurrentPage(itemsToShow[viewPager.currentItem])
            }
        }

        binding.stopButton.setOnClickListener {
            if (itemsToShow.isNotEmpty()) {
                // The tracker is disabled while its page is still at the current index, so this
                // call and the removal both read the same page.
                disableTracker(itemsToShow[viewPager.currentItem])
                removeCurrentPage(itemsToShow[viewPager.currentItem])
            }
        }
    }

    private fun updatePageIndicator() {
        // Called after every selection or removal so the indicator is re-attached to the pager and
        // reflects its current page count.
        binding.indicator.setViewPager(viewPager)
    }

    private fun updateButtonText(position: Int) {
        binding.keepButton.text =
            makeText(resources, R.string.btn_automatic_tracking_keep_tracking, itemsToShow[position].buttonsPostfix)
        binding.stopButton.text =
            makeText(resources, R.string.btn_automatic_tracking_stop_tracking, itemsToShow[position].buttonsPostfix)
    }

    private fun createPages(): MutableList<InfoPage> {
        val itemsToShow = mutableListOf<InfoPage>()
        if (TrackerPreferenceStore.getRepo().isStepsAutoTracked()) {
            itemsToShow += InfoPage.STEPS
        }
        if (TrackerPreferenceStore.getRepo().isSleepAutoTracked()) {
            itemsToShow += InfoPage.SLEEP
        }

        return itemsToShow
    }

    override fun settingsChanged(settingType: SettingType) {
        TrackerSettingsChangeListener.onSettingsChanged(settingType, false, this)
    }

    override fun onPause() {
        super.onPause()
        // Changes made on this screen are sent remotely each time the activity pauses, not on each
        // button click.
        presenter.updateUserTrackerSettingsRemotely()
    }

    /**
     * Joins two string resources with a space: for example, the keep-tracking text followed by the
     * page's buttonsPostfix string.
     */
    private fun makeText(resources: Resources, mainText: Int, postfix: Int): String =
        resources.getString(mainText) + " " + resources.getString(postfix)
}
