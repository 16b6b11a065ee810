/*
 * The type strings a Question can carry. The factory compares them exactly, so the capital R in
 * RatingSlider matters.
 */
package com.syrira.realgreen.realage.view.questions

object QuestionTypes {

    const val SINGLE_SELECT = "singleSelect"
    const val PICKER = "picker"
    const val TEXT_FIELD = "textField"
    const val DURATION_SELECT = "durationSelect"
    const val INTERSTITIAL = "interstitial"
    const val RATING_SLIDER = "RatingSlider"
    const val REDIRECT = "redirect"

}
