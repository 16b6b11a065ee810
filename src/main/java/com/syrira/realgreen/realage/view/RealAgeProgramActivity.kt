/*
 * Runs a category's question flow one fragment at a time, acting as the view for
 * RealAgeProgramPresenter, which does the loading and submitting. The screen is opened by start,
 * optionally with an update action that switches it to editing a single question, or by a deep
 * link destination that passes an action, a modifier and query parameters as extras. onCreate
 * reads the extras and builds the presenter, and onResume asks it for either the update question
 * or the normal start. Each shown question's fragment reports answers into currentFinding; the
 * action button hands question and answer back to the presenter, and results or navigation calls
 * leave through deep links. Analytics events are fired for page views, goals, quitting and
 * completion.
 */
package com.syrira.realgreen.realage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramsQuestionsBinding
import com.syrira.realgreen.realage.model.Result
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.presenter.RealAgeProgramPresenter
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.util.RealAgeProgramAnalyticsUtil
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction
import com.syrira.realgreen.realage.view.questions.BaseQuestionFragment
import com.syrira.realgreen.realage.view.questions.buildQuestionFragment

class RealAgeProgramActivity : AuthenticatedActivity<RealAgeProgramPresenter, RealAgeProgramMvpView>(),
    RealAgeProgramMvpView {

    /**
     * Intent extra keys and action values shared by the deep link builder, onCreate and
     * setButtonLabel; validActions holds only RESTART and SET.
     */
    class DeepLinkActions {
        companion object {
            const val ACTION_KEY = "action"
            const val RESTART = "restart"
            const val REDIRECT_AFTER_FIRST_ANSWER = "redirectAfterFirstAnswer"
            const val ACTION_MODIFIER_KEY = "action_modifier"
            const val ACTION_QUERY_PARAMETERS = "query_parameters"
            const val SET = "set"
            val validActions = arrayOf(RESTART, SET)
        }
    }

    /**
     * Assigned in onCreate from the required category extra, before setupToolbar and the presenter
     * use it.
     */
    private lateinit var category: String
    /**
     * Set by showFragment to the shown fragment's class name, so currentFragment may only be read
     * after a fragment has been shown.
     */
    private lateinit var questionFragmentTag: String
    private val currentFragment: BaseQuestionFragment
        get() = fragmentManager.findFragmentByTag(questionFragmentTag) as BaseQuestionFragment

    private lateinit var fragmentManager: FragmentManager
    /**
     * A non-null value means update mode: progress is hidden, the button reads as update, back
     * closes the screen and answers go to submitQuestionUpdate.
     */
    private var updateAction: RealAgeProgramUpdateAction? = null

    /**
     * Latest answer reported by the current fragment's callback; it stays null until the fragment
     * reports and is passed with the question on the next click.
     */
    private var currentFinding: Map<String, Any>? = null

    /**
     * Set on the first action-button click and never cleared; showResult logs completion events
     * only when it is true.
     */
    private var buttonPressed: Boolean = false
    private var queryParameters: HashMap<String, Any>? = null

    companion object {
        const val RAP_DEEP_LINK_URL = "/you/program"

        private const val ACTION_STEPS = "Action Steps"
        private const val EXTRA_UPDATE_ACTION = "update_action"
        private const val EXTRA_CATEGORY = "category"
        private const val PERCENTAGE_SYMBOL = "%"
        private const val ASSESSMENT = "Assessment"
        private const val GOAL = "goal"
        private const val JOIN_PROGRAM: String = "rg.joinprogram"

        /**
         * The category is capitalized, so "sleep" is sent as "Sleep"; setupToolbar lowercases it
         * again to pick the title.
         */
        fun start(
            context: Context,
            category: String,
            updateAction: RealAgeProgramUpdateAction? = null
        ) {
            val intent = Intent(context, RealAgeProgramActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY, category.capitalize())
            intent.putExtra(EXTRA_UPDATE_ACTION, updateAction)
            context.startActivity(intent)
        }

        /**
         * The intent is built only when the destination is started, and asPush is not used. Null
         * query parameters become an empty map, so this path always passes a map, while start
         * passes none.
         */
        fun buildDeepLinkDestination(
            category: String,
            action: String? = null,
            modifier: String? = null,
            queryParameters: Map<String, String>? = null
        ): DeepLinkDestination = object : DeepLinkDestination {
            override fun start(context: Context, asPush: Boolean) {
                val intent = Intent(context, RealAgeProgramActivity::class.java)
                intent.putExtra(EXTRA_CATEGORY, category.capitalize())
                val qp = queryParameters?.toMutableMap() ?: mutableMapOf()

                // Copied into a HashMap because onCreate reads the extra back with a HashMap cast.
                val queryParams = HashMap(qp)

                intent.putExtra(DeepLinkActions.ACTION_KEY, action)
                intent.putExtra(DeepLinkActions.ACTION_MODIFIER_KEY, modifier)
                intent.putExtra(DeepLinkActions.ACTION_QUERY_PARAMETERS, queryParams)
                context.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivityRealageProgramsQuestionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fragmentManager = supportFragmentManager
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_realage_programs_questions)

        category = intent?.extras?.get(EXTRA_CATEGORY) as String
        // Nullable casts: these extras are absent when the screen is opened by start rather than
        // by a deep link.
        updateAction = intent?.extras?.get(EXTRA_UPDATE_ACTION) as RealAgeProgramUpdateAction?
        val action = intent?.extras?.get(DeepLinkActions.ACTION_KEY) as String?
        // This modifier needed for some review questions to determine which fields to show
        val modifier = intent?.extras?.get(DeepLinkActions.ACTION_MODIFIER_KEY) as String?
        queryParameters = intent?.extras?.get(DeepLinkActions.ACTION_QUERY_PARAMETERS) as HashMap<String, Any>?

        setupToolbar()

        binding.actionButton.setOnClickListener {
            buttonPressed = true
            onNextClick()
        }

        binding.errorContainer.setOnClickListener {
            presenter?.retry()
        }

        // The presenter is created last so it gets every value read from the intent; the click
        // listeners above reach it lazily through presenter?.
        presenter = RealAgeProgramPresenter(category, RealAgeProgramDataRepository(), action, modifier, queryParameters)
    }

    /**
     * This runs on every return to the foreground, so the presenter is asked to start or reload
     * the update question each time.
     */
    override fun onResume() {
        super.onResume()

        presenter?.checkForProgramsCategory()

        if (updateAction != null) {
            presenter?.loadQuestionForUpdate(updateAction!!)
        } else {
            presenter?.start()
        }
    }

    private fun setupToolbar() {
        val title = when (category.toLowerCase()) {
            "stress" -> {
                R.string.realage_program_category_title_stress
            }
            "sleep" -> {
                R.string.realage_program_category_title_sleep
            }
            "activity" -> {
                R.string.realage_program_category_title_activity
            }
            "nutrition" -> {
                R.string.realage_program_category_title_nutrition
            }
            else -> {
                // Unknown category falls back to the app name
                R.string.app_name
            }
        }

        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        binding.toolbar.toolbarTextView.text = getString(title)
        binding.toolbar.saveBtn.setText(R.string.btn_pause)
        binding.toolbar.saveBtn.setOnClickListener { onQuitClick() }

        // Update mode hides progress here, and getFragment only shows the bar again when no update
        // action is set.
        if (updateAction != null) {
            binding.toolbar.progressBar.visibility = View.GONE
            binding.toolbar.showPercentage.visibility = View.GONE
        }
    }

    private fun onNextClick() {
        submitAndLoadNextQuestion(currentFragment.question)
    }

    /**
     * The first question is added and later ones replace it; each is pushed to the back stack
     * under its class name. executePendingTransactions makes the new fragment findable by
     * currentFragment at once. Fragments of the same class share one tag.
     */
    private fun showFragment(questionFragment: BaseQuestionFragment, frameId: Int) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        questionFragmentTag = questionFragment::class.java.name

        if (fragmentCount == 0) {
            fragmentTransaction.add(frameId, questionFragment, questionFragmentTag)
        } else {
            fragmentTransaction.replace(frameId, questionFragment, questionFragmentTag)
        }

        fragmentTransaction.addToBackStack(questionFragment::class.java.name)
        fragmentTransaction.commit()
        fragmentManager.executePendingTransactions()
    }

    /**
     * Ignored while the presenter is loading. Otherwise the screen closes in update mode or on the
     * first question; for any other question the presenter loads the previous one by id, and that
     * question arrives through showQuestion as a new transaction instead of a back-stack pop.
     */
    override fun onBackPressed() {
        presenter?.run {
            if (!isLoading) {
                if (updateAction != null || isFirstQuestion()) {
                    finishScreen()
                } else {
                    presenter?.loadPreviousQuestion(currentFragment.getQuestionId())
                }
            }
        }
    }

    private val fragmentCount: Int
        get() = fragmentManager.backStackEntryCount

    /**
     * Priority: the question's nextLabel, then the update label for update mode or the SET and
     * REDIRECT_AFTER_FIRST_ANSWER actions, then buttonText, and otherwise skip or next. For
     * example, with empty labels, no update and required false, the button shows btn_skip.
     */
    private fun setButtonLabel(question: Question) {
        binding.actionButton.text = when {
            question.nextLabel.isNotEmpty() -> {
                question.nextLabel
            }
            updateAction != null || presenter?.action == DeepLinkActions.SET ||  presenter?.action == DeepLinkActions.REDIRECT_AFTER_FIRST_ANSWER-> {
                getString(R.string.btn_update)
            }
            else -> {
                question.buttonText.let {
                    if (it.isNullOrEmpty()) {
                        if (!question.required) {
                            getString(R.string.btn_skip)
                        } else {
                            getString(R.string.btn_next)
                        }
                    } else {
                        question.buttonText
                    }
                }
            }
        }
    }

    override fun showProgressIndicator(status: Boolean) {
        binding.progressBar.visibility = status.let { if (it) View.VISIBLE else View.GONE }
    }

    override fun showButton(status: Boolean) {
        binding.actionButton.visibility = status.let { if (it) View.VISIBLE else View.GONE }
    }

    override fun hideQuestion() {
        binding.fragmentContainer.visibility = View.GONE
    }

    /**
     * A redirect question only carries an href; the screen navigates to it and closes without
     * showing a fragment.
     */
    override fun showQuestion(question: Question) {
        // Sometimes there is a question just to get a URL for a redirect
        if (question.type == "redirect") {
            NavigatorCoreUtil.toDeepLink(this, question.href)
            finish()
        } else {
            showFragment(getFragment(question), R.id.fragmentContainer)
        }
    }

    private fun getFragment(question: Question): BaseQuestionFragment {
        if (updateAction == null) binding.toolbar.progressBar.visibility = View.VISIBLE
        binding.fragmentContainer.visibility = View.VISIBLE

        // Int.MIN_VALUE is treated as 0; a value of 45 shows as "45%" and sets the bar to 45.
        val percentComplete = if (question.percentComplete == Int.MIN_VALUE) {
            0
        } else {
            question.percentComplete
        }
        binding.toolbar.showPercentage.text = "$percentComplete$PERCENTAGE_SYMBOL"
        binding.toolbar.progressBar.progress = percentComplete
        setButtonLabel(question)

        val titles = listOf(
                "rg.assessment",
                "rg.program"
        )

        val values = listOf(
                getString(R.string.real_age_program_analytics_assessment, category),
                category
        )

        // The program label is used only in update mode when the title contains "Action Steps",
        // ignoring case; every other page is logged as "Assessment".
        val assessmentType = if (question.title.contains(ACTION_STEPS, true) && updateAction != null){
            getString(R.string.real_age_program_analytics_program, category)
        }else{
            ASSESSMENT
        }

        RealAgeProgramAnalyticsUtil.addPageViewEvent(question.title, getString(R.string.realage_program), assessmentType, titles , values)

        // Set on every question before its fragment is built.
        question.prevDisabled = true
        // The fragment reports whether its answer is usable and what it is; the button is enabled
        // and relabelled to match, and the answer is kept for submitAndLoadNextQuestion.
        return buildQuestionFragment(question) { status, answer ->
            binding.actionButton.isEnabled = status
            setButtonLabel(question)
            currentFinding = answer
        }
    }

    override fun showError(status: Boolean) {
        binding.errorContainer.visibility = status.let { if (it) View.VISIBLE else View.GONE }
    }

    override fun showResult(result: Result) {
        // Completion analytics are skipped in update mode and when the result arrives without a
        // button press in this screen; navigation happens in every case.
        if (buttonPressed && updateAction == null) {
            val titles = listOf(
                    "rg.assessment",
                    "rg.program"
            )
            val capitalizedId = result.id.capitalize()

            val values = listOf(
                    getString(R.string.real_age_program_analytics_assessment, capitalizedId ),
                    capitalizedId
            )

            RealAgeProgramAnalyticsUtil.addActionEvent("rg.quizcomplete", titles, values )
            RealAgeProgramAnalyticsUtil.addActionEvent(JOIN_PROGRAM, listOf("rg.program"), listOf(capitalizedId ))
        }
        openProgramsScreen()
    }

    private fun openProgramsScreen(){
        NavigatorCoreUtil.toDeepLink(this, RAP_DEEP_LINK_URL)
        finishScreen()
    }

    private fun submitAndLoadNextQuestion(question: Question) {
        // The match is case-insensitive, so an id such as "sleepGoal" counts. The value is the
        // answer entry for the question id turned into text, which gives "null" when there is no
        // answer.
        if (question.id.contains(GOAL, true)) {
            val titles = listOf(
                    "rg.program",
                    "rg.goal"
            )

            val values = listOf(
                    category,
                    currentFinding?.get(question.id).toString()
            )

            RealAgeProgramAnalyticsUtil.addActionEvent("rg.setgoal", titles, values )
        }

        // The normal flow asks for the next question, while update mode submits the single edited
        // answer.
        if (updateAction == null) {
            presenter?.loadQuestion(question, currentFinding)
        } else {
            presenter?.submitQuestionUpdate(question, currentFinding)
        }
    }

    private fun onQuitClick() {

        val titles = listOf(
                "rg.assessment",
                "rg.program",
                "rg.pagename"
        )

        // The page name is empty when nothing is on the back stack, which avoids reading
        // currentFragment before a fragment exists.
        val values = listOf(
                getString(R.string.real_age_program_analytics_assessment, category ),
                category,
                if (fragmentCount != 0) currentFragment.question.title else ""
        )
        RealAgeProgramAnalyticsUtil.addActionEvent("rg.quizquit", titles, values )

        finish()
    }

    override fun navigateToByDeepLinking(url: String) {
        NavigatorCoreUtil.toDeepLink(this, url)
        finish()
    }

    override fun navigateToProgramsScreen() {
        openProgramsScreen()
    }
}
