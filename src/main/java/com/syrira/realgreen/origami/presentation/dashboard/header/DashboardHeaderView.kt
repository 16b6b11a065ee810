/*
 * Renders the dashboard header by inflating its binding into itself and mirroring the header view
 * model's LiveData into labels, the heart image and visibility flags. The view model comes from
 * the delegated accessor. Callers must invoke attachLifecycleOwner to register the observers and
 * call monitorActiveSleep, and attachOnClickListener to route the add-entries button to
 * onGdtStackClick. The nested week view is given the same lifecycle owner.
 */
package com.syrira.realgreen.origami.presentation.dashboard.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.syrira.realgreen.origami.databinding.ViewDashboardHeaderBinding
import com.syrira.realgreen.origami.tool.TrackerDateUtil
import com.syrira.realgreen.tracker.view.heart.HeartDrawableFactory

class DashboardHeaderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    DashboardHeaderViewModelAccessor by DashboardHeaderViewModelInjector() {

    interface OnClickListener {
        fun onGdtStackClick()
    }

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this LinearLayout.
     */
    private val binding = ViewDashboardHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * setOnClickListener replaces any earlier listener, so only the latest one receives clicks.
     */
    fun attachOnClickListener(onClickListener: OnClickListener) {
        binding.addEntriesButton.setOnClickListener { onClickListener.onGdtStackClick() }
    }

    /**
     * LiveData delivers updates only while the owner is at least started and drops its observers
     * on destroy; each call adds another set of observers, so call this once per owner.
     */
    fun attachLifecycleOwner(viewLifecycleOwner: LifecycleOwner) {
        headerViewModel.totalGreenDays.observe(viewLifecycleOwner) {
            // A total of 12 shows as the text "12".
            binding.totalGreenDaysLabel.setText(it.toString())
        }

        headerViewModel.numberOfTrackers.observe(viewLifecycleOwner) {
            binding.imageViewHeart.let { heartView ->
                heartView.setImageDrawable(HeartDrawableFactory.forTracker(context, it))
            }
        }

        headerViewModel.selectedDate.observe(viewLifecycleOwner) {
            binding.dayOfWeekLabel.setText(TrackerDateUtil.getDashboardHeaderText(resources, it))
            binding.dateLabel.setText(TrackerDateUtil.getDashboardSubHeaderText(it))
        }

        headerViewModel.isToday.observe(viewLifecycleOwner) {
            // Both total-green-days views share the isToday flag, so they appear or vanish
            // together.
            binding.totalGreenDaysLabel.visibility = if (it) View.VISIBLE else View.GONE
            binding.totalGreenDaysText.visibility = if (it) View.VISIBLE else View.GONE
        }

        headerViewModel.isActionButtonVisible.observe(viewLifecycleOwner) {
            binding.addEntriesButton.visibility = if (it) View.VISIBLE else View.GONE
        }

        headerViewModel.isBeyondWeek.observe(viewLifecycleOwner) {
            // The flag is inverted here: true hides the week strip and false shows it.
            binding.weekViewContainer.visibility = if (it) View.GONE else View.VISIBLE
        }

        headerViewModel.isActiveSleepTracking.observe(viewLifecycleOwner) {
            binding.sleepTrackingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
        headerViewModel.monitorActiveSleep()

        binding.weekView.attachLifecycleOwner(viewLifecycleOwner)
    }
}
