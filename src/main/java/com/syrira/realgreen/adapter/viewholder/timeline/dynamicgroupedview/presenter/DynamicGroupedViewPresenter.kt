/*
 * Presents one dynamic group of feed items: it opens its own Realm, builds a repository over it,
 * and asks the strategy for a live item list and the group's own record. Attaching registers a
 * change listener and pushes the list and a focus position to the view, detaching unregisters it,
 * and onDestroy closes the Realm. The paging methods read the previous or next link from the group
 * record's data, load that page, store it and tell the view whether that end has been reached. The
 * survey and multiple-choice updates fetch fresh data and write a new body into the stored item.
 * Socket messages are routed to the view.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.presenter

import com.brisavio.models.items.DynamicGroupedItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syrira.realgreen.adapter.viewholder.timeline.dynamicgroupedview.view.DynamicGroupedItemMvpView
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.core.util.websocket.params.DGParams
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.FeedFilter
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.feed.engine.strategy.DynamicGroupedItemsPresenterStrategy
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.repository.feed.item.ItemDataRepository
import com.syrira.realgreen.repository.feed.item.survey.SurveyDataRepository
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction
import com.syrira.realgreen.tool.realminteraction.getData
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmResults

class DynamicGroupedViewPresenter constructor(
        val groupId: String,
        groupViewMode: FeedViewMode =  FeedViewMode.HORIZONTAL,
        val itemId: String? = null,
        val groupItemId: String? = null
) : MvpPresenter<DynamicGroupedItemMvpView>() {

    companion object {
        /**
         * Sentinel for "no saved scroll position". It is passed to
         * scrollToPositionByFirstVisibleItem unchanged.
         */
        const val DEFAULT_SCROLL_POSITION = -1
    }

    /**
     * Kotlin runs property initializers in declaration order, so the Realm and the repository must
     * stay above the fields that use them (feedItemsManager, itemsWrapper, groupItem). Only
     * onDestroy closes this Realm.
     */
    private val realm = Realm.getDefaultInstance()
    private val feedItemsRepository: FeedItemsRepository = FeedItemsRepository(realm)


    private val feedItemsManager = FeedItemsManager(feedItemsRepository)
    private val strategy: DynamicGroupedItemsPresenterStrategy = DynamicGroupedItemsPresenterStrategy(groupId, groupViewMode)
    private val itemsRepository = ItemDataRepository()
    private val surveyRepository = SurveyDataRepository()
    /**
     * Set by getPrevPage to the count of items put at the top, and reset to the sentinel by every
     * other write. The change listener scrolls to it after the data changes.
     */
    private var visibleScrollPosition = DEFAULT_SCROLL_POSITION
    /**
     * Live list that the listener below is registered on while the view is attached.
     */
    private val itemsWrapper : IOfflineWrapper<ItemRecord> = strategy.getItems(feedItemsRepository)
    private val groupItem = strategy.getGroupItem(feedItemsRepository)

    private val offlineWrapperListener = object : SomethingChangeListener<ItemRecord> {
        override fun onSomethingChanged(oldResults: RealmResults<ItemRecord>, newResults: RealmResults<ItemRecord>, changeSet: OrderedCollectionChangeSet) {
            // While a video is playing, the scroll position is only restored on the pinned filter
            val playingVideo = PreferenceStore.isVideoPlaying()
            // The restore runs when no video is playing, or whatever the playback state, when the
            // pinned filter is the selected one.
            if (!playingVideo || PreferenceStore.getSelectedFilterIndex() == FeedFilter.indexOf(FeedFilter.PINNED)) {
                if (isViewAttached) {
                    view.scrollToPositionByFirstVisibleItem(visibleScrollPosition)
                }
            }
        }
    }



    override fun onViewAttached() {
        // The listener is registered only while a view is attached, so data changes during
        // detachment never reach a missing view.
        itemsWrapper.listeners.register(offlineWrapperListener)
        setListDataToAdapter()
    }

    override fun onViewDetached() {
        itemsWrapper.listeners.unregister(offlineWrapperListener)
        super.onViewDetached()
    }

    /**
     * Closes the Realm opened with the presenter. A detached view attaches again on the next
     * start, so only the fragment's onDestroy calls this.
     */
    fun onDestroy() = realm.close()

    /**
     * recreateTHC is passed to the view unchanged. Only refreshTHC sets it to true.
     */
    private fun setListDataToAdapter(recreateTHC: Boolean = false) {
        if(isViewAttached){
            var focusItem = groupItem.firstOrNull()?.let { getData(it, DynamicGroupedItem::class.java) }
            // An explicit itemId from the constructor wins over the group's focusedItemId.
            val itemRecordServerId = itemId ?: focusItem?.focusedItemId
            // Linear search for the first match. No id, or no match, leaves position 0. For
            // example, an id matching the record at index 3 gives 3.
            var foundPosition = 0
            if(itemRecordServerId != null){
                for (x in 0 until itemsWrapper.size) {
                    if (itemsWrapper[x].serverId == itemRecordServerId) {
                        foundPosition = x
                        break
                    }
                }
            }
            view.setListData(itemsWrapper, foundPosition,itemRecordServerId, recreateTHC, focusItem)
        }
    }

    /**
     * Does nothing when groupItemId is null. Otherwise it fetches that item remotely, stores its
     * records, clears the saved position and rebuilds the view's list with recreateTHC true.
     */
    fun refreshTHC(){
        groupItemId?.let { id->
            addDisposable(itemsRepository.getItemRemotely(id)
                    .withDefaultSchedulers()
                    .map {  ItemRecordsFactory.createItemRecords(it) }
                    .subscribe({
                        it?.let { list->
                            visibleScrollPosition = DEFAULT_SCROLL_POSITION
                            feedItemsRepository.putItems(list)
                            setListDataToAdapter(true)
                        }
                    }, {
                        // Both the error message and the log happen only while the view is
                        // attached.
                        if (isViewAttached) {
                            view.showErrorMessage()
                            L.e(it.message, it)
                        }
                    }))
        }
    }

    /**
     * When the group record, its data, links, prevPage or href is missing, it reports
     * onLoadTopFinish(true) at once, meaning there is nothing above to load.
     */
    fun getPrevPage() = groupItem
                .firstOrNull()
                ?.let {
                    getData(it, DynamicGroupedItem::class.java)
                }
                ?.links
                ?.prevPage
                ?.href?.let { url ->
                    addDisposable(strategy.loadPage(feedItemsManager, url)
                            .map {
                                // With 10 prepended items the saved position becomes 10, so the
                                // listener can scroll back to the item that was first before the
                                // insert. A null list gives the sentinel.
                                visibleScrollPosition = it.feedItems?.size ?: DEFAULT_SCROLL_POSITION
                                feedItemsRepository.putDynamicItems(it, prevPage = true)
                                // True marks the top as reached. That happens on an empty or null
                                // page, a true prevPageIsEmpty, or missing links.
                                it.feedItems.isNullOrEmpty() || (it.links?.prevPageIsEmpty ?: true)
                            }
                            .subscribe({
                                if (isViewAttached) {
                                    view.onLoadTopFinish(it)
                                }
                            }, {
                                L.e(it.message, it)
                                if (isViewAttached) {
                                    // A failed load reports false, so the view treats the top as
                                    // still loadable.
                                    view.onLoadTopFinish(false)
                                }
                            }))
                } ?: kotlin.run {
                    if (isViewAttached) {
                        view.onLoadTopFinish(true)
                    }
                }


    /**
     * Mirrors getPrevPage for the bottom end. Appending shifts nothing, so the saved position is
     * just reset.
     */
    fun getNextPage() =    groupItem
                .firstOrNull()
                ?.let {
                    getData(it, DynamicGroupedItem::class.java)
                }
                ?.links
                ?.nextPage
                ?.href?.let { url ->
                    addDisposable(strategy.loadPage(feedItemsManager, url)
                            .map {
                                visibleScrollPosition = DEFAULT_SCROLL_POSITION
                                feedItemsRepository.putDynamicItems(thcPaginationResponse = it, prevPage = false)
                                it.feedItems.isNullOrEmpty() || (it.links?.nextPageIsEmpty ?: true)
                            }
                            .subscribe({
                                if (isViewAttached) {
                                    view.onLoadBottomFinish(it)
                                }
                            }, {
                                L.e(it.message, it)
                                if (isViewAttached) {
                                    view.onLoadBottomFinish(false)
                                }
                            }))
                } ?: kotlin.run {
                    if (isViewAttached) {
                        view.onLoadBottomFinish(true)
                    }
                }

    /**
     * Loads next pages one after another, calling itself until nextPageIsEmpty is true or links
     * are missing. It then scrolls to scrollPosition, if that is positive. Each call reads the
     * next link again from groupItem.
     */
    fun getNewCardsForScrollPosition(scrollPosition:Int): Any? = groupItem
            .firstOrNull()
            ?.let {
                getData(it, DynamicGroupedItem::class.java)
            }
            ?.links
            ?.nextPage
            ?.href?.let { url ->
                addDisposable(strategy.loadPage(feedItemsManager, url)
                        .map {
                            visibleScrollPosition = DEFAULT_SCROLL_POSITION
                            feedItemsRepository.putDynamicItems(thcPaginationResponse = it, prevPage = false)
                            // Unlike getNextPage, an empty page does not stop the loop. Only the
                            // links' nextPageIsEmpty flag, or absent links, ends it.
                            it.links?.nextPageIsEmpty ?: true
                        }
                        .subscribe ({
                            it?.let { last ->
                                if (isViewAttached) {
                                    view.onLoadBottomFinish(last)
                                    // The scroll happens once, on the last page only. A position
                                    // of 0 or less never scrolls.
                                    if (scrollPosition > 0 && last) {
                                        view.scrollToPosition(scrollPosition)
                                    }
                                }
                                // The next request is made even when no view is attached.
                                if(!last) {
                                    getNewCardsForScrollPosition(scrollPosition)
                                }
                            }
                        },{
                            L.e(it.message, it)
                            if (isViewAttached) {
                                view.onLoadBottomFinish(false)
                            }
                        }))
            } ?: kotlin.run { if (isViewAttached) {
            view.onLoadBottomFinish(true)
        }}

    /**
     * onSubmitSuccess runs before the local update. If no stored copy of the item exists in this
     * group, or its data does not parse, the callback is the only effect.
     */
    fun submitSurveyAnswers(surveyAnswer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) = addDisposable(surveyRepository
            .submitAnswers(surveyAnswer.url, answers = surveyAnswer.answers)
            .withDefaultSchedulers()
            .subscribe({ component ->
                onSubmitSuccess()
                // Works on a copy of the stored group item. The edited data is written back
                // through ItemRealmInteraction.update, keyed by the answered item's serverId.
                feedItemsRepository.getGroupItemCopyByServerId(groupId, surveyAnswer.itemRecord.serverId)
                        ?.let { record ->
                            getData(record, ContentRecordData::class.java)
                        }?.let {
                            // The component returned by the submit call replaces the item's whole
                            // body.
                            it.body = component
                            visibleScrollPosition = DEFAULT_SCROLL_POSITION
                            ItemRealmInteraction.update(surveyAnswer.itemRecord.serverId, it)
                            if (DynamicGroupedViewPresenter@isViewAttached) view.notifyAdapterForDataSetChange()
                        }
            }, {
                if (DynamicGroupedViewPresenter@isViewAttached) {
                    // The failure callback runs only while a view is attached. A detached view
                    // gets no onSubmitFailed.
                    onSubmitFailed()
                    DynamicGroupedViewPresenter@view.showErrorMessage()
                    L.e(it.message, it)
                }
            }))

    /**
     * Fetches the item again, takes its first record and copies that record's body into the stored
     * group copy with the same serverId. The adapter is then refreshed and a snackbar is shown.
     */
    fun updateMcqItem(id: String) = addDisposable(itemsRepository.getItemRemotely(id)
            .withDefaultSchedulers()
            .map {
                 ItemRecordsFactory.createItemRecords(it)
            }
            .subscribe({
                it.firstOrNull()?.let {
                    feedItemsRepository.getGroupItemCopyByServerId(groupId, it.serverId)
                            ?.let { record ->
                                getData(record, ContentRecordData::class.java)
                            }?.let { record ->
                                visibleScrollPosition = DEFAULT_SCROLL_POSITION
                                // If the fresh data has no body, the stored body becomes null.
                                record.body = getData(it, ContentRecordData::class.java)?.body
                                ItemRealmInteraction.update(it.serverId, record)
                                if (DynamicGroupedViewPresenter@isViewAttached) {
                                    view.notifyAdapterForDataSetChange()
                                    DynamicGroupedViewPresenter@view.showUpdatedSnackbar()
                                }
                            }
                }
            }, {
                if (DynamicGroupedViewPresenter@isViewAttached) {
                    DynamicGroupedViewPresenter@view.showErrorMessage()
                    L.e(it.message, it)
                }
            }))


    fun onSocketMessage(message: String?, params: JsonElement?) {
        // Both arguments must be non-null. Apart from this check, message is not read.
        if (message == null || params == null) return
        // params is parsed even when no view is attached.
        val dgParams = Gson().fromJson(params, DGParams::class.java)
        if (DynamicGroupedViewPresenter@isViewAttached) {
            // True from focusChanged triggers handleWebsocket(true), false loads new items, and a
            // missing flag does nothing.
            dgParams.focusChanged?.let { focusChanged ->
                if (focusChanged) DynamicGroupedViewPresenter@view.handleWebsocket(true) else DynamicGroupedViewPresenter@view.loadNewItemsForScrollPostion()
            }
        }
    }
}
