/*
 * Turns a result page into the header of the symptom result screen. The result count over all
 * categories fills the title format, and one line per category forms the subtitle. A page with no
 * results gets the empty screen instead of a header.
 */
package com.brisavio.realgreen.askmd.presentation.symptom.presenter;

import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.models.askmd.result.ResultsCategory;
import com.brisavio.realgreen.askmd.presentation.symptom.ui.AskMdSymptomResultsMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;

import java.util.List;

public class AskMdSymptomResultsPresenter extends BasePresenter<AskMdSymptomResultsMvpView> {

    public void setUpViewTitle(String categoryTitle, ConsultationResultPage consultationResultPage) {
        int nbCauses = getTotalNumberOfCauses(consultationResultPage.getResultsCategories());
        // categoryTitle is a format string whose placeholder takes the total; categories with 2
        // and 3 results give 5.
        String formattedTitle = String.format(categoryTitle, nbCauses);
        String formattedSubtitle = getSubTitle(consultationResultPage.getResultsCategories());

        if (nbCauses == 0) {
            mvpView.showEmptyScreen();
        } else {
            mvpView.hideErrorContainer();
            mvpView.setUpView(formattedTitle, formattedSubtitle);
        }
    }

    private int getTotalNumberOfCauses(List<ResultsCategory> causesCategories) {
        int nbCauses = 0;
        for (ResultsCategory causesCategory : causesCategories) {
            nbCauses += causesCategory.getResults().size();
        }

        return nbCauses;
    }

    private String getSubTitle(List<ResultsCategory> causesCategories) {
        StringBuffer causesListTitle = new StringBuffer();

        for (ResultsCategory category : causesCategories) {
            // A newline goes only between entries, so categories of 2 and 3 results titled A and B
            // give "2 A" and "3 B" on two lines with no trailing break.
            if (causesListTitle.length() > 0) {
                causesListTitle.append("\n");
            }
            causesListTitle.append(String.format("%d %s", category.getResults().size(), category.getTitle()));
        }
        return causesListTitle.toString();
    }
}
