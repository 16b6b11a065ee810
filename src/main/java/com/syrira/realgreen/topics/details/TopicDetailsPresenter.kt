/*
 * Loads a topic's content page by page for the detail view, switching between the network and the
 * local database as connectivity changes. showContent is the entry point. On the first online page
 * it fetches the topic and its primary tag, stores both, and then loads content. Later pages reuse
 * the stored primary tag, so page 1 has to succeed first. Remote results are saved to the
 * database, and the offline path loads them all at once by the topic's tag. follow sends the
 * follow state remotely, then updates the database and the view.
 */
package com.syrira.realgreen.topics.details

import com.brisavio.models.content.Content
import com.brisavio.models.content.ContentType
import com.brisavio.models.content.Tag
import com.brisavio.models.content.Topic
import com.brisavio.remote.RemoteException
import com.brisavio.remote.responses.ContentResponse
import com.brisavio.remote.responses.SearchConvertor
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.topics.details.repository.TopicRepository
import com.syrira.realgreen.topics.model.TopicPrimaryTagResponse
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.ArrayList

class TopicDetailsPresenter : BasePresenter<TopicDetailMvpView> {
    /**
     * Used only as the log tag when an offline load cannot start.
     */
    private val TAG = TopicDetailsPresenter::class.java.simpleName

    private var topicId: String? = null
    private var topic: Topic? = null

    private val repository: TopicRepository
    /**
     * Stays null until the first showContent call, then holds the last seen network state, which
     * lets clearIfNewSource detect a switch.
     */
    private var isOnlineSource: Boolean? = null

    // Built topic modal
    private lateinit var formedTopic: Topic
    /**
     * Set together with formedTopic by fetchTopicPrimaryTag. callRealContent reads both, so
     * calling it before page 1 has loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var primaryTagId: String

    /**
     * If topic is null, topic and topicId both stay null.
     */
    constructor(topic: Topic?, repository: TopicRepository) : this(repository) {
        this.topic = topic
        this.topicId = topic?.primaryTag
    }

    constructor(topicId: String?, repository: TopicRepository) : this(repository) {
        this.topicId = topicId
    }

    private constructor(repository: TopicRepository) {
        this.repository = repository
    }

    /**
     * Does nothing while offline, or when the topic has no tag or its tag title is empty. The
     * stored topic is still replaced before the tag check.
     */
    fun follow(topic: Topic, isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) return

        this.topic = topic
        if (topic.topicTag == null || Strings.isNullOrEmpty(topic.topicTag.normalTag().title)) {
            return
        }

