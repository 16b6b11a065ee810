/*
 * Supplies the topic screens with data from three remote services held by the base repository and
 * from the local Realm store. The remote methods forward their arguments to searchService, service
 * or followService and return those Singles unchanged. The database path first queries content
 * records that match any of the given tags, detaches them and closes the Realm instance. It then
 * converts each record to a Content and skips any record whose conversion throws.
 */
package com.syrira.realgreen.topics.details.repository;

import com.brisavio.models.content.Content;
import com.brisavio.models.content.ContentType;
import com.brisavio.remote.responses.FollowingContentResponse;
import com.brisavio.remote.responses.SearchConvertor;
import com.syrira.realgreen.core.record.content.ContentRecord;
import com.syrira.realgreen.topics.base.TopicBaseDataRepository;
import com.syrira.realgreen.topics.model.TopicPrimaryTagResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TopicDataRepository extends TopicBaseDataRepository implements TopicRepository {

    @Override
    public Single<Map<String, SearchConvertor>> getContentRemotely(String text, int from, int page) {
        // The search is limited to articles, videos and slideshows; the two integers go to
        // getContent in the order they were received.
        List<String> postTypes = Arrays.asList(ContentType.ARTICLE.getContentName(), ContentType.VIDEO.getContentName(), ContentType.SLIDESHOW.getContentName());
        return (searchService.getContent(postTypes, text, from, page));
    }

    @Override
    public Single<TopicPrimaryTagResponse> getTopicRemotely(String id) {
        return (service.getTopic(id));
    }

    @Override
    public Single<FollowingContentResponse> getFollowedTopicsRemotely(int from, int size) {
        // Only the topic content type is requested; from, size and the trailing true flag are
        // passed through as given.
        return (followService.getFollowTopic(Collections.singletonList(ContentType.TOPIC.getContentName()),
                from, size, true));
    }

    @Override
    public Single<List<Content>> getContentFromDatabase(List<String> tags) {
        // Single.just evaluates its argument at once, so the Realm query runs on the calling
        // thread when this method is called, not when the Single is subscribed.
        return Single.just(loadContentFromDatabase(tags)).map(new Function<List<ContentRecord>, List<Content>>() {
            @Override
            public List<Content> apply(List<ContentRecord> contentRecords) throws Exception {
                List<Content> contentsList = new ArrayList<>();
                for (ContentRecord contentRecord : contentRecords) {
                    // A record that fails to transform is logged and dropped, so the result can
                    // hold fewer items than there were records.
                    try {
                        contentsList.add((Content) transform(contentRecord));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return contentsList;
            }
        });
    }

    /**
     * Returns detached records whose tags contain any keyword, e.g. ["a","b"] builds the group
     * (tags.tag == "a" OR tags.tag == "b").
     */
    private List<ContentRecord> loadContentFromDatabase(List<String> keywords) {
        // The default instance opened here must be released, which the finally block does even
        // when the query throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmQuery<ContentRecord> query = realm.where(ContentRecord.class)
                    .beginGroup();

            int index = 0;
            for (String keyWord : keywords) {
                query.equalTo("tags.tag", keyWord);
                // No or is added after the last keyword. The position comes from a running
                // counter over the list.
                if (index++ != keywords.size() - 1) {
                    query.or();
                }
            }
            query.endGroup();
            // copyFromRealm detaches the results, so they stay usable after the instance is closed
            // in the finally block.
            return realm.copyFromRealm(query.findAll());
        } finally {
            realm.close();
        }
    }

}
