/*
 * Fragment that walks the user through Question steps to build a new SecondaryProfile and then
 * saves it. It first loads dependants and builds the questions from them. Each press of next then
 * copies the current answer into the profile and either shows the next step or saves.
 * Subscriptions are kept as dispose closures and released in onDestroyView.
 */
package com.syrira.realgreen.feature_shp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.navigationController
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.widgets.forms.Field
import com.syrira.realgreen.feature_shp.databinding.FragmentQuestionnaireBinding
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.realgreen.feature_shp.repository.ShpRepository

class Questionnaire(
    private val onFinish: ((secondaryProfile: SecondaryProfile) -> Unit)? = null
) : EssentialFragment(), NavigationSuppressor {

    private var binding: FragmentQuestionnaireBinding? = null
    private lateinit var questions: List<Question<*>>
    private var nextQuestionIndex = 0
    private var currentQuestion: Question<*>? = null
    private val shpRepository = ShpRepository()
    /**
     * Every new profile starts active; answers are merged in as the questions run.
     */
    private var secondaryProfile = SecondaryProfile(active = true)
    /**
     * Cleanup closures for running subscriptions, run and cleared in onDestroyView.
     */
    private val disposables = mutableListOf<() -> Unit>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = setUpView(inflater, container)
        // The toolbar and next button stay hidden until the questions exist, since next() needs
        // them.
        binding.toolbar.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
        val loading = shpRepository.fetchDependants()
            .doOnSubscribe {
                binding.loadingIndicator.visibility = View.VISIBLE
            }.doOnError {
                binding.loadingIndicator.visibility = View.INVISIBLE
                L.e(TAG, it)
                requireActivity().showMessage(R.string.something_went_wrong)
                // Without dependants no questions can be built, so the fragment closes.
                navigationController.popBack()
            }.doOnSuccess {
                binding.loadingIndicator.visibility = View.GONE
                questions = buildQuestions(it)
                // With no current question, next() shows the first one. If the list is empty it
                // saves at once, because nextQuestionIndex 0 equals size 0.
                next()

                setUpEventListeners()
                binding.toolbar.visibility = View.VISIBLE
                binding.nextButton.visibility = View.VISIBLE
            }.subscribe({}, {})
        disposables += { loading.dispose() }

        return binding.root
    }

    override fun onDestroyView() {
        disposables.forEach { it() }
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        navigationController.showBottomMenu()
    }

    private fun setUpView(inflater: LayoutInflater, container: ViewGroup?): FragmentQuestionnaireBinding {
        navigationController.hideBottomMenu()

        val binding = FragmentQuestionnaireBinding
            .inflate(inflater, container, false).apply {
                this@Questionnaire.binding = this
                toolbar.apply {
                    navigationButtonVisible = false
                    fastActionVisible = true
                    title = context.getString(R.string.add_profile)
                }
            }

        return binding
    }

    private fun setUpEventListeners() {
        val binding = binding ?: throw RuntimeException("Inflate view first please")

        binding.nextButton.setOnClickListener {
            next()
        }
        binding.toolbar.setBackButtonAction(::displayPreviousQuestion)
    }

    private fun next() {
        // Copies the shown question's answer into the profile; before the first question there is
        // nothing to copy.
        secondaryProfile = currentQuestion?.transferData(secondaryProfile) ?: secondaryProfile

        // A question can end the questionnaire early; otherwise it ends after the last one.
        if (currentQuestion?.shouldEndQuestionnaire(secondaryProfile) == true)
            finish()
        else if (nextQuestionIndex == questions.size)
            finish()
        else
            displayNextQuestion()
    }

    private fun displayNextQuestion() {
        val binding = binding ?: throw RuntimeException("Inflate view first please")
        val question = questions[nextQuestionIndex]
        // Scaled by 0.99 so the bar never reaches full. With 4 questions, index 0 gives 0.2475 and
        // the last gives 0.99.
        val progress = (nextQuestionIndex + 1).toDouble() / questions.size * 0.99
        val view = question.buildAnswerField(requireContext())
        val questionTitle = resources.getString(question.questionStringId)

        // Answer views are reused from each Question, so the old one must be detached first; a
        // view still in a parent cannot be added again.
        this.binding?.answerContainer?.removeAllViews()
        val field = view as Field<*>
        binding.questionTextView.text = questionTitle
        binding.answerContainer.addView(view)
        // Enables next only if the answer is already valid, e.g. when returning to an answered
        // question.
        binding.nextButton.isEnabled = field.valid
        reportQuestion(questionTitle)

        binding.toolbar.apply {
            this.progress = progress
            navigationButtonVisible = nextQuestionIndex > 0
        }
        nextQuestionIndex++

        field.onValid = {
            binding.nextButton.isEnabled = true
        }
        field.onInvalid = {
            binding.nextButton.isEnabled = false
        }

        currentQuestion = question
    }

    private fun displayPreviousQuestion() {
        // Steps back two because the index is one past the shown question. While index 2 is shown
        // it holds 3, so 1 is shown next.
        nextQuestionIndex -= 2
        displayNextQuestion()
    }

    fun finish() {
        binding?.nextButton?.isEnabled = false
        val saving = shpRepository.patchDependants(secondaryProfile)
            .doOnError {
                L.e(TAG, it)
                requireActivity().showMessage(R.string.something_went_wrong)
            }
            .doOnSuccess {
                // Uses the first profile of the response and hands it to onFinish.
                val secondaryProfile = it[0]
                onFinish?.invoke(secondaryProfile)

                reportSaveProfile(secondaryProfile.dependentId)

                showMessage(getString(R.string.profile_added))
            }.subscribe({}, {})
        disposables += { saving.dispose() }
    }

    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        return when {
            // Back goes to the previous question only past the first one (index above 1);
            // otherwise the fragment is dismissed. Both branches return true, so every action is
            // consumed here.
            action.type == NavigationAction.Type.BACK && nextQuestionIndex > 1 -> {
                displayPreviousQuestion()
                true
            }

            else -> {
                navigationController.dismissCurrentFragment(this)
                true
            }
        }
    }

    companion object {
        const val TAG = "SHP"
    }
}
