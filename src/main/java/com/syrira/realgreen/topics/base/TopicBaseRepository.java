/*
 * Contract for following content remotely and for saving content and its follow state locally.
 */
package com.syrira.realgreen.topics.base;

import com.brisavio.models.content.Content;

import io.reactivex.Completable;

import java.util.List;

public interface TopicBaseRepository {

    Completable followRemotely(String id, boolean follow);

    void saveContentInDatabase(List<Content> contentList);

    void updateFollowedContentInDatabase(String contentId, boolean follow);

}
