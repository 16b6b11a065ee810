/*
 * Callback receiving a changed topic and a flag for the list kind.
 */
package com.syrira.realgreen.topics.list;

import com.brisavio.models.content.Topic;

public interface TopicItemUpdateListener {
    void onTopicWasUpdated(Topic topic, boolean isListOfFollowedTopics);
}
