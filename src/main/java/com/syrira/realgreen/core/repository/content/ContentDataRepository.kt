/*
 * Fetches articles, slideshows and videos by id from the content service, returning each as an
 * RxJava Single. Article and slideshow calls pass the service result through unchanged.
 */
package com.syrira.realgreen.core.repository.content

import com.brisavio.models.content.Video
import com.brisavio.models.detailedcontent.DetailedArticle
import com.brisavio.models.detailedcontent.DetailedSlideshow
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ContentService
import io.reactivex.Single

class ContentDataRepository : ContentRepository {
    /**
     * The service is created once, when the repository is constructed, and all three calls share
     * it.
     */
    private val contentService: ContentService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.CONTENT) as ContentService

    override fun getArticleRemotely(id: String): Single<DetailedArticle> {
        return contentService.getArticle(id)
    }

    override fun getSlideshowRemotely(id: String): Single<DetailedSlideshow> {
        return contentService.getSlideshow(id)
    }

    override fun getVideoRemotely(id: String): Single<Video> {
        // The video response is wrapped, so map emits only its content.
        return contentService.getVideo(id).map {
            it.content
        }
    }
}
