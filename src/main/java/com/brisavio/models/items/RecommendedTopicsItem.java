package com.brisavio.models.items;

import com.brisavio.models.Item;
import java.util.List;

public class RecommendedTopicsItem extends Item {

    private List<TopicItem> topics;

    public List<TopicItem> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicItem> topics) {
        this.topics = topics;
    }
}
