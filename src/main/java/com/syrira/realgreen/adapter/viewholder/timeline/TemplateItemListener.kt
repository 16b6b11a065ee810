/*
 * Declares the callbacks a template view holder uses to request a feed item refresh and to submit
 * survey answers with failure and success continuations.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.syrira.realgreen.model.SurveyAnswer

/**
 * Callbacks for certain [TemplateViewHolder] actions
 */
interface TemplateItemListener {
    fun onRefreshClickListener(feedId: String)
    fun onSubmitSurveyAnswers(
        answer: SurveyAnswer,
        onSubmitFailed: () -> Unit,
        onSubmitSuccess: () -> Unit
    )
}
