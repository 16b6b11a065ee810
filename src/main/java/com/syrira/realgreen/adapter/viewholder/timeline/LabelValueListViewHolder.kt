/*
 * Renders a vertical list of MCQ answers inside binding.view. It picks one of four row builders
 * from two inputs: the label-list style attribute (BLOCK for the user's own response, TEXT for a
 * result-context summary) and the constructor flag isSelectedList (selection options versus typed
 * label/value answers). Each builder clears the container, walks the options list taken from the
 * attributes and adds one row per qualifying option. Row text is styled through
 * applyLabelAndValue, with font and color keys that differ per variant.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.brisavio.models.template.Option
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.TemplateLabelValueListComponentBinding
import com.syrira.realgreen.view.mcq.McqLabelListView
import com.syrira.realgreen.view.mcq.PollView

/**
 * isSelectedList is fixed per instance, so one holder renders only selection rows or only
 * typed-answer rows, and the style attribute decides between response and result-context layouts.
 */
class LabelValueListViewHolder(
    private val binding: TemplateLabelValueListComponentBinding,
    private val isSelectedList: Boolean,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>
) : TemplateViewHolder(binding.root, component, rootAnalytics) {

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
    }

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyPadding(binding.view, attributes)
        applyView(attributes)
    }

    /**
     * A missing style key reaches get as the string "null" because toString is called on a
     * nullable value. When get yields null, or a style other than BLOCK or TEXT, nothing is
     * rebuilt and rows from a previous bind stay in place.
     */
    private fun applyView(attributes: LinkedTreeMap<String, Any>?) =
        LabelListStyle.get(attributes?.get(TemplateAttributeName.MCQ_LABEL_LIST_STYLE.value).toString())?.let { style ->
            when (style) {
                LabelListStyle.BLOCK -> applyUserResponse(attributes)

                LabelListStyle.TEXT -> applyResultContext(attributes)

                else -> {}
            }
        }

    /**
     * user response
     */
    private fun applyUserResponse(attributes: LinkedTreeMap<String, Any>?) {
        if (isSelectedList) {
            applySelectedAnswers(attributes)
        } else {
            applyTypedAnswers(attributes)
        }
    }

    /**
     * result context
     */
    private fun applyResultContext(attributes: LinkedTreeMap<String, Any>?) {
        if (isSelectedList) {
            applySelectionResultContext(attributes)
        } else {
            applyTypedAnswerResultContext(attributes)
        }
    }

    /**
     * result context for Selection widget
     */
    private fun applySelectionResultContext(attributes: LinkedTreeMap<String, Any>?) {
        // The options entry is required here: null attributes or a missing key fail the non-null
        // cast. Dividers are switched off for the result-context layout.
        val options = attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value) as List<Option>
        binding.view.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        // Clearing first keeps repeated binds from stacking new rows on top of those from earlier
        // calls.
        binding.view.removeAllViewsInLayout()
        options.forEach { option ->
            if (!option.label.isNullOrEmpty() && option.selected == true) {
                val labelTextView = McqLabelListView(itemView.context, valueWrap = false, resultContext = true)
                // The format choice counts all options, not just the selected ones. With three
                // options and one selected, the row still uses the multiselect string, while a
                // one-option list shows the bare label.
                val labelText = when {
                    options.size > 1 -> itemView.context.getString(
                        R.string.mcq_result_context_multiselect_answer,
                        option.label ?: option.title
                    )
                    else -> option.label
                }
                // Result rows take the general FONT_STYLE and TEXT_COLOR_TOKEN keys rather than
                // the MCQ label keys.
                applyLabelAndValue(
                    labelTextView.labelTextView, attributes, labelText ?: "",
                    TemplateAttributeName.FONT_STYLE.value,
                    TemplateAttributeName.TEXT_COLOR_TOKEN.value
                )
                binding.view.addView(labelTextView)
            }
        }
    }

    /**
     * result context for TypedAnswer widget
     */
    private fun applyTypedAnswerResultContext(attributes: LinkedTreeMap<String, Any>?) {
        val options = attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value) as List<Option>
        binding.view.showDividers = LinearLayout.SHOW_DIVIDER_NONE
        binding.view.removeAllViewsInLayout()
        // A typed answer gets a row only when both its label and its value are non-empty.
        options.forEach { option ->
            if (!option.label.isNullOrEmpty() && !option.value.isNullOrEmpty()) {
                val labelTextView = McqLabelListView(itemView.context, valueWrap = false, resultContext = true)
                // With two or more options, each row combines label and value through the string
                // resource so answers can be told apart. A single option shows only its value: one
                // option labelled Age with value 30 yields just 30.
                val labelText = when {
                    options.size > 1 -> itemView.context.getString(
                        R.string.mcq_result_context_answer_with_label,
                        option.label,
                        option.value
                    )
                    else -> option.value
                }
                applyLabelAndValue(
                    labelTextView.labelTextView, attributes, labelText ?: "",
                    TemplateAttributeName.MCQ_LABEL_FONT_STYLE.value,
                    TemplateAttributeName.MCQ_LABEL_COLOR_TOKEN.value
                )
                binding.view.addView(labelTextView)
            }
        }
    }

    /**
     * user response for TypedAnswer Widget
     */
    private fun applyTypedAnswers(attributes: LinkedTreeMap<String, Any>?) {
        val options = attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value) as List<Option>
        // MCQ_VALUE_WRAP must hold a Boolean. It is passed as the view's valueWrap argument, which
        // the result-context builders instead set to false.
        val isValueOnNewLineEnabled = attributes[TemplateAttributeName.MCQ_VALUE_WRAP.value] as Boolean
        binding.view.removeAllViewsInLayout()
        options.forEach { option ->
            if (!option.label.isNullOrEmpty() && !option.value.isNullOrEmpty()) {
                val labelTextView = McqLabelListView(itemView.context, isValueOnNewLineEnabled)
                // Label and value are styled from separate font and color keys, so each half of
                // the row can look different.
                applyLabelAndValue(
                    labelTextView.labelTextView, attributes,
                    option.label.toString(),
                    TemplateAttributeName.MCQ_LABEL_FONT_STYLE.value,
                    TemplateAttributeName.MCQ_LABEL_COLOR_TOKEN.value
                )
                applyLabelAndValue(
                    labelTextView.valueTextView, attributes,
                    option.value.toString(),
                    TemplateAttributeName.MCQ_VALUE_FONT_STYLE.value,
                    TemplateAttributeName.MCQ_VALUE_COLOR_TOKEN.value
                )
                binding.view.addView(labelTextView)
            }
        }
    }


    /**
     * user response for Selection Widget
     */
    private fun applySelectedAnswers(attributes: LinkedTreeMap<String, Any>?) {
        val options = attributes?.get(TemplateAttributeName.MCQ_OPTIONS.value) as List<Option>
        binding.view.removeAllViewsInLayout()
        options.forEach { option ->
            val pollView = PollView(itemView.context, option, showUserResponse = true)
            when {
                option.label.isNullOrEmpty() -> {
                    // do nothing
                }
                option.selected != null -> {
                    // A selected option uses the MCQ_SELECTED style keys. An unselected option
                    // (false) and one with no selected flag (null) both fall back to FONT_STYLE
                    // and TEXT_COLOR_TOKEN, so the two look identical.
                    when (option.selected) {
                        true -> applyLabelAndValue(
                            pollView.titleView, attributes, option.label.toString(),
                            TemplateAttributeName.MCQ_SELECTED_FONT_STYLE.value,
                            TemplateAttributeName.MCQ_SELECTED_COLOR_TOKEN.value
                        )
                        else -> applyLabelAndValue(
                            pollView.titleView, attributes, option.label.toString(),
                            TemplateAttributeName.FONT_STYLE.value,
                            TemplateAttributeName.TEXT_COLOR_TOKEN.value
                        )
                    }
                    binding.view.addView(pollView)
                }
                else -> {
                    applyLabelAndValue(
                        pollView.titleView, attributes, option.label.toString(),
                        TemplateAttributeName.FONT_STYLE.value,
                        TemplateAttributeName.TEXT_COLOR_TOKEN.value
                    )
                    binding.view.addView(pollView)
                }
            }
        }
    }

    /**
     * Sets the text, then looks up font style and color in attributes under the keys the caller
     * passes, so each variant chooses which attribute pair styles which view.
     */
    private fun applyLabelAndValue(
        texView: TextView,
        attributes: LinkedTreeMap<String, Any>?,
        text: String,
        fontStyleKey: String,
        colorKey: String
    ) {
        texView.text = text
        applyFontStyle(texView, attributes, fontStyleKey)
        applyTextColor(texView, attributes, colorKey)
    }
}
