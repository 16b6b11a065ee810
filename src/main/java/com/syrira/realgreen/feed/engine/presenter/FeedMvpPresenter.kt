/*
 * Presents a paged feed of ItemRecords kept in a Realm, with a PresenterStrategy deciding which
 * stored items are listed, how pages are fetched and whether an empty state exists. Loaded pages
 * are not handed to the view; they are written into FeedItemsRepository, and a change listener on
 * the strategy's IOfflineWrapper then updates list and message visibility. Head loads replace the
 * stored items, while tail loads add to them starting from the view's last sort index. Both kinds
 * of load are kept in loads across detach until onViewDestroyed clears them, and onDestroy must
 * close the Realm opened in init. Survey answers and updateMcqItem write item content back through
 * ItemRealmInteraction.
 */
package com.syrira.realgreen.feed.engine.presenter

import com.brisavio.models.template.TemplateComponent
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.data.SomethingChangeListener
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.network.FeedItemsManager
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.feed.engine.strategy.PresenterStrategy
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.repository.feed.item.ItemDataRepository
import com.syrira.realgreen.repository.feed.item.survey.SurveyDataRepository
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction
import com.syrira.realgreen.tool.realminteraction.getData

import io.reactivex.disposables.CompositeDisposable
import io.realm.OrderedCollectionChangeSet
import io.realm.Realm
import io.realm.RealmResults

/**
 * When areFeedItemsToBeDeletedOnInit is true, stored items are wiped before the wrapper is taken
 * from the strategy. The first attach then finds it empty and starts a head load.
 */
