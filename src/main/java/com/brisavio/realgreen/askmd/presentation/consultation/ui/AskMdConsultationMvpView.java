/*
 * Lists what the consultation presenter can ask of its screen: render a page of questions, set the
 * main action, show progress as a percent, switch between loading, question and error states, show
 * dialogs, send analytics events, and leave the screen or go to results. AskMdConsultationActivity
 * implements each of these methods.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.ui;

import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.realgreen.askmd.model.AskMdQuestion;
import com.brisavio.realgreen.askmd.model.type.ConsultationAction;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface AskMdConsultationMvpView extends MvpView {

    void showQuestionPage(List<AskMdQuestion> questions);

    void navigateToResults(ConsultationResultPage consultationResultPage);

    void closeScreen();

    void closeScreenAndOpenAskMdRootScreen();

    void changeMainAction(ConsultationAction consultationAction);

    void showProgress(int progressPercent);

    void showLoading();

    void showResultsLoading();

    void hideLoading();

    void showQuitMessage(String consultationName);

    void showErrorMessage(String message);

    void showNoInternetError();

    void showServerError();

    void showInfoMessage(String message);

    void reportStartConsultation(String consultationName);

    void reportCompleteConsultation(String consultationName);

    void reportQuestion();

    void setUpConsultationName(String consultationName);

}
