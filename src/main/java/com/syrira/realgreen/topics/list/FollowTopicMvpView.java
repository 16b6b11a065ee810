/*
 * View callbacks a presenter uses after a follow toggle: remove an item, confirm the change,
 * report it.
 */
package com.syrira.realgreen.topics.list;

import com.brisavio.models.content.Topic;
import com.syrira.realgreen.core.mvp.MvpView;

public interface FollowTopicMvpView extends MvpView {
    void removeItemFromList(Topic topic);
    void showMessage(Topic topic) ;
    void reportFollowTopic(boolean follow , String id, String referrer);

}
