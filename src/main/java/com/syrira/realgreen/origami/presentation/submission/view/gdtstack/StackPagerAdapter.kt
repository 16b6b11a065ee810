/*
 * Shows one page per green day tracker in a ViewPager, building each page as a GdtStackItem that
 * gets the dismiss, view and configuration callbacks passed to this adapter. Each page object is
 * the item's root view itself, so isViewFromObject compares by identity and destroyItem just
 * removes that view. The tracker list must be filled through initWithTrackers before the pager
 * asks for pages, and removePosition shrinks it and asks the pager to refresh.
 */
package com.syrira.realgreen.origami.presentation.submission.view.gdtstack

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.PagerAdapter
import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDayTracker
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.toOrigamiTrackerType
import com.syrira.realgreen.origami.presentation.submission.common.model.SubmissionUiConfiguration
import com.syrira.realgreen.origami.presentation.submission.container.SubmissionContainer
import com.syrira.realgreen.origami.presentation.submission.view.gdtstack.itemview.GdtStackItem

internal class StackPagerAdapter constructor(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val dismissAction: (trackerAmountLeft: Int) -> Unit,
    private val provideView: (trackerType: OrigamiTrackerType) -> SubmissionContainer,
    private val provideUiConfiguration: (trackerType: OrigamiTrackerType) -> SubmissionUiConfiguration
) : PagerAdapter() {
    /**
     * Owned copy of the trackers; initWithTrackers copies elements in, so later changes to the
     * caller's list do not reach the pager.
     */
    private var greenDayTrackers: ArrayList<GreenDayTracker> = arrayListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A tracker without a type throws here; the type is then resolved again through
        // TrackerType.get from its raw value.
        val trackerType: TrackerType = greenDayTrackers[position].type!!
        val gdtType = TrackerType.get(trackerType.type)
        val stackItem = GdtStackItem(context, container, null, gdtType.toOrigamiTrackerType())
        stackItem.initWith(position, dismissAction, provideView, provideUiConfiguration)
        stackItem.attachLifecycleOwner(lifecycleOwner)
        // The tag carries the position, e.g. page 2 is tagged VIEWPAGER_POSITION2, so a page can
        // be found with findViewWithTag.
        stackItem.root.tag = "VIEWPAGER_POSITION$position"
        container.addView(stackItem.root)
        return stackItem.root
    }

    /**
     * Positions at or past the end are ignored; a valid removal shifts later trackers down by one
     * before the refresh.
     */
    fun removePosition(position: Int) {
        if (greenDayTrackers.size > position) {
            greenDayTrackers.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null both for a position past the end and for a tracker with no type.
     */
    fun provideTrackerTypeForPosition(position: Int): OrigamiTrackerType? {
        return if (greenDayTrackers.size > position) {
            greenDayTrackers[position].type?.toOrigamiTrackerType()
        } else {
            null
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so or set the adapter afterwards.
     */
    fun initWithTrackers(trackers: List<GreenDayTracker>) {
        greenDayTrackers.clear()
        greenDayTrackers.addAll(trackers)
    }

    override fun getCount(): Int {
        return greenDayTrackers.size
    }

    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getItemPosition(greenDayTracker: Any): Int {
        return if (greenDayTrackers.contains(greenDayTracker)) {
            greenDayTrackers.indexOf(greenDayTracker)
        } else {
            // POSITION_NONE makes the pager destroy this page and build it again on the next
            // notifyDataSetChanged.
            POSITION_NONE
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, viewObject: Any) {
        container.removeView(viewObject as View)
    }
}
