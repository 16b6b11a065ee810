/*
 * Callbacks a presenter uses to drive the topic detail screen: progress visibility, appending or
 * clearing content, end-of-list paging state, follow reporting and the unavailable-item notice.
 */
package com.syrira.realgreen.topics.details;

import com.brisavio.models.content.Content;
import com.syrira.realgreen.core.mvp.MvpView;

import java.util.List;

public interface TopicDetailMvpView extends MvpView {
  void hideProgressBar();

  void lastPageReached(boolean lastPage);

  void removeContent();

  void reportFollowTopic(boolean following, String topicId, String topicTitle);

  void showItemNotAvailable();

  void showMoreContent(List<Content> contents);

  void showProgressBar();
}
