/*
 * Hosts at most one MCQ input widget, picked from the component's widgetType, and fulfils the
 * McqInputItem contract by forwarding canSubmit, getAnswer and getAnswerForAnalytics to it. The
 * widget is built only when initLayout is called, not by initialize or applyAttributes. Before
 * that call, the caller must assign mcqSubmitButton and, if needed, isSubmitted, because both are
 * handed to the widget's constructor. Each widget receives a callback that reports a card click
 * from the root analytics.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.view.View
import com.brisavio.models.template.McqInputWidgetType
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateComponentMcqFormInputBinding
import com.syrira.realgreen.view.mcq.McqDatePickerLayout
import com.syrira.realgreen.view.mcq.McqInputItem
import com.syrira.realgreen.view.mcq.McqNumberInputLayout
import com.syrira.realgreen.view.mcq.McqQuestionLayout
import com.syrira.realgreen.view.mcq.McqSelectionInputLayout
import com.syrira.realgreen.view.mcq.McqSubmitButton
import com.syrira.realgreen.view.mcq.McqTextInputLayout

class McqFormInputViewHolder(
    private val binding: TemplateComponentMcqFormInputBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>
) : TemplateViewHolder(binding.root, component, rootAnalytics),
    McqInputItem {
    /**
     * Stays null until initLayout builds a supported widget; the delegating methods treat null as
     * nothing to submit.
     */
    private var inputWidget: McqInputItem? = null
    /**
     * Read only when the widget is constructed, so changing it afterwards has no effect until
     * initLayout runs again.
     */
    var isSubmitted = false
    /**
     * Must be assigned before initLayout; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mcqSubmitButton: McqSubmitButton

    override fun initialize(
        activity: Activity,
        itemRecord: ItemRecord,
        navigationAwayAllowed: Boolean,
        feedEventsHandler: FeedEventsHandler,
        feedImpressionEventsHandler: FeedImpressionEventsHandler?,
        position: Int
    ) {
        super.initialize(
            activity,
            itemRecord,
            navigationAwayAllowed,
            feedEventsHandler,
            feedImpressionEventsHandler,
            position
        )
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    fun initLayout() {
        val attributes = templateComponent?.attributes?.map
        initInputWidget(attributes)
    }

    private fun initInputWidget(attributes: LinkedTreeMap<String, Any>?) {
        // Clears any widget left by an earlier initLayout call, so rebuilding replaces the widget
        // rather than appending a second one.
        binding.inputLayout.removeAllViewsInLayout()
        // The !! below throws if fromString yields null, so the component's widgetType must map to
        // a known type.
        val widgetType = McqInputWidgetType.fromString(templateComponent?.widgetType)
        getInputLayout(attributes, widgetType!!)?.let {
            // Each layout returned here is cast to McqInputItem so that answers can later be read
            // from it.
            inputWidget = it as McqInputItem
            binding.inputLayout.addView(it)
        }
    }

    private fun getInputLayout(attributes: LinkedTreeMap<String, Any>?, widgetType: McqInputWidgetType): View? {
        // All five supported types get the same arguments and click callback. Any other type
        // yields null, which leaves the container empty.
        return when (widgetType) {
            McqInputWidgetType.MCQ -> McqQuestionLayout(
                itemView.context,
                attributes,
                mcqSubmitButton,
                isSubmitted
            ) { reportClickCardFromRootAnalytics() }
            McqInputWidgetType.NUMBER_INPUT -> McqNumberInputLayout(
                itemView.context,
                attributes,
                mcqSubmitButton,
                isSubmitted
            ) { reportClickCardFromRootAnalytics() }
            McqInputWidgetType.TEXT_INPUT -> McqTextInputLayout(
                itemView.context,
                attributes,
                mcqSubmitButton,
                isSubmitted
            ) { reportClickCardFromRootAnalytics() }
            McqInputWidgetType.DATE_INPUT -> McqDatePickerLayout(
                itemView.context,
                attributes,
                mcqSubmitButton,
                isSubmitted
            ) { reportClickCardFromRootAnalytics() }
            McqInputWidgetType.SELECTION_INPUT -> McqSelectionInputLayout(
                itemView.context,
                attributes,
                mcqSubmitButton,
                isSubmitted
            ) { reportClickCardFromRootAnalytics() }
            else -> null
        }
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {

    }

    /**
     * With no widget yet, submission is refused and the answer comes back as an empty map or empty
     * list.
     */
    override fun canSubmit(): Boolean = inputWidget?.canSubmit() ?: false

    override fun getAnswer(): HashMap<String, Any> = inputWidget?.getAnswer() ?: HashMap()

    override fun getAnswerForAnalytics(): List<String> = inputWidget?.getAnswerForAnalytics() ?: emptyList()
}
