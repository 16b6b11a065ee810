/*
 * Binds one tracker row of a RecyclerView list to a ViewTrackerBinding. onBindItem first calls
 * showBasicTrackerValues, which sets the type name, icon, automatic badge, click handlers and the
 * steps footer tip, then sets the description and the action label. Clicks on the row, action,
 * "got it" and "learn more" buttons are passed back to the adapter's OnItemListener. Holders are
 * recycled, so each non-null bind resets drawables, tints, visibilities and listeners rather than
 * trusting what the last row left behind. Instances can only be made through create.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.TrackerType
import com.syrira.realgreen.core.util.clearTint
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.database.model.hasAnyTrackerOfDate
import com.syrira.realgreen.tracker.database.model.isAutomatic
import com.syrira.realgreen.tracker.databinding.ViewTrackerBinding
import com.syrira.realgreen.tracker.presentation.trackerlist.TrackerEntry
import com.syrira.realgreen.tracker.tool.TrackerViewUtil
import com.syrira.realgreen.tracker.util.TrackerTypeUtil
import org.joda.time.DateTime

/**
 * The stored context, not the inflating parent's, resolves every string and drawable for this row.
 */
class GreenDayEntryViewHolder private constructor(
    private val trackerBinding: ViewTrackerBinding,
    private val context: Context
) : RecyclerView.ViewHolder(
    trackerBinding.root
) {

    fun onBindItem(
        trackerEntry: TrackerEntry?,
        listener: GreenDayEntryAdapter.OnItemListener,
        isGreenDayUpdatable: Boolean = false,
        selectedDate: DateTime = DateTime.now()
    ) {
        // A null entry returns before touching any view, so a recycled holder keeps showing the
        // previous row's content.
        if (trackerEntry == null) {
            return
        }

        showBasicTrackerValues(trackerBinding, trackerEntry, listener, isGreenDayUpdatable, selectedDate)

        trackerBinding.descriptionTextView.text = trackerEntry.description

        // Label priority: an updatable green day always shows "edit". Otherwise "view" shows only
        // when the tracker has data for selectedDate, and in any other case the action is hidden.
        // For example, not updatable with no entry for the date gives GONE.
        if (isGreenDayUpdatable) {
            trackerBinding.textViewAction.visibility = View.VISIBLE
            trackerBinding.textViewAction.text = context.getString(R.string.btn_edit)
        } else if (trackerEntry.greenDayTracker.hasAnyTrackerOfDate(selectedDate)) {
            trackerBinding.textViewAction.visibility = View.VISIBLE
            trackerBinding.textViewAction.text = context.getString(R.string.view)
        } else {
            trackerBinding.textViewAction.visibility = View.GONE
        }
    }

    private fun showBasicTrackerValues(
        trackerBinding: ViewTrackerBinding,
        trackerEntry: TrackerEntry,
        listener: GreenDayEntryAdapter.OnItemListener,
        isGreenDayUpdatable: Boolean,
        selectedDate: DateTime
    ) {
        val type = trackerEntry.greenDayTracker.type

        // Compound drawables are cleared so a recycled row never keeps one set elsewhere.
        trackerBinding.descriptionTextView.setCompoundDrawables(null, null, null, null)
        // type!! throws if the tracker has no type, so every bound tracker must carry one.
        trackerBinding.type.text = TrackerTypeUtil.getTrackerTypeScreenName(context.resources, type!!)

        // intensityLevel takes precedence over color. An intensity drawable is shown untinted. A
        // color alone uses the level-0 drawable tinted with that color. With neither, the image
        // and tint are both cleared.
        when {
            trackerEntry.intensityLevel != null -> {
                trackerBinding.imageIcon.setImageDrawable(
                    TrackerViewUtil.getGreenDayTrackerDrawable(
                        context, type.typeName, trackerEntry.intensityLevel
                    )
                )

                trackerBinding.imageIcon.clearTint()
            }
            trackerEntry.color != null -> {
                trackerBinding.imageIcon.setImageDrawable(
                    TrackerViewUtil.getGreenDayTrackerDrawable(
                        context, type.typeName, 0
                    )
                )
                trackerBinding.imageIcon.setTint(trackerEntry.color)
            }
            else -> {
                trackerBinding.imageIcon.setImageDrawable(null)
                trackerBinding.imageIcon.clearTint()
            }
        }

        // The automatic badge is judged against selectedDate, which defaults to the current time
        // when the caller omits it.
        if (trackerEntry.greenDayTracker.isAutomatic(selectedDate)) {
            trackerBinding.imageIconAutomatic.visibility = View.VISIBLE
        } else {
            trackerBinding.imageIconAutomatic.visibility = View.GONE
        }

        // The root is clickable only when updatable. Passing null removes a listener left by an
        // earlier bind.
        if (isGreenDayUpdatable) {
            trackerBinding.root.setSingleClickListener {
                listener.onItemClick(trackerEntry)
            }
        } else {
            trackerBinding.root.setOnClickListener(null)
        }

        // This listener is attached even when the action view is GONE.
        trackerBinding.textViewAction.setSingleClickListener {
            listener.onActionClick(trackerEntry)
        }

        val learnMoreBinding = trackerBinding.footerAndSpacer
        val cardFooterTipBinding = trackerBinding.cardFooterTip

        // The footer shows only for STEPS trackers whose entry does not ask to hide the
        // automatic-tracking tip.
        learnMoreBinding.visibility = if (type == TrackerType.STEPS
            && !trackerEntry.shouldHideAutomaticTrackingInfoTip
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Tip text and button labels are set on every bind, even when the footer is hidden.
        cardFooterTipBinding.tipText.text = TrackerViewUtil.getAutomaticTrackerText(context, type.typeName)
        cardFooterTipBinding.gotItButton.setText(R.string.btn_got_it)
        cardFooterTipBinding.learnMoreButton.setText(R.string.learn_more)

        cardFooterTipBinding.gotItButton.setOnClickListener {
            // adapterPosition is read when the button is clicked, not at bind time, and the
            // analytics call runs before the listener.
            AnalyticsCore.action("rg.cta")
                .customParam("rg.cta_name", cardFooterTipBinding.gotItButton.text)
                .customParam("rg.tracker", type.typeName)
                .feedItemInfo(FeedItemAnalyticsInfo.create("none", "none", adapterPosition))

            listener.onGotItClick(trackerEntry)
        }

        cardFooterTipBinding.learnMoreButton.setOnClickListener {
            AnalyticsCore.action("rg.learnmore")
                .customParam("rg.tracker", type.typeName)

            listener.onLearnMoreClick()
        }
    }

    companion object {

        /**
         * Inflates with attachToParent false, because RecyclerView attaches item views itself; the
         * parent only supplies layout params.
         */
        fun create(parent: ViewGroup, context: Context): GreenDayEntryViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val trackerBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.view_tracker, parent, false
            ) as ViewTrackerBinding
            return GreenDayEntryViewHolder(trackerBinding, context)
        }
    }

}
