/*
 * Shows a slideshow from a stored item record when that record is complete, and otherwise loads it
 * from the repository. Both paths end the same way: setSlideshow, then the menu is made visible,
 * then analytics is reported. A remote load first checks connectivity and hides the menu. Remote
 * errors are split into item-not-available and server-failure alerts.
 */
package com.syrira.realgreen.core.content.slideshow.list

import com.brisavio.models.content.ContentType
import com.brisavio.models.detailedcontent.DetailedSlideshow
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.core.content.DynamicFeedDetailsPresenter
import com.syrira.realgreen.core.model.SlideshowItemRecordData
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.tool.realminteraction.getData

class SlideshowPresenter(private val repository: SlideshowRepository) : DynamicFeedDetailsPresenter<SlideshowMvpView>() {

    /**
     * Set only on the stored-record path; the remote result goes straight to the view.
     */
    private var slideshow: DetailedSlideshow? = null

    fun getSlideshow(contentId: String, itemRecord: ItemRecord?) {
        itemRecord?.let {
            val slideshowItemRecordData = it.getData(SlideshowItemRecordData::class.java)
            val description = slideshowItemRecordData?.description
            val webUrl = slideshowItemRecordData?.webUrl
            // The record data, description and webUrl must all be present, otherwise the slideshow
            // is fetched remotely.
            if (slideshowItemRecordData != null && description != null && webUrl != null) {
                // An id and at least one slide are also required, so the !! on the slides below
                // cannot fail.
                if (slideshowItemRecordData.id != null && !slideshowItemRecordData.slides.isNullOrEmpty()) {
                    val documentContent = slideshowItemRecordData.slides
                    val title = slideshowItemRecordData.title
                    val type = ContentType.SLIDESHOW.contentName
                    val id = slideshowItemRecordData.id
                    val thumbnailUrl = slideshowItemRecordData.thumbnailUrl
                    slideshow = DetailedSlideshow(documentContent!!, title, type, id, thumbnailUrl, description, webUrl)
                    val recommendations = slideshowItemRecordData.recommendations
                    if (recommendations != null) {
                        // Recommendations are optional and are copied only when the record has
                        // them.
                        slideshow!!.recommendations = recommendations
                    }
                    mvpView.setSlideshow(slideshow)
                    mvpView.setMenuVisible(true)
                    mvpView.reportAnalytics()
                } else {
                    fetchSlideShowContent(contentId)
                }
            } else {
                fetchSlideShowContent(contentId)
            }
        } ?: run {
            fetchSlideShowContent(contentId)
        }
    }

    private fun fetchSlideShowContent(contentId: String) {
        // When offline, only the alert is shown and no request is made.
        if (!mvpView.isNetworkAvailable) {
            mvpView.showNetworkFailureAlert()
        } else {
            // The menu stays hidden while loading and is shown again only on success.
            mvpView.setMenuVisible(false)
            addDisposable(repository.getSlideshowRemotely(contentId)
                    .withDefaultSchedulers()
                    .subscribe({ slideshow ->
                        mvpView.setSlideshow(slideshow)
                        mvpView.setMenuVisible(true)
                        mvpView.reportAnalytics()
                    }, { error ->
                        if (error is RemoteException &&
                                error.getCode() == RemoteException.ErrorCode.NOT_FOUND) {
                            // A RemoteException with code NOT_FOUND means the item is missing. Any
                            // other error gets the generic server failure alert below.
                            mvpView.showItemNotAvailable()
                        } else {
                            mvpView.showServerFailureAlert()
                        }
                    }))
        }
    }
}
