/*
 * Shows a yes/no feedback question for a feed item and hides the item once any answer is stored.
 * Each button press runs feedbackButtonAction. It saves the answer on the item's
 * ContentRecordData, sends feedback and engagement through ItemRecordSynchronizationUtil, then
 * runs the current FeedbackAnimation. The default animation hides the root and starts a 200 ms
 * AutoTransition on the enclosing RecyclerView; afterwards it re-reads the record to set
 * visibility and refreshes the adapter.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.feedback.YesNoQuestionItemFeedback
import com.brisavio.models.happypath.HappyPath
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.ItemRecordSynchronizationUtil
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.databinding.TemplateComponentFeedbackBinding
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction
import com.syrira.realgreen.tool.realminteraction.getData

class FeedbackViewHolder(private val binding: TemplateComponentFeedbackBinding,
                         component: TemplateComponent, rootAnalytics: List<TemplateAnalytics>)
    : TemplateViewHolder(binding.root, component, rootAnalytics) {

    /**
     * Default animation. setCustomAnimation replaces it, and the replacement takes effect on the
     * next answer, since this field is read only in animate.
     */
    private var animation: FeedbackAnimation = object : FeedbackAnimation {
        override fun execute() {
            beginDelayedTransition()
        }
    }

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // Read once per bind and captured by both button callbacks, so a press updates this same
        // instance; it may be null.
        val eventData = itemRecord.getData(ContentRecordData::class.java)

        applyBackgroundColor(binding.container, attributes)

        applyTitleText(binding.container, binding.text, attributes)
        applyFontStyle(binding.text, attributes, TemplateAttributeName.TITLE_FONT_STYLE.value)
        applyTextColor(binding.text, attributes, TemplateAttributeName.TITLE_TEXT_COLOR.value)

        applyFeedbackButtonsTexts(binding.firstButton, binding.secondButton, attributes)
        // The callback's Boolean is the answer. Analytics are reported only after the answer has
        // been saved and the animation started.
        applyFeedbackFirstButtonAction(binding.firstButton, attributes) {
            feedbackButtonAction(eventData, it)
            reportAnalyticsForFirstButtonAction(attributes)
        }
        applyFeedbackSecondButtonAction(binding.secondButton, attributes) {
            feedbackButtonAction(eventData, it)
            reportAnalyticsForSecondButtonAction(attributes)
        }

        // Runs on every bind, so a reused holder for an already answered item collapses to GONE at
        // once.
        setVisibility(eventData)
    }

    private fun feedbackButtonAction(eventData: ContentRecordData?, positive: Boolean) {
        if (positive) {
            // Needs activity to have been set by initialize. Only a positive answer may bring up
            // the rating prompt.
            AppRater.checkAndShowRatingPrompt(activity!!, HappyPath.FEED_ITEM_POSITIVE_FEEDBACK_SENT,
                    "Timeline", "Timeline")
        }

        val feedback = YesNoQuestionItemFeedback().apply {
            setAnswer(positive)
        }

        // With null record data the answer is not attached locally, yet it is still passed to both
        // synchronization calls below.
        eventData?.feedback = feedback
        ItemRealmInteraction.update(itemRecord.serverId, eventData)
        ItemRecordSynchronizationUtil.updateItemFeedback(itemRecord.serverId, itemRecord.itemType, feedback)
        ItemRecordSynchronizationUtil.updateItemEngaged(itemRecord.serverId, true)
        animate()
    }

    private fun setVisibility(eventData: ContentRecordData?) {
        if (eventData?.feedback != null) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
        }
    }

    private fun animate() {
        animation.execute()
    }

    fun setCustomAnimation(animation: FeedbackAnimation) {
        this.animation = animation
    }

    private fun beginDelayedTransition() {
        // The root is hidden at once; the delayed callback below sets visibility again from a
        // fresh read of the record.
        binding.root.visibility = View.GONE

        val recyclerView = findParentRecyclerView(binding.firstButton)
        val transition = AutoTransition().apply {
            duration = 200L
        }

        TransitionManager.beginDelayedTransition(recyclerView, transition)

        // Runs once the transition's 200 ms have passed, then refreshes the whole adapter.
        recyclerView.postDelayed({
            val eventData = itemRecord.getData(ContentRecordData::class.java)
            setVisibility(eventData)
            recyclerView.adapter?.notifyDataSetChanged()
        }, transition.duration)
    }

    // Walks up the view hierarchy to the enclosing RecyclerView.
    private fun findParentRecyclerView(view: View): RecyclerView {
        // If the parent chain reaches something that is not a View, the cast fails, so the button
        // must sit inside a RecyclerView when pressed.
        return view as? RecyclerView ?: findParentRecyclerView(view.parent as View)
    }
}
