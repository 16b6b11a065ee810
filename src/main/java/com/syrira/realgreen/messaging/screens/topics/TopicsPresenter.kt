/*
 * Fetches either a sponsor list or one sponsor's coaching topics and hands the result to an
 * attached TopicsView. It shows the loader first and hides it once the result arrives. Callers set
 * sponsor and mIsFromNotification before calling getCoachTopics. Both loaders share the navigate
 * flag, so at most one automatic jump happens across the first successful load. Later loads only
 * rebind the list. Fetched topics also replace that sponsor's offline copy.
 */
package com.syrira.realgreen.messaging.screens.topics

import com.brisavio.messaging.Sponsor
import com.brisavio.utils.handleDisposable
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.messaging.data.offline.OfflineSourceReader
import com.syrira.realgreen.messaging.data.offline.OfflineSourceWriter
import com.syrira.realgreen.messaging.screens.coachingHome.presenter.CoachingHomeRepository
import com.syrira.realgreen.messaging.util.toOfflineTopic
import javax.inject.Inject

class TopicsPresenter @Inject constructor(
    private val coachingHomeRepository: CoachingHomeRepository,
    private val sourceWriter: OfflineSourceWriter,
    private var offlineSourceReader: OfflineSourceReader
) : BasePresenter<TopicsView>() {

    /**
     * Turns on the extra navigation cases: a single unread topic or a single unread sponsor.
     */
    var mIsFromNotification: Boolean = false
    var mIsSponsorSkipped: Boolean = false
    var sponsor: Sponsor? = null
    /**
     * Starts true and is cleared after the first successful load in either method. A failed load
     * leaves it set, so a retry can still navigate.
     */
    var navigate: Boolean = true

    fun getCoachTopics() {
        if (isViewAttached) {
            mvpView!!.showLoader()
        }
        // If sponsor is null, no request is made and the loader shown above stays visible.
        sponsor?.let {
            coachingHomeRepository.getCoachingTopics(it).withDefaultSchedulers()
                .handleDisposable({ coachingTopics ->
                    sourceWriter.deleteTopicsForSponsor(it.sponsor)
                    sourceWriter.tryAddTopics(coachingTopics.map { t -> t.toOfflineTopic(it.sponsor) })
                    val unreadTopics = coachingTopics.filter { t -> t.unreadMessages > 0 }
                    mvpView?.apply {
                        // Example: the screen was opened from a notification and the unread counts
                        // are 0, 2 and 0. Only one topic is unread, so the view jumps to it. With
                        // two unread topics it only shows the list.
                        if (mIsFromNotification && navigate && unreadTopics.size == 1) {
                            navigateToMessagingPage(it, unreadTopics[0])
                        }
                        // The list is still bound after navigating, sorted by ascending priority.
                        bindTopicsToList(coachingTopics.sortedBy { topic -> topic.priority })
                        hideLoader()
                    }

                    navigate = false
                }) {
                    // Here it is the error, not the sponsor.
                    L.e(it)
                    mvpView?.apply {
                        bindTopicsToList(null)
                        hideLoader()
                    }
                }
        }

    }

    fun getSponsors() {
        if (isViewAttached) {
            mvpView!!.showLoader()
        }
        coachingHomeRepository.getSponsors()
            .withDefaultSchedulers()
            .handleDisposable({
                val unreadSponsors = it.filter { t -> t.unreadMessages > 0 }
                mvpView?.apply {
                    // A lone sponsor is opened whether or not the screen came from a notification.
                    // Example: three sponsors, one of them unread, opened from a notification,
                    // opens that one.
                    if (navigate && it.size == 1) {
                        navigateToTopicPage(it[0])
                    } else if (navigate && mIsFromNotification && unreadSponsors.size == 1) {
                        navigateToTopicPage(unreadSponsors[0])
                    }
                    bindSponsorsToList(it)
                    hideLoader()
                }
                navigate = false
            }) {
                L.e(it)
                mvpView?.apply {
                    bindTopicsToList(null)
                    hideLoader()
                }
            }
    }
}
