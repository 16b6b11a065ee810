/*
 * Loading contract for the slideshow presenter: one slideshow per content id, as an RxJava Single.
 */
package com.syrira.realgreen.core.content.slideshow.list

import com.brisavio.models.detailedcontent.DetailedSlideshow
import io.reactivex.Single

interface SlideshowRepository {
    fun getSlideshowRemotely(contentId: String): Single<DetailedSlideshow>
}
