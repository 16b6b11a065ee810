/*
 * Flattens a consultation's categorized results into a single list for the result screen and hands
 * it to the view. The first entry is always a header built from the given caption. After it, each
 * category adds one header entry for its title and then one entry per result. The view turns
 * header flags and positions into view types.
 */
package com.brisavio.realgreen.askmd.presentation.result.presenter;

import com.brisavio.models.askmd.result.Result;
import com.brisavio.models.askmd.result.ResultsCategory;
import com.brisavio.realgreen.askmd.model.CauseListItem;
import com.brisavio.realgreen.askmd.presentation.result.ui.AskMdResultMvpView;
import com.syrira.realgreen.core.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AskMdResultPresenter extends BasePresenter<AskMdResultMvpView> {

  /**
   * Converts {@link ResultsCategory#results} to a {@link CauseListItem} list and passes to {@link
   * AskMdResultMvpView#showCauseList(List)}.
   */
  public void prepareList(String causeHeader, List<ResultsCategory> resultsCategories) {
    // For example, a caption, then category A with 2 results and category B with 1, gives 1 +
    // (1+2) + (1+1) = 6 entries; with no categories, only the caption header remains.
    List<CauseListItem> items = new ArrayList<>();
    items.add(0, createHeaderItem(causeHeader));
    for (ResultsCategory category : resultsCategories) {
      items.add(createHeaderItem(category.getTitle()));
      items.addAll(mapListToCauseList(category.getResults()));
    }
    mvpView.showCauseList(items);
  }

  private CauseListItem createHeaderItem(String header) {
    CauseListItem item = new CauseListItem();
    item.setText(header);
    // Header entries carry text only and no Result, so they cannot be opened.
    item.setHeader(true);
    return item;
  }

  /**
   * Convert {@link Result} to {@link CauseListItem}.
   */
  private List<CauseListItem> mapListToCauseList(List<Result> items) {
    List<CauseListItem> mappedList = new ArrayList<>();
    for (Result result : items) {
      CauseListItem item = new CauseListItem();
      item.setHeader(false);
      item.setText(result.getTitle());
      // Keeps the source Result so a tap on the row can open its overview.
      item.setItem(result);
      mappedList.add(item);
    }
    return mappedList;
  }
}
