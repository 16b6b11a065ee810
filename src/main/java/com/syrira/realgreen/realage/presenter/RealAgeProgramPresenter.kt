/*
 * Loads questionnaire pages for one category from the repository and shows each page as a
 * question, a result or an error. Each load method records its flow and the Single it built in
 * lastAction, removes the navigate query parameter and subscribes, and handleResponse then
 * branches on that flow. The set action opens a given element with Previous disabled. It then
 * switches to redirectAfterFirstAnswer, so the next page that arrives is not shown and the view
 * deep-links to the category's programs screen instead.
 */
package com.syrira.realgreen.realage.presenter

import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.realage.model.Page
import com.syrira.realgreen.realage.model.question.Question
import com.syrira.realgreen.realage.presenter.RealAgeProgramPresenter.RealAgeProgramQuestionFlow.*
import com.syrira.realgreen.realage.repository.RealAgeProgramRepository
import com.syrira.realgreen.realage.util.RealAgeProgramUpdateAction
import com.syrira.realgreen.realage.view.RealAgeProgramMvpView
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class RealAgeProgramPresenter(
    private val category: String,
    private val repository: RealAgeProgramRepository,
    var action: String?,
    var modifier: String?,
    private val queryParameters: HashMap<String, Any>?
) : BasePresenter<RealAgeProgramMvpView>() {

    /**
     * Holds the last question received, even when its display was intercepted, and is read by
     * isFirstQuestion.
     */
    private var currentQuestion: Question? = null
    /**
     * Set to true when any load starts and reset only once a page is shown or the error state is
     * set, so it stays true when a redirect intercepts the response.
     */
    var isLoading = false
    /**
     * Kept so that retry can subscribe to the same request again, and cleared once a page with a
     * question or a result arrives.
     */
    private var lastAction: Single<Page>? = null
    private var currentFlow = FLOW_LOAD_QUESTION

    companion object {
        private const val ACTION_ERROR_MESSAGE = "Provide an elementId as modifier for the set action"
        private const val MODIFIER_ERROR_MESSAGE = "Modifier should contain a url when using the action"
        private const val REALAGE_PROGRAMS = "Realageprograms"
    }

    /**
     * The check is an exact, case-sensitive comparison, and any other category does nothing.
     */
    fun checkForProgramsCategory() {
        if (category == REALAGE_PROGRAMS) {
            mvpView?.navigateToProgramsScreen()
        }
    }

    fun start() {
        // The set action needs a modifier holding the element id and throws without one, restart
        // loads from the first question, and any other action or none loads the current question.
        action?.let {
            when (action!!) {
                "set" -> {
                    navigateToQuestion(modifier ?: throw RuntimeException(ACTION_ERROR_MESSAGE))
                    return
                }
                "restart" -> {
                    loadFirstQuestion()
                    return
                }
                else -> {}
            }
        }
        loadQuestion()
    }

    fun loadQuestion(question: Question? = null, currentFindings: Map<String, Any>? = null) {
        isLoading = true
        currentFlow = FLOW_LOAD_QUESTION
        lastAction = repository.getQuestion(category, question, currentFindings, queryParameters)
        // Requests built after this point are made with a map that no longer has navigate.
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    fun loadPreviousQuestion(questionId: String) {
        isLoading = true
        currentFlow = FLOW_LOAD_PREVIOUS_QUESTION
        lastAction = repository.getPreviousQuestion(category, questionId, queryParameters)
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    fun loadQuestionForUpdate(updateAction: RealAgeProgramUpdateAction) {
        isLoading = true
        currentFlow = FLOW_LOAD_QUESTION_FOR_UPDATE
        lastAction = repository.getQuestionForUpdate(category, updateAction, queryParameters)
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    /**
     * This uses the update flow, and handleResponse shows a returned question just as it does for
     * a normal load.
     */
    private fun navigateToQuestion(elementId: String) {
        isLoading = true
        currentFlow = FLOW_LOAD_QUESTION_FOR_UPDATE
        lastAction = repository.navigateToQuestion(category, elementId, queryParameters)
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    private fun loadFirstQuestion() {
        isLoading = true
        currentFlow = FLOW_LOAD_QUESTION
        lastAction = repository.getFirstQuestion(category, queryParameters)
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    /**
     * Sends the same request as loadQuestion, but under FLOW_UPDATE_QUESTION. When a question
     * comes back, handleResponse does not show it and reloads with null arguments instead, and the
     * progress indicator stays up in the meantime.
     */
    fun submitQuestionUpdate(question: Question, currentFindings: Map<String, Any>? = null) {
        isLoading = true
        currentFlow = FLOW_UPDATE_QUESTION
        lastAction = repository.getQuestion(category, question, currentFindings, queryParameters)
        removeNavigateParam()
        subscribe(lastAction!!)
    }

    private fun removeNavigateParam() {
        queryParameters?.remove("navigate")
    }

    /**
     * Does nothing once a page with a question or result has cleared lastAction.
     */
    fun retry() {
        lastAction?.let { subscribe(it) }
    }

    private fun subscribe(action: Single<Page>) {
        showProgressBarAndHideOtherWidgets()

        action.subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(object : SingleObserver<Page> {
                override fun onSuccess(response: Page) {
                    handleResponse(response)
                }

                override fun onSubscribe(d: Disposable) {
                    // Noop.
                }

                // Every failure, whatever its kind, ends in the same error state.
                override fun onError(error: Throwable) {
                    handleError()
                }
            })
    }

    private fun showProgressBarAndHideOtherWidgets() {
        mvpView?.apply {
            hideQuestion()
            showButton(false)
            showError(false)
            showProgressIndicator(true)
        }
    }

    /**
     * Previous is disabled before the question is stored, and the redirect check runs before
     * anything is shown, so an intercepted page leaves the progress indicator on and isLoading
     * true.
     */
    private fun handleResponse(page: Page) {
        modifyResponse(page.question)
        currentQuestion = page.question
        if (interceptResponse()) {
            return
        }

        // An empty page keeps lastAction, so the error's retry can ask again.
        if (page.question != null || page.result != null) lastAction = null
        // Result pages and the update flow leave the progress indicator as it is at this step.
        if (page.result == null && currentFlow != FLOW_UPDATE_QUESTION) {
            mvpView?.showProgressIndicator(false)
        }

        if (page.question != null) {

            when (currentFlow) {
                FLOW_LOAD_PREVIOUS_QUESTION -> mvpView?.showQuestion(page.question!!)
                FLOW_UPDATE_QUESTION -> {
                    loadQuestion(null, null)
                    return
                }
                else -> mvpView?.showQuestion(page.question!!)
            }
        } else if (page.result != null) {
            mvpView?.showResult(page.result!!)
        } else {
            // A page with neither a question nor a result ends in the same error state as a failed
            // request.
            handleError()
            return
        }
        mvpView?.showError(false)
        mvpView?.showButton(true)
        isLoading = false
    }

    private fun handleError() {
        mvpView?.showProgressIndicator(false)
        mvpView?.showButton(false)
        mvpView?.hideQuestion()
        mvpView?.showError(true)
        isLoading = false
    }

    private fun modifyResponse(question: Question?) {
        question ?: return
        if (action == "set") {
            question.prevDisabled = true
        }
    }

    /**
     * For example, with category Diet and action set, the first response is shown and the action
     * becomes redirectAfterFirstAnswer with modifier /programs/Diet. The next response, whatever
     * it holds, is not shown, and the view deep-links to /programs/Diet.
     */
    private fun interceptResponse(): Boolean {
        when (action) {
            "set" -> {
                action = "redirectAfterFirstAnswer"
                modifier = "/programs/$category"
                return false
            }
            "redirectAfterFirstAnswer" -> {
                // Throws when modifier is null, for example when the presenter was built with this
                // action and no modifier.
                val url = modifier ?: throw RuntimeException("$MODIFIER_ERROR_MESSAGE redirectAfterFirstAnswer")
                mvpView?.navigateToByDeepLinking(url)
                return true
            }
        }
        return false
    }

    /**
     * Returns false before any question arrives; otherwise a percentComplete of 0 gives true and 5
     * gives false.
     */
    fun isFirstQuestion(): Boolean = currentQuestion?.let { it.percentComplete <= 0 } == true

    /**
     * Decides how handleResponse treats a returned question; only the update and previous-question
     * flows have their own branches there.
     */
    private enum class RealAgeProgramQuestionFlow {
        FLOW_LOAD_QUESTION,
        FLOW_LOAD_PREVIOUS_QUESTION,
        FLOW_LOAD_QUESTION_FOR_UPDATE,
        FLOW_UPDATE_QUESTION
    }
}
