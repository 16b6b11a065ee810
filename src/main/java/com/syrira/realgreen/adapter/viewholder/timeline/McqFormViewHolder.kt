/*
 * Shows a multiple-choice form card: it fills the title, subtitle and submit-button text from
 * template attributes and hosts question sub-view holders in a container. A non-empty submission
 * date locks the form. Each McqFormInputViewHolder child gets this holder as its McqSubmitButton,
 * so it can call enableIfReady. Clicking submit shows progress and gathers the answers from the
 * children into a SurveyAnswer. It then passes that to the template item listener, whose failure
 * callback restores the button and whose success callback reports analytics.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.app.Activity
import android.view.View
import com.brisavio.models.template.TemplateActionName
import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.brisavio.utils.DateUtil
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.databinding.TemplateComponentMcqFormBinding
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.view.mcq.McqInputItem
import com.syrira.realgreen.view.mcq.McqSubmitButton

class McqFormViewHolder(private val binding: TemplateComponentMcqFormBinding, component: TemplateComponent, rootAnalytics:List<TemplateAnalytics>?)
    : TemplateViewHolder(binding.root, component, rootAnalytics), McqSubmitButton {

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        this.activity = activity
        this.feedEventsHandler = feedEventsHandler
        this.feedImpressionEventsHandler = feedImpressionEventsHandler
    }

    override fun addSubComponent(templateViewHolder: TemplateViewHolder) {
        // Children kept in subViewHolders are later locked, linked to this button and asked for
        // their answers.
        binding.questionContainer.addView(templateViewHolder.itemView)
        subViewHolders.add(templateViewHolder)
    }


    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        // Hiding the progress on every attribute pass clears a spinner left visible by an earlier
        // submit().
        binding.progress.visibility = View.GONE
        applyMcqText(binding.questionTitle, attributes, TemplateAttributeName.MCQ_TITLE_TEXT.value)
        applyMcqText(binding.questionSubtitle, attributes, TemplateAttributeName.MCQ_SUBTITLE_TEXT.value)
        applyMcqText(binding.buttonSubmit, attributes, TemplateAttributeName.MCQ_SUBMIT_TEXT.value)
        binding.buttonSubmit.setDynamicFontAndLines = true
        applySubViewWithState(attributes)
        initListener(attributes)
    }

    private fun applySubViewWithState(attributes: LinkedTreeMap<String, Any>?) {
        // A stored submission date means the form was already sent, so it is locked
        attributes?.get(TemplateAttributeName.MCQ_SUBMITTED_AT.value)?.let {
            // An empty submission value counts as not submitted, so the button and the inputs stay
            // as they are.
            if (it.toString().isNotEmpty()) {
                binding.lastDateUpdate.visibility = View.VISIBLE
                try {
                    // If parsing fails, only the date label is hidden; the form is still locked
                    // below.
                    val date = DateUtil.getDateTimeForISO8601String(attributes[TemplateAttributeName.MCQ_SUBMITTED_AT.value].toString())
                    binding.lastDateUpdate.visibility = View.VISIBLE
                    binding.lastDateUpdate.text = itemView.context.getString(R.string.mcq_submitted_on, DateUtil.getDateForTracker(date), DateUtil.getLocalizedTime(date, false))
                } catch (e: IllegalArgumentException) {
                    binding.lastDateUpdate.visibility = View.GONE
                }

                // isSubmitted is set before the loop below calls initLayout, so the children lay
                // out in their submitted state.
                binding.buttonSubmit.isEnabled = false
                subViewHolders.forEach {
                    if (it is McqFormInputViewHolder) {
                        it.isSubmitted = true
                    }
                }


            }
        }
        // Runs whether or not the form was submitted, so every input child can later tell this
        // holder to recheck readiness.
        subViewHolders.forEach {
            if (it is McqFormInputViewHolder) {
                it.mcqSubmitButton = this
                it.initLayout()
            }
        }
    }

    private fun initListener(attributes: LinkedTreeMap<String, Any>?) {
        binding.buttonSubmit.setOnClickListener {
            // The button is disabled and its text replaced by the spinner before the answers are
            // gathered.
            submit()
            val answers = HashMap<String, Any>()
            val questionAnswers = mutableListOf<String>()

            subViewHolders.forEach {
                // Children that are not McqInputItem are skipped. Answer maps are merged with
                // putAll, so a key repeated by a later child overwrites the earlier value.
                val answerViewHolder = it as? McqInputItem
                answerViewHolder?.getAnswer()?.let {
                    answers.putAll(it)
                }
                answerViewHolder?.getAnswerForAnalytics()?.let {
                    questionAnswers.addAll(it)
                }
            }
            // The answers are sent wrapped under the "answers" key; the URL is empty when no
            // usable submit action exists.
            val survey = SurveyAnswer(getSubmitUrl(attributes), itemRecord, 0, hashMapOf("answers" to answers))
            templateItemListener?.onSubmitSurveyAnswers(survey, {
                // On failure the button shows the submit-text attribute, or the default submit
                // string when that attribute is missing or blank.
                val errorMessage = attributes?.get(TemplateAttributeName.MCQ_SUBMIT_TEXT.value)?.toString()
                submitFailed(errorMessage)
            }, {
                reportAnalyticsForMcqSubmitAction(attributes, makeAnswersForAnalytics(questionAnswers))
            })

            // The click analytics fire as soon as the request is handed off, whatever its outcome.
            rootAnalytics?.let {
                FeedItemAnalytics.reportClickCardAction(this, it)
            }
        }
    }

    fun makeAnswersForAnalytics(answers: List<String>): String {
        // For example, ["a", "b"] becomes "a|b", and an empty list gives "".
        return answers.joinToString("|")
    }

    /**
     * A URL is taken only when the submit action is a map whose type equals TEMPLATE_REPLACE and
     * whose data map holds an entity URL; in every other case the result is "".
     */
    fun getSubmitUrl(attributes: LinkedTreeMap<String, Any>?): String {
        var url = ""
        applyAttribute(attributes, listOf(TemplateAttributeName.MCQ_SUBMIT_ACTION.value), {
            val action = attributes?.get(TemplateAttributeName.MCQ_SUBMIT_ACTION.value)
            if (action is LinkedTreeMap<*, *>) {
                if (action[TemplateActionName.ACTION_TYPE.value] == TemplateActionName.TEMPLATE_REPLACE.value) {
                    val actionData = action[TemplateActionName.DATA.value]
                    if (actionData is LinkedTreeMap<*, *>) {
                        url = actionData[TemplateActionName.ENTITY_URL.value]?.toString() ?: ""

                    }

                }
            }
        }, {}, {})
        return url
    }

    override fun enableIfReady() {
        // all() on an empty list is true, so with no input children the button is enabled.
        binding.buttonSubmit.isEnabled = subViewHolders.filterIsInstance<McqInputItem>().all {
            it.canSubmit()
        }
    }

    fun submit() {
        binding.buttonSubmit.isEnabled = false
        binding.buttonSubmit.text = ""
        binding.progress.visibility = View.VISIBLE
    }

    fun submitFailed(errorMessage: String?) {
        // The label is restored because submit() cleared it, and enableIfReady then decides
        // whether a retry is allowed.
        binding.buttonSubmit.text = if (errorMessage.isNullOrBlank()) itemView.resources.getString(R.string.submit) else errorMessage
        binding.progress.visibility = View.GONE
        enableIfReady()
    }


}
