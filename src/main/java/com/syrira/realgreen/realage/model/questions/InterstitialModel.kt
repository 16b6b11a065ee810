/*
 * A model for a screen with no input: its finding is always true, and it has no previous answer to
 * restore.
 */
package com.syrira.realgreen.realage.model.questions

import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.util.ValidationException

class InterstitialModel(question: Question) :
  BaseQuestionModel(question)
{
  override var inputError: ValidationException? = null

  override fun buildCurrentFindingsContent(): Any = true
  override fun initializeAnswer() { }
}
