package com.syrira.realgreen.database.model.feed;

import com.brisavio.models.items.TopicItem;

import java.util.List;

/**
 * Stored data of a recommended topics card: the topics it offers, in the order received.
 */
public class RecommendedTopicsItemRecordData {

    private List<TopicItem> topics;

    public List<TopicItem> getTopics() {
        return topics;
    }

    public RecommendedTopicsItemRecordData setTopics(List<TopicItem> topics) {
        this.topics = topics;
        return this;
    }
}
