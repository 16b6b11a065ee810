/*
 * Presents the items of one group in a horizontal list and refreshes single items of that group
 * from the server. Construction opens a Realm, builds the group's item wrapper through a strategy
 * over a repository backed by that Realm, and the wrapper is handed to the view when it attaches.
 * Survey submissions and item reloads run as tracked subscriptions; on success they write a new
 * body into a copy of the stored item and, if the view is still attached, notify its adapter.
 * onDestroy must come last, since it closes the Realm the feed repository reads.
 */
package com.syrira.realgreen.adapter.viewholder.timeline.groupedview.presenter

import com.brisavio.models.template.TemplateComponent
import com.syrira.realgreen.adapter.viewholder.timeline.groupedview.view.GroupedItemMvpView
import com.syrira.realgreen.core.content.adapter.FeedViewMode
import com.syrira.realgreen.core.mvp2.MvpPresenter
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.data.IOfflineWrapper
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.database.tool.ItemRecordsFactory
import com.syrira.realgreen.feed.engine.repository.FeedItemsRepository
import com.syrira.realgreen.feed.engine.strategy.GroupedItemsPresenterStrategy
import com.syrira.realgreen.model.SurveyAnswer
import com.syrira.realgreen.repository.feed.item.ItemDataRepository
import com.syrira.realgreen.repository.feed.item.survey.SurveyDataRepository
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction
import com.syrira.realgreen.tool.realminteraction.getData
import io.realm.Realm

class GroupedViewPresenter(val groupId: String) : MvpPresenter<GroupedItemMvpView>() {

    /**
     * Opened once per presenter and released only by onDestroy; the feed repository and the items
     * wrapper below depend on it staying open.
     */
    private val realm = Realm.getDefaultInstance()
    private val feedItemsRepository = FeedItemsRepository(realm)
    /**
     * Built eagerly at construction, so the wrapper exists before any view attaches and
     * onViewAttached only passes it on.
     */
    private val itemsWrapper = GroupedItemsPresenterStrategy(groupId, FeedViewMode.HORIZONTAL).getItems(feedItemsRepository)
    private val surveyRepository = SurveyDataRepository()
    private val itemsRepository = ItemDataRepository()

    override fun onViewAttached() {
        if (isViewAttached) {
            // Re-attaching hands the same wrapper over again rather than running a new query.
            view.setListData(itemsWrapper)
        }
    }

    /**
     * Closes the Realm opened with the presenter, once the holder has replaced it with the next
     * bind's presenter.
     */
    fun onDestroy() = realm.close()

    /**
     * Submits survey answers to be stored on the server
     *
     * @param surveyAnswer the survey item together with its URL and the chosen answers
     * @param onSubmitFailed called when submitting fails while the view is attached
     * @param onSubmitSuccess called when the server accepted the answers
     */
    fun submitSurveyAnswers(
        surveyAnswer: SurveyAnswer,
        onSubmitFailed: () -> Unit,
        onSubmitSuccess: () -> Unit
    ) {
        // Registered through addDisposable so the request is tracked with the presenter's other
        // subscriptions.
        addDisposable(withDefaultSchedulers(surveyRepository.submitAnswers(surveyAnswer.url, surveyAnswer.answers))
            .subscribe(
                { component: TemplateComponent ->
                    onSubmitSuccess()
                    // survey needs to be updated locally to reflect new answers

                    val itemCopy = feedItemsRepository.getGroupItemCopyByServerId(groupId, surveyAnswer.itemRecord.serverId)
                    val data = itemCopy?.getData(ContentRecordData::class.java)
                    data?.let {
                        data.body = component
                        // The returned component replaces the whole body, and the update is stored
                        // under the item's server id.
                        ItemRealmInteraction.update(surveyAnswer.itemRecord.serverId, data)
                        if (isViewAttached) {
                            view.notifyAdapter()
                        }
                    }
                },
                { e ->
                    if (isViewAttached) {
                        // While the view is detached a failure is dropped: neither the callback,
                        // the message nor the log runs.
                        onSubmitFailed()
                        view.showErrorMessage()
                        L.e(e.message, e)
                    }
                }
            )
        )
    }

    /**
     * Reloads one item by id from the server and copies only its body into the stored group item;
     * there is no caller callback for success or failure.
     */
    fun updateMcqItem(id : String) {
        addDisposable(withDefaultSchedulers(itemsRepository.getItemRemotely(id))
            .map {
                // A response may give several records; only the first is used, and an empty result
                // changes nothing.
                ItemRecordsFactory.createItemRecords(it)
            }
            .subscribe(
                { itemRecords ->
                    val itemRecord: ItemRecord? = itemRecords.firstOrNull()
                    // the local copy of the item is replaced with the body loaded from the server
                    itemRecord?.let {
                        val itemCopy = feedItemsRepository.getGroupItemCopyByServerId(groupId, itemRecord.serverId)

                        val data = itemCopy?.getData(ContentRecordData::class.java)
                        data?.let {
                            // Only the body is taken over, and a fetched record without
                            // ContentRecordData sets the stored body to null.
                            data.body = itemRecord.getData(ContentRecordData::class.java)?.body
                            ItemRealmInteraction.update(itemRecord.serverId, data)
                            if (isViewAttached) {
                                view.notifyAdapter()
                                view.showUpdatedSnackbar()
                            }
                        }
                    }
                },
                { error ->
                    if (isViewAttached) {
                        view.showErrorMessage()
                        L.e(error.message, error)
                    }
                }
            )
        )
    }
}
