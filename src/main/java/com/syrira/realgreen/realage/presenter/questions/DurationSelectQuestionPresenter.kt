/*
 * Presents a duration question as a dropdown. The model's raw option values are formatted once
 * into hours-and-minutes strings with DateUtil.formatSecondsAsHoursAndMinutes and shown through an
 * ArrayAdapter. The position the user picks is written back to the model's selectedOptionIndex.
 */
package com.syrira.realgreen.realage.presenter.questions

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.ItemDurationSelectBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.DurationSelectModel

class DurationSelectQuestionPresenter constructor(
    question: Question,
    onQuestionValidStateChanges: (isValid: Boolean, findings: Map<String, Any>?) -> Unit
) : BaseQuestionPresenter(question, onQuestionValidStateChanges) {
    override val model = DurationSelectModel(question)
    /**
     * This must stay below model, because buildPresentableAnswers reads model while the presenter
     * is being constructed.
     */
    private val presentableOptions = buildPresentableAnswers()
    override fun buildAnswerOptionsView() {
        val binder = mvpView.buildAnswerOptionViewBinding() as ItemDurationSelectBinding

        val context  = mvpView.binding.root.context
        val adapter = ArrayAdapter<String>(context, R.layout.subitem_duration_select, presentableOptions)
        binder.dropdown.adapter = adapter
        // Adapter positions match the model's indexes one to one, since presentableOptions is a
        // direct map of the model's option values in the same order. The saved index is applied
        // before the listener is set.
        binder.dropdown.setSelection(model.selectedOptionIndex)

        binder.dropdown.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View, selectedIndex: Int, id: Long) {
                model.selectedOptionIndex = selectedIndex
            }

            override fun onNothingSelected(parent: AdapterView<*>) { }

        }
    }
    private fun buildPresentableAnswers() : List<String>{
        val rawOptions = model.buildAnswerOptionValues()
        return rawOptions.map { v -> DateUtil.formatSecondsAsHoursAndMinutes(v) }
    }
}
