/*
 * Renders a template component as a column of poll options, with one PollView per titled option
 * and the top-scoring option highlighted. initialize defers to the base class, then keeps the
 * activity and both feed handlers on inherited fields. applyAttributes rebuilds the option views,
 * then pads that same container.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import com.brisavio.models.template.Option
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentTextBarBinding
import com.syrira.realgreen.view.mcq.PollView

class TextBarViewHolder(
    private val binding: TemplateComponentTextBarBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) :
    TemplateViewHolder(binding.root, component, rootAnalytics) {

    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyPollView(attributes)
        applyPadding(binding.pollContatiner, attributes)
    }

    private fun applyPollView(attributes: LinkedTreeMap<String, Any>?) {

        val options = attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value) as List<Option>
        // Clears views added by an earlier bind, so a reused holder does not stack old options
        // under the new ones.
        binding.pollContatiner.removeAllViewsInLayout()
        // Highest non-null score, or null when no option is scored; e.g. scores 3, null, 7, 7 give
        // 7.
        val hightestScore : Double? = options
            .filter { option -> option.score != null }
            .maxByOrNull { option -> option.score!! }
            ?.score

        options.forEach { option ->
            if (option.title != null) {
                val pollView = PollView(itemView.context, option, false)

                // Plain equality, so ties all highlight (both 7s above); with no scores at all,
                // null equals null and every titled option is highlighted.
                if(option.score == hightestScore) {
                    pollView.highlightOption()
                }

                binding.pollContatiner
                    .addView(pollView)
            }
        }
    }
}