        val id = topic.topicTag.id
        // The tag id, not the topic id, is sent remotely, while the database update and the report
        // use the topic id.
        val observable = repository.followRemotely(id, topic.following).withDefaultSchedulers()
        addDisposable(observable.subscribe(Action {
            // The database and the view change only after the remote call completes, so a failed
            // request is only logged.
            repository.updateFollowedContentInDatabase(topic.id, topic.following)
            mvpView.reportFollowTopic(topic.following, topic.id, topic.title)
        }, Consumer<Throwable> { L.e(it.message, it) }))
    }

    /**
     * For example, online page 1 fetches the primary tag first and online page 3 loads content
     * directly. Offline, content is loaded only when the source has just switched, because the
     * database path already returns everything at once.
     */
    fun showContent(page: Int, isNetworkAvailable: Boolean) {
        val isSourceWasChanged = clearIfNewSource(isNetworkAvailable)
        if (isNetworkAvailable) {
            if (page == 1) {
                fetchTopicPrimaryTag(page)
            } else {
                callRealContent(page)
            }
        } else {
            if (isSourceWasChanged) {
                fetchContentOffline()
            }
        }
    }

    private fun getStringTags(tags: List<Tag>): List<String> {
        val stringTags: MutableList<String> = ArrayList(tags.size)
        for (tag in tags) {
            // The `!!` throws if any tag has a null tag string.
            stringTags.add(tag.tag!!)
        }
        return stringTags
    }

    fun returnTopic(): Topic? {
        return topic
    }

    /**
     * Flattens the results of every convertor into one list, in map iteration order. The cast
     * assumes each results list holds Content.
     */
    private fun convertContentResponse(contentConvertorMap: Map<String, SearchConvertor>): ContentResponse {
        val newList: MutableList<Content> = ArrayList()
        for (entry in contentConvertorMap.entries) {
            val list = entry.value.results as List<Content>
            newList.addAll(list)
        }
        val contentResponse = ContentResponse()
        contentResponse.contentList = newList
        return contentResponse
    }

    private fun clearIfNewSource(isNetworkAvailable: Boolean): Boolean {
        // The first call always counts as a change, since the stored state is null. Going from
        // true to false, or the reverse, also counts, and the view is then cleared and shows
        // progress.
        val isSourceWasChanged = (isOnlineSource == null
                || isOnlineSource != isNetworkAvailable)

        if (isSourceWasChanged) {
            isOnlineSource = isNetworkAvailable

            // changed source from offline to online or
            // vise versa so we need clean everything and
            // start from the beginning

            mvpView.removeContent()
            mvpView.showProgressBar()
        }

        return isSourceWasChanged
    }

    private fun geTopicId(): String? {
        // The topic's own id takes priority over topicId.
        return if (topic == null) {
            topicId
        } else topic!!.id
    }

    private fun fetchTopicPrimaryTag(page: Int) {
        val single = repository.getTopicRemotely(geTopicId())
        addDisposable(single.withDefaultSchedulers().subscribe(Consumer { topicPrimaryTag ->
            formedTopic = topicPrimaryTag.topic
            primaryTagId = topicPrimaryTag.primaryTag
            callRealContent(page)
        }, Consumer { throwable -> showErrorOnLoading(throwable) }))
    }

    private fun callRealContent(page: Int) {
        // doOnSuccess saves the list before the subscriber adds the topic item, so the header
        // topic is never written to the database.
        val single = getContentObservable(primaryTagId, page).doOnSuccess { contentResponse: ContentResponse ->
            // save it to database
            repository.saveContentInDatabase(contentResponse.contentList)
        }
        addDisposable(single.withDefaultSchedulers().subscribe(Consumer { contentResponse ->
            val contentList = contentResponse.contentList.toMutableList()

            // we want to insert topic at the beginning of on page 1
            if (page == 1) {
                // For example, a 10-item page 1 becomes 11 items with the topic first. Because of
                // this, page 1 is never reported as empty.
                contentList.add(0, formedTopic)
            }
            contentResponse.contentList = contentList
            mvpView.lastPageReached(contentResponse.contentList.isEmpty())
            mvpView.hideProgressBar()
            // Keeps only non-null items whose type resolves to one of the known ContentType
            // values.
            mvpView.showMoreContent(contentResponse.contentList.filter {
                it != null && ContentType.values().any { t ->
                    t == ContentType.get(it.type)
                }
            })
        }, Consumer { throwable -> showErrorOnLoading(throwable) }))
    }

    private fun getContentObservable(topicId: String, page: Int): Single<ContentResponse> {
        L.d("page - $page")

        // 10 items per page
        val observable = repository.getContentRemotely(topicId, 10, page - 1)
        return observable.map(object : Function<Map<String, SearchConvertor>, ContentResponse> {
            override fun apply(map: Map<String, SearchConvertor>): ContentResponse {
                return convertContentResponse(map)
            }
        })
    }

    private fun showErrorOnLoading(throwable: Throwable) {
        mvpView.hideProgressBar()
        L.e(throwable.message, throwable)
        // Only NOT_FOUND shows the not-available state. Any other error just hides progress and
        // logs.
        if (throwable is RemoteException
            && throwable.code == RemoteException.ErrorCode.NOT_FOUND) {
            mvpView.showItemNotAvailable()
        }
    }

    private fun fetchContentOffline() {
        // A presenter built from an id alone has no topic until follow is called, so offline
        // loading cannot run in that case.
        if (topic == null || topic!!.topicTag == null) {
            L.e(TAG, "The topic item is empty can't load from database")
            return
        }

        val stringTags = getStringTags(
            listOf(topic!!.topicTag.normalTag()))
        val observable = repository.getContentFromDatabase(stringTags).withDefaultSchedulers()
        addDisposable(observable.subscribe(Consumer { contents ->
            // it doesn't support a paing for database since database store has no limit to get the content
            // and display all of them at once
            // so user need to connect to internet to get more results
            mvpView.lastPageReached(true)
            mvpView.hideProgressBar()
            if (contents.isEmpty()) {
                // When nothing is stored, the topic itself is shown as the only item.
                contents.add(topic)
            }

            mvpView.showMoreContent(contents.filter {
                it != null && ContentType.values().any { t ->
                    t == it.type()
                }
            })
        }, Consumer { throwable ->
            mvpView.hideProgressBar()
            // On a database error, progress is hidden and the error is logged, but no error state
            // is shown.
            L.e(throwable.message, throwable)
        }))
    }
}
