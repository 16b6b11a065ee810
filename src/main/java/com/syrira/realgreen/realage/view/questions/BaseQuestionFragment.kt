/*
 * Shows one question of the program: it reads a serialized Question from the fragment arguments,
 * inflates the shared host layout, and leaves the presenter, the answer row layout and the divider
 * choice to each subclass. onCreateView sets both question and binding, so they are ready when
 * onActivityCreated builds the presenter, since subclasses pass question into it. The presenter
 * works through the BaseQuestionView contract, which includes buildAnswerOptionViewBinding for
 * adding one answer row to the answers container. Only a RealAgeProgramActivity may host it, and
 * any other host throws.
 */
package com.syrira.realgreen.realage.view.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.BaseQuestionHostBinding
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.presenter.questions.BaseQuestionPresenter
import com.syrira.realgreen.realage.view.RealAgeProgramActivity

abstract class BaseQuestionFragment : BaseFragment<BaseQuestionPresenter, BaseQuestionView>(),
    BaseQuestionView {


    override lateinit var binding: BaseQuestionHostBinding
    lateinit var question: Question
    /**
     * Starts as a no-op. It is read only when buildPresenter runs, so it must be set before
     * onActivityCreated, as the factory does.
     */
    var onQuestionValidStateChanges: OnQuestionValidStateChanges = DEFAULT_ON_QUESTION_VALID_STATE_CHANGES

// -------------------------------- View initialization -------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initialize(inflater, container)
        // When a subclass turns dividers off, removing the drawable leaves the answer rows without
        // separators.
        if (!showAnswerOptionsDividers) binding.answersContainer.dividerDrawable = null
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A presenter that already exists is kept, so buildPresenter runs at most once while one
        // is set.
        if (presenter == null) {
            presenter = buildPresenter()
        }
        super.onActivityCreated(savedInstanceState)
        presenter?.initialize()
        (activity
            ?: throw RuntimeException("Question should be hosted by an activity")).run {
            // The cast to RealAgeProgramActivity on the host below depends on this check; a
            // missing activity also throws.
            if (this !is RealAgeProgramActivity) throw RuntimeException(
                "Host activity can only be of type RealAgeProgramActivity"
            )
        }
        presenter?.run {
            prepareHostActivity(host as RealAgeProgramActivity)
        }
    }

    private fun initialize(inflater: LayoutInflater, container: ViewGroup?) {
        initializeQuestion()
        initializeView(inflater, container)
    }

    private fun initializeQuestion() {
        // Missing arguments and a missing key both give null, and that throws below.
        val fetchedQuestion = arguments?.get(QuestionFragmentExtras.EXTRA_QUESTION)
        if (fetchedQuestion == null) {
            throw RuntimeException(
                "BaseQuestionFragment should have an argument " +
                        "with the key ${QuestionFragmentExtras.EXTRA_QUESTION}"
            )
        }
        // A value that is not a Question fails this cast with a ClassCastException.
        question = fetchedQuestion as Question
    }

    private fun initializeView(inflater: LayoutInflater, container: ViewGroup?) {
        // The binding is not attached to the container here; onCreateView returns its root
        // instead.
        binding = DataBindingUtil
            .inflate(inflater, R.layout.base_question_host, container, false)
    }

    override fun buildAnswerOptionViewBinding(): ViewDataBinding {
        binding.answersContainer.run {
            // Because attachToRoot is true, each call adds one more row to the answers container
            // and returns that row's binding, using the layout the subclass sets in
            // answerOptionViewId.
            return DataBindingUtil.inflate(
                LayoutInflater.from(context),
                answerOptionViewId,
                binding.answersContainer,
                true
            )
        }
    }
// ------------------------------------------------------------------------------------------------

// -------------------------------- Building -------------------------------------------------------

    abstract fun buildPresenter(): BaseQuestionPresenter

// ------------------------------------------------------------------------------------------------

// ------------------------------- Abstract values -----------------------------------------------

    abstract var answerOptionViewId: Int

    abstract var showAnswerOptionsDividers: Boolean

// ------------------------------------------------------------------------------------------------

// ------------------------------ Helpers ---------------------------------------------------------

    fun getProgress() = question.percentComplete

    fun getQuestionId() = question.id

// ------------------------------------------------------------------------------------------------

}
