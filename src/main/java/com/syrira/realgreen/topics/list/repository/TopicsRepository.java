/*
 * Contract for the topics list data source: paged remote calls for all topics, searched content
 * and followed topics. It also covers local reads of stored topics, all or only followed, and a
 * call that clears the followed mark on stored topics.
 */
package com.syrira.realgreen.topics.list.repository;

import com.brisavio.models.content.Topic;
import com.brisavio.remote.responses.AllTopicsList;
import com.brisavio.remote.responses.FollowingContentResponse;
import com.brisavio.remote.responses.SearchConvertor;
import com.syrira.realgreen.topics.base.TopicBaseRepository;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface TopicsRepository extends TopicBaseRepository {

    Single<AllTopicsList> getAllTopicsRemotely(int page, int pageSize);

    Single<Map<String, SearchConvertor>> getContentRemotely(String searchText, int page, int pageSize);

    Single<FollowingContentResponse> getFollowedTopicsRemotely(int page, int pageSize);

    Single<List<Topic>> getTopicsFromDatabase();

    Single<List<Topic>> getFollowedTopicsFromDatabase();

    void resetFollowingTopicsInDatabase();
}
