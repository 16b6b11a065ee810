/*
 * Stores topic content in Realm and sends follow changes to the server. Three remote services are
 * created per instance from the ServiceFactory singleton and are protected for subclasses. Each
 * content item is kept as a ContentRecord: jsonData holds the whole Gson-serialised model,
 * alongside columns copied from it. The two transform methods convert between the two forms, keyed
 * by the content type's model class.
 */
package com.syrira.realgreen.topics.base;

import com.brisavio.models.content.Content;
import com.brisavio.models.content.ContentType;
import com.brisavio.models.content.Tag;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.SearchService;
import com.google.gson.Gson;
import com.syrira.realgreen.core.record.content.ContentRecord;
import com.syrira.realgreen.core.record.content.ContentTagRecord;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.topics.service.FollowService;
import com.syrira.realgreen.topics.service.TopicsService;

import io.reactivex.Completable;
import io.realm.Realm;

import java.util.List;

public class TopicBaseDataRepository implements TopicBaseRepository {
    protected final TopicsService service = (TopicsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.TOPICS);
    protected final SearchService searchService = (SearchService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SEARCH);
    protected final FollowService followService = (FollowService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.FOLLOW);

    @Override
    public Completable followRemotely(String contentId, boolean follow) {
        return followService.follow(contentId, follow);
    }


    @Override
    public void saveContentInDatabase(final List<Content> contentList) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Content content : contentList) {
                    // copyToRealmOrUpdate returns the managed instance. The tag list is changed
                    // through that instance, not through the detached record that transform built.
                    ContentRecord contentRecord = realm.copyToRealmOrUpdate(transform(content));
                    // Each content item must carry a topicTag. Its normal form becomes a
                    // ContentTagRecord, which is upserted and then appended to the record's tags.
                    Tag tag = content.topicTag.normalTag();
                    ContentTagRecord contentTagRecord = new ContentTagRecord();
                    contentTagRecord.setTag(tag.getTag());
                    contentTagRecord.setTitle(tag.getTitle());
                    contentTagRecord = realm.copyToRealmOrUpdate(contentTagRecord);
                    contentRecord.getTags().add(contentTagRecord);
                }
            }
        });
    }


    @Override
    public void updateFollowedContentInDatabase(final String contentId, final boolean follow) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // An unknown id is ignored: nothing is written when no record has this serverId.
                ContentRecord contentRecord = realm.where(ContentRecord.class).equalTo("serverId", contentId).findFirst();
                if (contentRecord != null) {
                    contentRecord.setFollowed(follow);
                    // Both the followed column and the JSON copy are updated, so a later transform
                    // of the record sees the same follow state. transform(content) is called here
                    // only for its JSON.
                    Content content = transform(contentRecord);
                    content.setFollowing(follow);
                    contentRecord.setJsonData(transform(content).getJsonData());
                }
            }
        });
    }

    /**
     * The model class comes from the record's stored type string. The cast to T is unchecked, so
     * the caller's expected type must match that class.
     */
    protected <T> T transform(ContentRecord contentRecord) {
        Gson gson = new Gson();
        return (T) gson.fromJson(contentRecord.getJsonData(), ContentType.getContentType(contentRecord.getType()).getModelClass());
    }

    private ContentRecord transform(Content content) {
        ContentRecord record = new ContentRecord();
        record.setServerId(content.getId());
        record.setFollowed(content.getFollowing());
        record.setRecommended(content.isRecommended());
        record.setType(content.type().getType());
        Gson gson = new Gson();
        // Serialising with the type's model class keeps the JSON in the same class that
        // transform(ContentRecord) uses to read it back.
        record.setJsonData(gson.toJson(content, content.type().getModelClass()));
        return record;
    }

}