open class FeedMvpPresenter<IView : FeedMvpView>(
        private val strategy: PresenterStrategy,
        areFeedItemsToBeDeletedOnInit: Boolean
) : MvpPresenter<IView>() {

    /**
     * Used only as a fallback key when an updated item is not found by its own server id; while
     * null that fallback lookup is skipped.
     */
    var groupId: String? = null

    private val realm: Realm
    protected val feedItemsRepository: FeedItemsRepository
    private val feedItemsManager: FeedItemsManager
    private val surveyrepository: SurveyDataRepository = SurveyDataRepository()
    private val itemsRepository: ItemDataRepository = ItemDataRepository()
    /**
     * Taken once from the strategy; the same wrapper is given to every view that attaches.
     */
    private val itemsWrapper: IOfflineWrapper<ItemRecord>
    private val dataSetChangeListener: SomethingChangeListener<ItemRecord>

    /**
     * Sort index of the last started tail load. An equal request is skipped, so repeated scroll
     * callbacks at the same end start one load, not many.
     */
    private var sortIndexToLoad: Int? = null

    /**
     * Set by extendSizeOfPageForLoad and used as the head load's page size only when a view
     * attaches to an empty wrapper; null is passed on to the strategy unchanged.
     */
    private var extendedSizeOfPageToLoad: Int? = null

    /**
     * Head and tail loads. They outlive a stop, so their pages are stored for the next start, and
     * are disposed when the view is destroyed.
     */
    private val loads = CompositeDisposable()

    init {
        // Held for the presenter's whole life, unlike the short-lived instances opened in
        // submitSurveyAnswers and updateMcqItem.
        realm = Realm.getDefaultInstance()
        feedItemsRepository = FeedItemsRepository(realm)
        feedItemsManager = FeedItemsManager(feedItemsRepository)

        if (areFeedItemsToBeDeletedOnInit) {
            feedItemsRepository.deleteAllItems()
        }

        itemsWrapper = strategy.getItems(feedItemsRepository)
        // Runs on each change of the wrapper's results. dataUpdated is skipped for an emptied
        // list, but visibility still follows the new size.
        dataSetChangeListener = object : SomethingChangeListener<ItemRecord> {
            override fun onSomethingChanged(oldResults: RealmResults<ItemRecord>, newResults: RealmResults<ItemRecord>, changeSet: OrderedCollectionChangeSet) {
                updateCoreElementsVisibility(newResults.size)

                if (newResults.isNotEmpty()) {
                    dataUpdated()
                }
            }
        }
    }

    /**
     * The listener is registered on every attach and removed in onViewDetached, so attach cycles
     * don't stack registrations.
     */
    override fun onViewAttached() {
        if (isViewAttached) {
            view.setListData(itemsWrapper)
            itemsWrapper.listeners.register(dataSetChangeListener)
        }

        // With stored items (for example a view rebuilt while the wrapper still holds a page)
        // nothing is fetched; the spinner is stopped and the list shown.
        if (itemsWrapper.isEmpty()) {
            loadItemsToHead(extendedSizeOfPageToLoad)
        } else if (isViewAttached) {
            view.setRefreshing(false)
            view.setListVisible(true)
        }
    }

    /**
     * No-op hook that subclasses can override to react to a non-empty data change.
     */
    protected open fun dataUpdated() {

    }

    override fun onViewDetached() {
        // Loads still in flight keep running while detached, and their results still reach the
        // repository.
        itemsWrapper.listeners.removeAll()
    }

    override fun onViewDestroyed() {
        loads.clear()
        // A tail load cut off here is asked for again by the next view.
        sortIndexToLoad = null
    }

    /**
     * Closes the Realm opened in init once the fragment itself is destroyed: a view rebuilt after
     * onViewDestroyed still reads the items through it.
     */
    fun onDestroy() = realm.close()

    /**
     * Results go only to the repository; the registered change listener is what refreshes the
     * view.
     */
    fun updateItems(ids: List<String>) {
        if (isViewAttached) {
            feedItemsManager.loadAllItemsByIds(ids)
                    .subscribe(
                            { items -> feedItemsRepository.putItems(items) },
                            { t ->
                                L.e(t.message, t)
                                handleLoadError()
                            }
                    )
        }
    }

    fun loadItemsToHead(pageSize: Int? = null) {
        if (isViewAttached) {
            view.setRefreshing(true)
            // Kept in loads rather than cleared on detach, so a page arriving while no view is
            // attached is still stored for the next one.
            loads.add(strategy.loadItems(feedItemsManager, pageSize = pageSize)
                    .subscribe(
                            { records ->
                                handleLoadedItemsToHead(records)
                                if (isViewAttached) {
                                    view.setRefreshing(false)
                                    view.notifyAdapterForChanges()
                                }
                                // Uses the wrapper's size after replacement.
                                updateCoreElementsVisibility(itemsWrapper.size)
                            },
                            { t ->
                                L.e(t.message, t)
                                handleLoadError()
                                if (isViewAttached) {
                                    view.setRefreshing(false)
                                }
                            }
                    ))
        }
    }

    fun removeItem(serverId: String) {
        if (isViewAttached) {
            feedItemsRepository.deleteItem(serverId)
        }
    }

    /**
     * Subclasses may override how a head page is stored; by default it replaces every stored item.
     */
    protected open fun handleLoadedItemsToHead(itemRecords: List<ItemRecord>) {
        feedItemsRepository.replaceAllItemsWith(itemRecords)
    }

    fun deleteSortIndexAfterBackOnline() {
        sortIndexToLoad = null
    }

    fun loadItemsToTail() {
        if (isViewAttached) {
            // Example: the view reports 40 while sortIndexToLoad is null, so 40 is stored and a
            // load starts; further calls reporting 40 do nothing until the view reports, say, 60.
            if (view.getLastSortIndex() != null && view.getLastSortIndex() != sortIndexToLoad) {
                if (isViewAttached) {
                    view.showFooterLoader()
                }
                sortIndexToLoad = view.getLastSortIndex()
                loads.add(strategy.loadItems(feedItemsManager, view.getLastSortIndex())
                        .doFinally({
                            if (isViewAttached) {
                                view.hideFooterLoader()
                            }
                        })
                        .subscribe(
                                { records -> handleLoadedItemsToTail(records) },
                                { t ->
                                    L.e(t.message, t)
                                    handleLoadError()
                                }
                        ))
            }
        }
    }

    /**
     * Tail pages are put into the repository without clearing the items already there.
     */
    protected fun handleLoadedItemsToTail(itemRecords: List<ItemRecord>) {
        feedItemsRepository.putItems(itemRecords)
    }

    /**
     * With items on screen, only a snackbar is shown and the list stays; with none, the ERROR
     * message replaces the list.
     */
    fun handleLoadError() {
        if (isViewAttached) {
            if (view.hasItems()) {
                view.showErrorSnackbar()
            } else {
                view.setListVisible(false)
                view.setMessageViewState(FeedMvpView.Message.ERROR)
            }
        }
    }

    /**
     * onSubmitSuccess runs even without a view, but onSubmitFailed only while one is attached. On
     * success the response becomes the stored item's body, looked up first by server id, then
     * inside groupId's group.
     */
    fun submitSurveyAnswers(surveyAnswer: SurveyAnswer, onSubmitFailed: () -> Unit, onSubmitSuccess: () -> Unit) {
        addDisposable(
                surveyrepository.submitAnswers(surveyAnswer.url, surveyAnswer.answers)
                        .withDefaultSchedulers()
                        .subscribe(
                                { response: TemplateComponent ->
                                    onSubmitSuccess()
                                    if (isViewAttached) {
                                        // This Realm exists only for the lookup, and use closes it
                                        // before the data is changed and written back with
                                        // ItemRealmInteraction.update.
                                        val freshContentRecordData = Realm.getDefaultInstance().use { realm ->
                                            FeedItemsRepository(realm).getItemCopyById(surveyAnswer.itemRecord.serverId)?.getData(ContentRecordData::class.java)
                                                    ?: groupId?.let {
                                                        FeedItemsRepository(realm).getGroupItemCopyByServerId(it, surveyAnswer.itemRecord.serverId)?.getData(ContentRecordData::class.java)
                                                    }
                                        }

                                        if (freshContentRecordData != null) {
                                            freshContentRecordData.body = response
                                            ItemRealmInteraction.update(surveyAnswer.itemRecord.serverId, freshContentRecordData)
                                            view.notifyAdapterForChanges()
                                        }
                                    }
                                },
                                { t ->
                                    if (isViewAttached) {
                                        onSubmitFailed()
                                        view.showErrorSnackbar()
                                        L.e(t.message, t)
                                    }
                                }
                        )
        )
    }

    /**
     * Fetches the item remotely and keeps the first record ItemRecordsFactory builds, or null, in
     * which case nothing is updated. The direct lookup uses the fetched record's serverId, while
     * the group fallback uses the itemId argument.
     */
    fun updateMcqItem(itemId: String) {
        addDisposable(itemsRepository.getItemRemotely(itemId)
                .withDefaultSchedulers()
                .map { ItemRecordsFactory.createItemRecords(it).firstOrNull() }
                .subscribe(
                        { newItem: ItemRecord? ->
                            if (newItem != null && isViewAttached) {
                                val freshContentRecordData = Realm.getDefaultInstance().use { realm ->
                                    FeedItemsRepository(realm).getItemCopyById(newItem.serverId)?.getData(ContentRecordData::class.java)
                                            ?: groupId?.let {
                                                FeedItemsRepository(realm).getGroupItemCopyByServerId(it, itemId)?.getData(ContentRecordData::class.java)
                                            }
                                }

                                if (freshContentRecordData != null) {
                                    val freshNewContentRecordData = newItem.getData(ContentRecordData::class.java)
                                    // Only the body is replaced; if the fetched record has no
                                    // ContentRecordData, the stored body becomes null.
                                    freshContentRecordData.body = freshNewContentRecordData?.body
                                    ItemRealmInteraction.update(newItem.serverId, freshContentRecordData)

                                    view.notifyAdapterForChanges()
                                    view.showUpdatedSnackBar()
                                }
                            }
                        },
                        { error ->
                            if (isViewAttached) {
                                view.showErrorSnackbar()
                                L.e(error.message, error)
                            }
                        }
                ))
    }

    /**
     * Example: a count of 0 with supportsEmptyState false keeps the empty list visible and the
     * message HIDDEN. Only a count of 0 with support shows EMPTY.
     */
    private fun updateCoreElementsVisibility(itemsCount: Int) {
        if (isViewAttached) {
            if (itemsCount == 0 && strategy.supportsEmptyState()) {
                view.setListVisible(false)
                view.setMessageViewState(FeedMvpView.Message.EMPTY)
            } else {
                view.setListVisible(true)
                view.setMessageViewState(FeedMvpView.Message.HIDDEN)
            }
        }
    }

    /**
     * Example: 35 makes the next head load started by onViewAttached request pageSize 35.
     */
    fun extendSizeOfPageForLoad(lastVisibleItem: Int) {
        extendedSizeOfPageToLoad = lastVisibleItem
    }
}
