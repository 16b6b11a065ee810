/*
 * Base for question presenters. A subclass supplies the model and builds its answer views, and
 * this class reports the model's validity to the host through the onQuestionValidStateChanges
 * callback. initialize seeds the answer only on its first call, then rebuilds the views, hooks
 * answer changes and sends one report so the host knows the starting state. prepareHostActivity
 * sets up the host toolbar and question text, and subclasses extend it.
 */
package com.syrira.realgreen.realage.presenter.questions

import androidx.core.view.isVisible
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.model.questions.BaseQuestionModel
import com.syrira.realgreen.realage.util.ValidationException
import com.syrira.realgreen.realage.view.RealAgeProgramActivity
import com.syrira.realgreen.realage.view.questions.BaseQuestionView
import com.syrira.realgreen.realage.R

abstract class BaseQuestionPresenter constructor(
    val question: Question,
    val onQuestionValidStateChanges: (isValid: Boolean, findings: Map<String, Any>?) -> Unit
) : BasePresenter<BaseQuestionView>() {

    abstract val model : BaseQuestionModel
    private var initialAnswerReady = false

    /**
     * initialize can be called more than once. The answer is seeded only the first time, so a
     * later call keeps the current answer, while the views and the change hook are set up again on
     * every call.
     */
    fun initialize(){
        if(!initialAnswerReady){
            model.initializeAnswer()
            initialAnswerReady = true
        }
        buildAnswerOptionsView()
        model.onAnswerChange = { propagateCurrentFindings() }
        propagateCurrentFindings()
    }

    /**
     * A ValidationException stores the error on the model and sends false with no findings. On
     * success, any earlier error is cleared and the findings are sent with true.
     */
    protected fun propagateCurrentFindings(){
        try{
            val newFindings = model.buildCurrentFindings()
            model.inputError = null
            onQuestionValidStateChanges(true, newFindings)
        }catch(ve : ValidationException){
            model.inputError = ve
            onQuestionValidStateChanges(false, null)
        }
    }
    protected abstract fun buildAnswerOptionsView()
    open fun prepareHostActivity(activity: RealAgeProgramActivity){
        val binder = activity.binding

        binder.toolbar.progressBar.isVisible = false
        binder.toolbar.progressBar.isVisible = true
        binder.toolbar.showPercentage.isVisible = true
        mvpView.binding.backgroundImage.isVisible = false
        mvpView.binding.detailView.isVisible = false
        mvpView.binding.questionView.text = question.text

        binder.toolbar.backButton.isVisible =  !question.prevDisabled

        // A percentComplete of Int.MIN_VALUE selects the quit label; any other value selects the
        // pause label.
        binder.toolbar.saveBtn.setText( if (question.percentComplete == Int.MIN_VALUE) { R.string.btn_quit } else { R.string.btn_pause })

        binder.ctaView.isVisible = false
        binder.toolbar.toolbarTextView.text = question.parentAssessmentName
        binder.ctaView.setOnClickListener {

        }
    }

}
