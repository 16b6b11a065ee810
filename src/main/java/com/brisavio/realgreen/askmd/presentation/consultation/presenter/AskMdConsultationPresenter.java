/*
 * Runs a multi-page remote questionnaire. Each response from the repository is dispatched by type
 * as a page, field errors, an alert or a final result, and the view is updated to match. A server
 * page is split into local question pages that the user steps through with nextQuestion and
 * previousQuestion; once past the last local page, the answers of all local pages are sent to
 * fetch the next server page. Local pages of earlier server pages are kept on a stack so going
 * back can restore them, and answers are also recorded in a map keyed by fact and question ID.
 * startConsultation must run first, because navigation relies on questionPages and currentPage
 * being set by the first page response.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.presenter;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Answer;
import com.brisavio.models.askmd.consultation.Question;
import com.brisavio.models.askmd.consultation.QuestionType;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.realgreen.askmd.model.AskMdQuestion;
import com.brisavio.realgreen.askmd.model.DoubleSelectQuestion;
import com.brisavio.realgreen.askmd.model.QuestionPage;
import com.brisavio.realgreen.askmd.model.SelectQuestion;
import com.brisavio.realgreen.askmd.model.UnitQuestion;
import com.brisavio.realgreen.askmd.model.type.ConsultationAction;
import com.brisavio.realgreen.askmd.presentation.consultation.repository.AskMdConsultationRepository;
import com.brisavio.realgreen.askmd.presentation.consultation.ui.AskMdConsultationMvpView;
import com.brisavio.realgreen.askmd.tool.StringTool;
import com.brisavio.realgreen.askmd.util.AskMdQuestionFactory;
import com.brisavio.remote.responses.askmd.ConsultationResponse;
import com.brisavio.remote.responses.askmd.ConsultationResponseAlert;
import com.brisavio.remote.responses.askmd.ConsultationResponseCompletion;
import com.brisavio.remote.responses.askmd.ConsultationResponseError;
import com.brisavio.remote.responses.askmd.ConsultationResponseError.ConsultationError;
import com.brisavio.remote.responses.askmd.ConsultationResponsePage;
import com.syrira.realgreen.core.mvp.BasePresenter;
import com.syrira.realgreen.core.tool.L;
import com.syrira.realgreen.core.util.Strings;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class AskMdConsultationPresenter extends BasePresenter<AskMdConsultationMvpView> {

    private String consultationId;
    private String sessionId;
    private String name;
    /**
     * Index into questionPages of the local page on screen. It is reset to 0 for each new server
     * page and set to the last local page when going back.
     */
    private int currentQuestionIndex;
    /**
     * Local pages built from currentPage's questions; null until the first page response arrives.
     */
    private List<QuestionPage> questionPages;
    /**
     * Local pages of earlier server pages, pushed when a page numbered above 1 arrives and popped
     * by previousPage.
     */
    private Stack<List<QuestionPage>> questionPagesStack = new Stack<>();
    private AskMdConsultationRepository repository;
    /**
     * Set while the last response reported field errors, so nextQuestion skips ahead to the next
     * local page still carrying an error message; each new page response clears it.
     */
    private boolean isErrorMode;
    /**
     * Answers for the whole consultation, keyed by getUniqueAnswerId; read back by
     * setPreviousAnswers(List, Question, Map).
     */
    private Map<String, ConsultationAnswer> totalAnswers = new HashMap<>();
    /**
     * Set by onErrorAction and not cleared in this class; once set, going back closes the screen
     * instead of navigating.
     */
    private boolean isServerErrorHappened;
    private boolean openedFromDeeplink;
    /**
     * Latest server page, used for the last-page check, progress and the consultation name.
     */
    private ConsultationResponsePage currentPage;
    private int HUNDRED_PERCENT = 100;

    /**
     * name may be null; it is then taken from the first page response.
     */
    public AskMdConsultationPresenter(String consultationId, String name, boolean openedFromDeeplink, AskMdConsultationRepository repository) {
        super();
        this.consultationId = consultationId;
        this.name = name;
        this.repository = repository;
        this.openedFromDeeplink = openedFromDeeplink;
    }

    /**
     * The start event is reported here only when a name was passed in; otherwise processPage
     * reports it once the page supplies the name.
     */
    public void startConsultation() {
        mvpView.showLoading();
        requestConsultation(repository.startRemotely(consultationId));
        if (name != null) {
            mvpView.reportStartConsultation(name);
        }
    }

    public void nextQuestion(List<ConsultationAnswer> answers) {
        // Answers are kept both on the local page, for sending with the server page, and in
        // totalAnswers.
        setAnswers(answers);
        saveAnswers(answers);
        currentQuestionIndex++;
        // In error mode the index jumps to the next local page still carrying an error: with
        // errors only on page 3, moving on from page 0 goes to 1 and then to 3. With no errors
        // left, the incremented index stays.
        if (isErrorMode) {
            currentQuestionIndex = getQuestionPageWithErrorIndex(currentQuestionIndex);
        }
        if (questionPages.size() > currentQuestionIndex) {
            QuestionPage questionPage = questionPages.get(currentQuestionIndex);
            showConsultationAction();
            showQuestionPage(questionPage.getQuestions());
            // Unlike showQuestionPage(), this path keeps the page's error message and shows it.
            if (!Strings.isNullOrEmpty(questionPage.getErrorMessage())) {
                mvpView.showErrorMessage(questionPage.getErrorMessage());
            }
        } else {
            // Past the last local page, the answers of every local page, in page order, go to the
            // server.
            nextPage(getPageAnswers());
        }
    }

    /**
     * Requests the next server page with no answers.
     */
    public void nextQuestion() {
        nextPage(null);
    }

    public void previousQuestion(List<ConsultationAnswer> answers) {
        // After any failed request, going back closes the screen.
        if (isServerErrorHappened) {
            mvpView.closeScreen();
        } else {
            // Answers are recorded in totalAnswers, but the page's own answer list, which is what
            // gets sent, is left unchanged.
            saveAnswers(answers);
            currentQuestionIndex--;
            if (currentQuestionIndex >= 0) {
                showQuestionPage();
            } else {
                // Before the first local page: with no earlier server page the view asks whether
                // to quit. Otherwise the index is reset to 0 so it stays in range while the
                // previous server page loads, or if that request fails.
                if (questionPagesStack.isEmpty()) {
                    mvpView.showQuitMessage(name);
                    currentQuestionIndex = 0;
                } else {
                    currentQuestionIndex = 0;
                    previousPage();
                }
            }
        }
    }

    private void nextPage(List<ConsultationAnswer> answers) {
        // On the last page the progress jumps to 100% and the results loader is shown while the
        // final answers go out.
        if (isLastPage()) {
            mvpView.showProgress(HUNDRED_PERCENT);
            mvpView.showResultsLoading();
        } else {
            mvpView.showLoading();
        }
        requestConsultation(repository.getNextPageRemotely(consultationId, sessionId, answers));
    }

    private void previousPage() {
        mvpView.showLoading();
        // Error messages on the local pages being left are cleared first.
        resetErrorMessages();
        // cast turns a non-page response into a ClassCastException, which reaches onErrorAction.
        addDisposable(repository.getPreviousPageRemotely(consultationId, sessionId)
                .cast(ConsultationResponsePage.class)
                .doOnSuccess(new Consumer<ConsultationResponsePage>() {
                    @Override
                    public void accept(ConsultationResponsePage response) throws Exception {
                        currentPage = response;
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<ConsultationResponsePage>() {
                    @Override
                    public void accept(ConsultationResponsePage response) throws Exception {
                        mvpView.hideLoading();
                        // The server's page supplies only progress. The questions come from the
                        // stacked local pages, which still hold their earlier answers, and the
                        // user lands on the last of them.
                        questionPages = questionPagesStack.pop();
                        currentQuestionIndex = questionPages.size() - 1;
                        showQuestionPage();
                        mvpView.showProgress(currentPage.getProgressInPercent());
                    }
                }, onErrorAction()));
    }

    /**
     * sessionId is refreshed from every response on the subscribe scheduler before dispatch;
     * response types not listed in the switch are ignored.
     */
    private void requestConsultation(Single<ConsultationResponse> request) {
        addDisposable(request
                .doOnSuccess(new Consumer<ConsultationResponse>() {
                    @Override
                    public void accept(ConsultationResponse response) throws Exception {
                        sessionId = response.getSessionId();
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<ConsultationResponse>() {
                    @Override
                    public void accept(ConsultationResponse response) throws Exception {
                        switch (response.getType()) {
                            case PAGE:
                                processPage((ConsultationResponsePage) response);
                                break;
                            case ERROR:
                                processError((ConsultationResponseError) response);
                                break;
                            case ALERT:
                                processAlert((ConsultationResponseAlert) response);
                                break;
                            case COMPLETION:
                                processCompletion((ConsultationResponseCompletion) response);
                                break;
                        }
                    }
                }, onErrorAction()));
    }

    /**
     * The steps before subscribeOn run on the subscribe scheduler and update state in order: store
     * the page, leave error mode, push the outgoing local pages, build the new ones and reset the
     * index.
     */
    private void processPage(ConsultationResponsePage response) {
        addDisposable(Single.just(response)
                .doOnSuccess(new Consumer<ConsultationResponsePage>() {
                    @Override
                    public void accept(ConsultationResponsePage response) throws Exception {
                        currentPage = response;
                    }
                })
                .doOnSuccess(new Consumer<ConsultationResponsePage>() {
                    @Override
                    public void accept(ConsultationResponsePage response) throws Exception {
                        isErrorMode = false;
                    }
                })
                .doOnSuccess(new Consumer<ConsultationResponsePage>() {
                    @Override
                    public void accept(ConsultationResponsePage response) throws Exception {
                        // Page 1 pushes nothing; on the very first response questionPages is still
                        // null.
                        if (response.getPageNumber() > 1) {
                            questionPagesStack.add(questionPages);
                        }
                    }
                })
                .map(new Function<ConsultationResponsePage, List<QuestionPage>>() {
                    @Override
                    public List<QuestionPage> apply(ConsultationResponsePage response) throws Exception {
                        return getQuestionPages(response);
                    }
                })
                .doOnSuccess(new Consumer<List<QuestionPage>>() {
                    @Override
                    public void accept(List<QuestionPage> questionPages) throws Exception {
                        AskMdConsultationPresenter.this.questionPages = questionPages;
                    }
                })
                .doOnSuccess(new Consumer<List<QuestionPage>>() {
                    @Override
                    public void accept(List<QuestionPage> questionPages) throws Exception {
                        currentQuestionIndex = 0;
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<List<QuestionPage>>() {
                    @Override
                    public void accept(List<QuestionPage> questionPages) throws Exception {
                        // The view is touched only here, on the observe scheduler.
                        if (name == null) {
                            // When no name was passed in, the page supplies it and the start event
                            // is reported at this point.
                            name = currentPage.getConsultationName();
                            mvpView.setUpConsultationName(name);
                            mvpView.reportStartConsultation(name);
                        }
                        showConsultationAction();
                        showQuestionPage(questionPages.get(currentQuestionIndex).getQuestions());
                        mvpView.showProgress(currentPage.getProgressInPercent());
                        mvpView.hideLoading();
                    }
                }, onErrorAction()));
    }

    /**
     * Attaches the server's field errors to the local pages that hold the matching questions and
     * enters error mode, then shows the first page with an error.
     */
    private void processError(ConsultationResponseError response) {
        addDisposable(Single.just(response)
                .map(new Function<ConsultationResponseError, List<ConsultationError>>() {
                    @Override
                    public List<ConsultationError> apply(ConsultationResponseError response) throws Exception {
                        return response.getErrors();
                    }
                })
                .doOnSuccess(new Consumer<List<ConsultationError>>() {
                    @Override
                    public void accept(List<ConsultationError> consultationErrors) throws Exception {
                        // Old messages are dropped before new ones are attached, so only this
                        // response's errors remain.
                        resetErrorMessages();
                    }
                })
                .doOnSuccess(new Consumer<List<ConsultationError>>() {
                    @Override
                    public void accept(List<ConsultationError> consultationErrors) throws Exception {
                        isErrorMode = true;
                    }
                })
                .doOnSuccess(new Consumer<List<ConsultationError>>() {
                    @Override
                    public void accept(List<ConsultationError> errors) throws Exception {
                        setErrorsToPages(errors);
                    }
                })
                .map(new Function<List<ConsultationError>, String>() {
                    @Override
                    public String apply(List<ConsultationError> errors) throws Exception {
                        return getPageErrorMessage(errors);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        mvpView.hideLoading();
                        if (!Strings.isNullOrEmpty(string)) {
                            mvpView.showErrorMessage(string);
                        }
                        // The first local page with an error is shown, or page 0 if no error
                        // matched a question. showQuestionPage() then clears that page's own
                        // message, so the next error-mode jump moves past it.
                        currentQuestionIndex = getQuestionPageWithErrorIndex(0);
                        showQuestionPage();
                    }
                }, onErrorAction()));
    }

    /**
     * Joins the alert messages into one info message. The pages and index are untouched, so the
     * user stays on the current page.
     */
    private void processAlert(ConsultationResponseAlert response) {
        addDisposable(Single.just(response)
                .map(new Function<ConsultationResponseAlert, List<String>>() {
                    @Override
                    public List<String> apply(ConsultationResponseAlert response) throws Exception {
                        return response.getMessages();
                    }
                })
                .map(new Function<List<String>, String>() {
                    @Override
                    public String apply(List<String> messages) throws Exception {
                        return StringTool.aggregate(messages);
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String string) throws Exception {
                        mvpView.hideLoading();
                        mvpView.showInfoMessage(string);
                    }
                }, onErrorAction()));
    }

    /**
     * Opens the results screen, reports completion under the current name and closes this screen.
     */
    private void processCompletion(ConsultationResponseCompletion response) {
        addDisposable(Single.just(response)
                .map(new Function<ConsultationResponseCompletion, ConsultationResultPage>() {
                    @Override
                    public ConsultationResultPage apply(ConsultationResponseCompletion response) throws Exception {
                        return response.getResultsPage();
                    }
                })
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new Consumer<ConsultationResultPage>() {
                    @Override
                    public void accept(ConsultationResultPage resultsPage) throws Exception {
                        mvpView.navigateToResults(resultsPage);
                        mvpView.reportCompleteConsultation(name);
                        mvpView.closeScreen();
                    }
                }, onErrorAction()));
    }

    /**
     * Shared error handler for every chain. Besides choosing the message, it sets
     * isServerErrorHappened, which makes later back presses close the screen.
     */
    private Consumer<Throwable> onErrorAction() {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e(throwable.getMessage(), throwable);
                isServerErrorHappened = true;
                mvpView.hideLoading();
                if (isConnectionError(throwable)) {
                    mvpView.showNoInternetError();
                } else {
                    mvpView.showServerError();
                }
            }
        };
    }

    private List<QuestionPage> getQuestionPages(ConsultationResponsePage pageModel) {
        List<QuestionPage> questionPages = new ArrayList<>();
        QuestionPage pageToFill = null;
        // Questions A (with text), B (no text) and C (with text) give [[A, B], [C]]. The first
        // question always opens a page even without text, and no questions give an empty list.
        for (int i = 0, size = pageModel.getQuestions().size(); i < size; i++) {
            Question question = pageModel.getQuestions().get(i);
            AskMdQuestion questionModel = AskMdQuestionFactory.getQuestion(question);
            // a question with its own text starts a new page, questions without text join the current one
            if (pageToFill == null || !Strings.isNullOrEmpty(question.getQuestionText())) {
                pageToFill = new QuestionPage();
                pageToFill.setQuestions(new ArrayList<AskMdQuestion>());
                questionPages.add(pageToFill);
            }
            pageToFill.getQuestions().add(questionModel);
        }
        return questionPages;
    }

    /**
     * Concatenates the answer lists that setAnswers stored on each local page.
     */
    private List<ConsultationAnswer> getPageAnswers() {
        List<ConsultationAnswer> answers = new ArrayList<>();
        for (QuestionPage questionPage : questionPages) {
            answers.addAll(questionPage.getAnswers());
        }
        return answers;
    }

    private void resetErrorMessages() {
        for (QuestionPage questionPage : questionPages) {
            questionPage.setErrorMessage(null);
        }
    }

    /**
     * Each error is matched to local pages by question ID; errors without an ID match none.
     * Several errors on one page are joined with newlines, so "Required" and "Too high" become
     * "Required\nToo high".
     */
    private void setErrorsToPages(List<ConsultationError> errors) {
        for (ConsultationError error : errors) {
            for (QuestionPage questionPage : questionPages) {
                for (AskMdQuestion question : questionPage.getQuestions()) {
                    if (error != null && error.getQuestionId() != null &&
                            error.getQuestionId().equals(question.getQuestion().getQuestionId())) {
                        String pageErrorMessage = questionPage.getErrorMessage();
                        questionPage.setErrorMessage(!Strings.isNullOrEmpty(pageErrorMessage) ? pageErrorMessage + "\n" + error.getMessage() : error.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Collects only errors with a non-empty question ID, across all pages. With none, the result
     * is null and no message is shown.
     */
    private String getPageErrorMessage(List<ConsultationError> errors) {
        List<String> messages = new ArrayList<>();
        for (ConsultationError error : errors) {
            if (error != null && !Strings.isNullOrEmpty(error.getQuestionId())) {
                messages.add(error.getMessage());
            }
        }
        return !messages.isEmpty() ? StringTool.aggregate(messages) : null;
    }

    /**
     * Returns the first index from errorIndex onward whose page has a non-empty error message, or
     * errorIndex itself when none does. With errors on pages 1 and 3, a start of 2 gives 3; with 4
     * pages, a start of 4 gives 4.
     */
    private int getQuestionPageWithErrorIndex(int errorIndex) {
        for (int i = errorIndex; i < questionPages.size(); i++) {
            String pageErrorMessage = questionPages.get(i).getErrorMessage();
            if (!Strings.isNullOrEmpty(pageErrorMessage)) {
                errorIndex = i;
                break;
            }
        }
        return errorIndex;
    }

    /**
     * Every possible answer of the current local page's questions is removed from totalAnswers
     * first, so options the user deselected do not linger. Null or empty answers leave the page
     * with none recorded.
     */
    private void saveAnswers(List<ConsultationAnswer> answers) {
        clearCurrentPageAnswers();
        if (answers != null && !answers.isEmpty()) {
            for (ConsultationAnswer answer : answers) {
                totalAnswers.put(getUniqueAnswerId(answer.getFactId(), answer.getQuestionId()), answer);
            }
        }
    }

    private void clearCurrentPageAnswers() {
        for (AskMdQuestion question : questionPages.get(currentQuestionIndex).getQuestions()) {
            for (Answer answer : question.getQuestion().getAnswers()) {
                totalAnswers.remove(getUniqueAnswerId(answer.getFactId(), question.getQuestion().getQuestionId()));
            }
        }
    }

    /**
     * Replaces the answers stored on the current local page; these are what getPageAnswers sends.
     */
    private void setAnswers(List<ConsultationAnswer> answers) {
        questionPages.get(currentQuestionIndex).setAnswers(answers);
    }

    /**
     * For each question on the current local page, builds a map from fact ID to the value recorded
     * in totalAnswers. The map covers the question's own answers and those of nested select
     * questions for double-select and unit questions, and each nested select's previous choice is
     * then derived from it.
     */
    @Deprecated
    private void setPreviousAnswers() {
        for (AskMdQuestion question : questionPages.get(currentQuestionIndex).getQuestions()) {
            Question questionModel = question.getQuestion();
            HashMap<String, String> previousAnswersMap = new HashMap<>();
            setPreviousAnswers(questionModel.getAnswers(), questionModel, previousAnswersMap);
            boolean isDoubleSelect = question instanceof DoubleSelectQuestion;
            if (isDoubleSelect) {
                DoubleSelectQuestion doubleSelectQuestion = (DoubleSelectQuestion) question;
                setPreviousAnswers(doubleSelectQuestion.getSelectQuestion().getAnswers(), questionModel, previousAnswersMap);
                setPreviousAnswers(doubleSelectQuestion.getSecondarySelectQuestion().getAnswers(), questionModel, previousAnswersMap);
            } else if (question instanceof UnitQuestion) {
                setPreviousAnswers(((UnitQuestion) question).getSelectQuestion().getAnswers(), questionModel, previousAnswersMap);
            }
            questionModel.setPreviousValues(previousAnswersMap);
            if (isDoubleSelect) {
                DoubleSelectQuestion doubleSelectQuestion = (DoubleSelectQuestion) question;
                SelectQuestion selectQuestion = doubleSelectQuestion.getSelectQuestion();
                SelectQuestion secondarySelectQuestion = doubleSelectQuestion.getSecondarySelectQuestion();
                setSelectPreviousAnswer(questionModel, selectQuestion);
                setSelectPreviousAnswer(questionModel, secondarySelectQuestion);
            } else if (question instanceof UnitQuestion) {
                setSelectPreviousAnswer(questionModel, ((UnitQuestion) question).getSelectQuestion());
            }
        }
    }

    /**
     * Only answers found under their factId+questionId key are copied, and the resulting map is
     * keyed by fact ID alone.
     */
    private void setPreviousAnswers(List<Answer> answers, Question question, Map<String, String> previousAnswersMap) {
        for (Answer answer : answers) {
            String id = getUniqueAnswerId(answer.getFactId(), question.getQuestionId());
            if (totalAnswers.containsKey(id)) {
                ConsultationAnswer oldAnswer = totalAnswers.get(id);
                previousAnswersMap.put(oldAnswer.getFactId(), oldAnswer.getValue());
            }
        }
    }

    /**
     * The factory picks the select's previous answer from the question's stored previous values.
     */
    private void setSelectPreviousAnswer(Question question, SelectQuestion selectQuestion) {
        selectQuestion.setPreviousAnswer(AskMdQuestionFactory.getSelectPreviousAnswer(question.getPreviousValues(), selectQuestion.getAnswers()));
    }

    /**
     * True when the page number is one below the max page number, so page 4 counts as last when
     * the max is 5.
     */
    private boolean isLastPage() {
        return currentPage.getPageNumber() == currentPage.getMaxPageNumber() - 1;
    }

    /**
     * Plain concatenation: fact "f1" and question "q2" give "f1q2".
     */
    private String getUniqueAnswerId(String factId, String questionId) {
        return factId + questionId;
    }

    private void showConsultationAction() {
        ConsultationAction action;
        if (isLastPage())
            action = ConsultationAction.GET_RESULTS;
        else
            action = ConsultationAction.NEXT;


        // The flag is raised by any required RADIO, DATE, TEXT or TEXTAREA question on the page
        // without looking at answers, so such a page starts with the action disabled. Other
        // question types do not affect it.
        boolean hasRequiredQuestionsWithoutAnswer = false;
        for (AskMdQuestion question : questionPages.get(currentQuestionIndex).getQuestions()) {
            switch (question.getQuestion().getType()) {
                case RADIO:
                case DATE:
                case TEXT:
                case TEXTAREA:
                    if (question.getQuestion().getRequired()) {
                        hasRequiredQuestionsWithoutAnswer = true;
                    }
                    break;
            }
        }
        action.setEnabled(!hasRequiredQuestionsWithoutAnswer);

        mvpView.changeMainAction(action);
    }

    /**
     * Used when returning to a page; its error message is cleared before display.
     */
    private void showQuestionPage() {
        QuestionPage questionPage = questionPages.get(currentQuestionIndex);
        questionPage.setErrorMessage(null);
        showConsultationAction();
        showQuestionPage(questionPage.getQuestions());
    }

    /**
     * Every display of a page is also reported.
     */
    private void showQuestionPage(List<AskMdQuestion> questions) {
        mvpView.showQuestionPage(questions);
        mvpView.reportQuestion();
    }

    /**
     * When opened from a deep link, the root screen is opened on closing; otherwise the screen
     * just closes.
     */
    public void quitScreen() {
        if (openedFromDeeplink) {
            mvpView.closeScreenAndOpenAskMdRootScreen();
        } else {
            mvpView.closeScreen();
        }
    }
}
