/*
 * The key under which a question fragment receives its Question in its arguments.
 */
package com.syrira.realgreen.realage.view.questions

object QuestionFragmentExtras {

    const val EXTRA_QUESTION = "question"

}
