/*
 * View contract for the topics list: paging, clearing, loaders, errors and switching between the
 * grid and empty screens.
 */
package com.syrira.realgreen.topics.list;

import com.brisavio.models.content.Topic;

import java.util.List;

public interface TopicsMvpView extends FollowTopicMvpView {
    /**
     * Child indices for the fragment's view switcher: the topic grid and the empty or error
     * screen.
     */
    int TOPICS_SCREEN = 0;
    int EMPTY_SCREEN = 1;
    void showTopics(List<Topic> topics);
    void finishPagination(boolean isEndOfList);
    void clearTopics();
    void showLoader();
    void hideLoader();
    void showItemNotAvailable();
    void showEmptyFollowingScreen();
    void showFollowingList();
}
