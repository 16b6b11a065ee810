/*
 * Callbacks the search presenter drives on the results screen, covering loading, tabs, empty and
 * error states, the place lookup and follow analytics, in addition to the follow-topic callbacks
 * it inherits.
 */
package com.syrira.realgreen.screen.search;

import com.brisavio.models.search.SearchType;
import com.brisavio.remote.responses.Search;
import com.syrira.realgreen.topics.list.FollowTopicMvpView;

import java.util.List;

public interface SearchResultsMvpView extends FollowTopicMvpView {

  void showTabs(List<SearchType> tabs, Search search);

  void showLoader();

  void showNoResultsPlaceholder();

  void showNoResultError();

  void hideLoader();

  void showTooShortTermSearchMessage();

  void showServerError();

  void hideErrorContainer();

  void initLocationForPlaces();

  void reportFollowTopic(boolean isFollow, String topicId, String pageName);
}
