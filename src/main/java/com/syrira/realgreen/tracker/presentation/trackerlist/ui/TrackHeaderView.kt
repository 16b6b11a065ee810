/*
 * Header for the tracker list showing the green-day count, a heart picked by the number of green
 * trackers, a sleep-tracking indicator and the real-age sub view. The lifecycle hooks come in
 * pairs: onResumeHook registers a listener with SensorsCollectingService and onPauseHook clears it
 * by passing null. applyVisibility switches the green-day block and the real-age sub view
 * together, depending on whether the shown day is today.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.theme.ThemeConfiguration
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewTrackHeaderBinding
import com.syrira.realgreen.tracker.service.sleep.service.SensorsCollectingService
import com.syrira.realgreen.tracker.view.heart.HeartDrawableFactory

class TrackHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: ViewTrackHeaderBinding
    /**
     * Kept as a field so the same instance is registered on each resume; every status change is
     * routed to applySleepTracking.
     */
    private val listener = SensorsCollectingService.SensorsCollectingServiceStatusChangedListener {
         trackingNow -> applySleepTracking(trackingNow)
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_track_header, this, true)
        ThemeManager.getConfiguration().setThemedImage(binding.theImage, ThemeConfiguration.Type.TRACK, R.drawable.track_header_bg)
    }

    fun onResumeHook(isToday: Boolean) {
        // Reads the current state before registering, so the indicator is right even if no change
        // event follows.
        applySleepTracking(SensorsCollectingService.isTrackingNow())
        SensorsCollectingService.setStatusChangedListener(listener)
        applyVisibility(isToday)
    }

    fun applyVisibility(isToday: Boolean) {
        if (isToday) {
            binding.ratSubview.refresh()
            binding.greenDayLayout.visibility = View.VISIBLE
        } else {
            binding.ratSubview.hideViews()
            binding.greenDayLayout.visibility = View.GONE
        }
    }

    fun onPauseHook() {
        SensorsCollectingService.setStatusChangedListener(null)
    }

    /**
     * Resets the header to 0 green days and the heart for zero green trackers.
     */
    fun showHeaderValuesDefault() {
        showHeaderValues(0, 0)
    }

    fun showHeaderValues(greendays: Int, numOfGreenTrackers: Int) {
        binding.greenDayTextView.text = greendays.toString()

        binding.imageViewHeart.setImageDrawable(HeartDrawableFactory.forTracker(context, numOfGreenTrackers))
    }

    private fun applySleepTracking(sleepTracking: Boolean) {
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the header does
        // not reflow when tracking starts or stops.
        binding.sleepTrackingIndicator.visibility = if (sleepTracking) View.VISIBLE else View.INVISIBLE
    }

}
