/*
 * Maps a call intensity from 1 to 5 onto an evaluation label on a card.
 */
package com.syrira.realgreen.util

import android.view.View
import android.widget.TextView
import com.syrira.realgreen.R

object CardUtil {
    @JvmStatic
    fun setEvaluationText(callEvaluation: TextView, intensity: Int) {
        // The view is made visible first, and only the else branch hides it. Lower numbers rate
        // better: 1 gives excellent and 5 gives needs improvement, while 0 or 6 hides the view.
        callEvaluation.visibility = View.VISIBLE
        when (intensity) {
            5 -> callEvaluation.setText(R.string.card_call_evaluation_needs_improvement)
            4 -> callEvaluation.setText(R.string.card_call_evaluation_fair)
            3 -> callEvaluation.setText(R.string.card_call_evaluation_average)
            2 -> callEvaluation.setText(R.string.card_call_evaluation_good)
            1 -> callEvaluation.setText(R.string.card_call_evaluation_excellent)
            else -> callEvaluation.visibility = View.GONE
        }
    }
}
