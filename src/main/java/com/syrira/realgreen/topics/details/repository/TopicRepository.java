/*
 * Defines the topic-details data operations: remote content search, a single topic, the followed
 * topics, and locally stored content filtered by tags.
 */
package com.syrira.realgreen.topics.details.repository;

import com.brisavio.models.content.Content;
import com.brisavio.remote.responses.FollowingContentResponse;
import com.brisavio.remote.responses.SearchConvertor;
import com.syrira.realgreen.topics.base.TopicBaseRepository;
import com.syrira.realgreen.topics.model.TopicPrimaryTagResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface TopicRepository extends TopicBaseRepository {
    /**
     * Implementations receive the two integers by position; TopicDataRepository forwards them
     * unchanged to the search service.
     */
    Single<Map<String, SearchConvertor>> getContentRemotely(String searchText, int pagination, int from);

    Single<TopicPrimaryTagResponse> getTopicRemotely(String id);

    Single<FollowingContentResponse> getFollowedTopicsRemotely(int pagination, int from);

    Single<List<Content>> getContentFromDatabase(List<String> toList);
}
