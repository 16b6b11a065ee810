/*
 * Supplies topic data for the topics list from two sources: remote calls that delegate to service
 * objects inherited from the base repository, and the local Realm database. Database reads open
 * the default Realm and query ContentRecord rows of the topic type. They copy those rows out with
 * copyFromRealm and close the Realm, and only then turn the rows into Topic models through the
 * inherited transform. Clearing followed topics runs in one write transaction on the same record
 * type. Each Realm instance opened here is closed at the end of the same method.
 */
package com.syrira.realgreen.topics.list.repository;

import androidx.annotation.Nullable;

import com.brisavio.models.content.ContentType;
import com.brisavio.models.content.Topic;
import com.brisavio.remote.responses.AllTopicsList;
import com.brisavio.remote.responses.ContentResponse;
import com.brisavio.remote.responses.FollowingContentResponse;
import com.brisavio.remote.responses.SearchConvertor;
import com.syrira.realgreen.core.record.content.ContentRecord;
import com.syrira.realgreen.topics.base.TopicBaseDataRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TopicsDataRepository extends TopicBaseDataRepository implements TopicsRepository {

    @Override
    public Single<AllTopicsList> getAllTopicsRemotely(int page, int pageSize) {
        return service.getAllTopics(page, pageSize);
    }

    @Override
    public Single<Map<String, SearchConvertor>> getContentRemotely(String searchText, int page, int pageSize) {
        // Searches only three content types (articles, videos and slideshows) with the given text
        // and paging; the result comes back as a map keyed by string.
        return searchService.getContent(Arrays.asList(ContentType.ARTICLE.getContentName(),
                ContentType.VIDEO.getContentName(), ContentType.SLIDESHOW.getContentName()), searchText, page, pageSize);
    }

    @Override
    public Single<FollowingContentResponse> getFollowedTopicsRemotely(int page, int pageSize) {
        return followService.getFollowTopic(Collections.singletonList(ContentType.TOPIC.getContentName()), page, pageSize, true);
    }

    @Override
    public Single<List<Topic>> getTopicsFromDatabase() {
        // A null filter means neither the Realm query nor the later model filter looks at the
        // followed state, so every stored topic is returned.
        return getTopicsFromDatabase(null);
    }

    @Override
    public Single<List<Topic>> getFollowedTopicsFromDatabase() {
        // Passing true narrows both the Realm query and the model filter to followed topics.
        return getTopicsFromDatabase(true);
    }

    @Override
    public void resetFollowingTopicsInDatabase() {
        Realm realm = Realm.getDefaultInstance();

        // Realm records may only be changed inside a write transaction; the loop marks each
        // matching record unfollowed and the commit writes them together.
        realm.beginTransaction();
        for (ContentRecord contentRecord : realm.where(ContentRecord.class)
                .equalTo("type", ContentType.TOPIC.getType())
                .equalTo("followed", true)
                .findAll()) {
            contentRecord.setFollowed(false);
        }
        realm.commitTransaction();

        // Records from the query must not be read after this close.
        realm.close();
    }

    /**
     * Limits the request to the topic type, passes null for the second and last arguments, and
     * forwards following as given, including null.
     */
    private Single<ContentResponse> getTopicsRemotely(int page, int pageSize, @Nullable Boolean following) {
        return service.getContent(
                Collections.singletonList(ContentType.TOPIC.getContentName()),
                null, page, pageSize, following, null);
    }

    private Single<List<Topic>> getTopicsFromDatabase(@Nullable final Boolean followed) {
        // loadTopicsFromDatabase runs right away when this method is called, not at subscription,
        // because Single.just takes an already computed value; only the mapping to models is
        // deferred.
        return Single.just(loadTopicsFromDatabase(followed))
                .map(new Function<List<ContentRecord>, List<Topic>>() {
                    @Override
                    public List<Topic> apply(@io.reactivex.annotations.NonNull List<ContentRecord> contentRecords) throws Exception {
                        // Get topic models
                        List<Topic> topics = new ArrayList<>();
                        for (ContentRecord contentRecord : contentRecords) {
                            try {
                                // A record that fails to convert or is not a Topic throws here; it
                                // is logged and skipped, so the list can be shorter than the
                                // records read.
                                Topic topicModel = (Topic) transform(contentRecord);

                                if (followed != null) {
                                    // A second check, on the converted model's own following
                                    // value, so a record is kept only if the model agrees with the
                                    // requested state.
                                    if (topicModel.getFollowing() == followed) {
                                        topics.add(topicModel);
                                    }
                                } else {
                                    topics.add(topicModel);
                                }
                            } catch (Exception exc) {
                                exc.printStackTrace();
                            }
                        }

                        return topics;
                    }
                });
    }

    private List<ContentRecord> loadTopicsFromDatabase(@Nullable Boolean followed) {
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<ContentRecord> query = realm.where(ContentRecord.class)
                .equalTo("type", ContentType.TOPIC.getType());

        if (followed != null) {
            query.equalTo("followed", followed);
        }

        // copyFromRealm detaches the results into plain objects so they stay readable after the
        // Realm is closed on the next line.
        List<ContentRecord> contentRecords = realm.copyFromRealm(query.findAll());
        realm.close();

        return contentRecords;
    }
}
