/*
 * Contract for fetching one slideshow, article or video from the server by its id. Each result
 * comes as an RxJava Single that emits the model or an error.
 */
package com.syrira.realgreen.core.repository.content;

import androidx.annotation.NonNull;

import com.brisavio.models.content.Video;
import com.brisavio.models.detailedcontent.DetailedArticle;
import com.brisavio.models.detailedcontent.DetailedSlideshow;

import io.reactivex.Single;

public interface ContentRepository {
    Single<DetailedSlideshow> getSlideshowRemotely(@NonNull String serverId);

    Single<DetailedArticle> getArticleRemotely(@NonNull String serverId);

    Single<Video> getVideoRemotely(@NonNull String serverId);
}
