/*
 * View contract the intro presenter drives. It shows each intro step, launches the questionnaire
 * with the fetched questions and metadata, reports errors and analytics, and hides the loader.
 */
package com.syrira.realgreen.screen.insightwizard;

import com.brisavio.models.insightwizard.IwIntro;
import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface InsightWizardIntroMvpView extends MvpView {

    void showIntro(IwIntro intro);

    void startQuestionnaire(String wizardId, List<IwQuestion> questions, String title, String subtitle, String iconUrl);

    void hideDefaultLoader();

    void showItemNotAvailable();

    void showServerFailureAlert();

    void reportAnalytics(String pageName);
}
