/*
 * Builds the fragment that matches a question's type string, sets its validity callback and stores
 * the question as a Serializable argument that BaseQuestionFragment reads in onCreateView.
 */
package com.syrira.realgreen.realage.view.questions

import android.os.Bundle
import com.syrira.realgreen.realage.model.question.Question

fun buildQuestionFragment(
    question: Question,
    onQuestionValidStateChanges: OnQuestionValidStateChanges
): BaseQuestionFragment {
    val fragment = buildFragment(question.type)
    // This is set before the fragment is shown, because the presenter reads it once when it is
    // built.
    fragment.onQuestionValidStateChanges = onQuestionValidStateChanges
    // The question is stored in the arguments Bundle rather than in a field, so it is available
    // whenever the view is created.
    Bundle().also{
        it.putSerializable(QuestionFragmentExtras.EXTRA_QUESTION, question)
        fragment.arguments = it
    }
    return fragment
}

private fun buildFragment( questionType: String ): BaseQuestionFragment {
    // Matching is exact and case-sensitive. REDIRECT and any unknown type throw.
    return when( questionType ) {
        QuestionTypes.SINGLE_SELECT -> SingleSelectFragment()
        QuestionTypes.PICKER -> PickerFragment()
        QuestionTypes.TEXT_FIELD -> TextFieldFragment()
        QuestionTypes.DURATION_SELECT -> DurationSelectFragment()
        QuestionTypes.INTERSTITIAL -> InterstitialFragment()
        QuestionTypes.RATING_SLIDER -> RatingSliderFragment()
        else -> throw RuntimeException("Question type not supported")
    }
}
