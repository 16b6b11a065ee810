/*
 * Fetches a detailed slideshow by content id from the remote content service. The service is
 * obtained from ServiceFactory on each call and cast to ContentService.
 */
package com.syrira.realgreen.core.content.slideshow.list

import com.brisavio.models.detailedcontent.DetailedSlideshow
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ContentService
import io.reactivex.Single

class SlideshowDataRepository : SlideshowRepository {

    override fun getSlideshowRemotely(contentId: String): Single<DetailedSlideshow> {
        val contentService: ContentService =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.CONTENT) as ContentService
        return contentService.getSlideshow(contentId)
    }
}
