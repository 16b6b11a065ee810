/*
 * Pushes locally recorded feed item changes to the items server as a background job. onStartJob
 * cancels all scheduled jobs when no session is signed in; otherwise it runs sync() on a new
 * thread and reports the job finished once sync returns. sync() reads unsynchronized ItemRecords
 * from Realm, highest sortIndex first, and within one write transaction sends at most 20 of them.
 * For those it sends feedback for call, sleep, question and template items, the announcement
 * action when a call to action exists, and the interaction flags for every record. Each remote
 * call goes through updateItem, which marks the record for retry when the call throws
 * RemoteException.
 */
package com.syrira.realgreen.service.job

import com.brisavio.models.ItemType
import com.brisavio.models.feedback.ItemFeedback
import com.brisavio.models.feedback.SleepSummaryItemFeedback
import com.brisavio.models.items.AnnouncementItem
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ItemsService
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.database.model.feed.CallItemRecordData
import com.syrira.realgreen.database.record.ContentRecordData
import com.syrira.realgreen.tool.jobscheduler.JobScheduler
import com.syrira.realgreen.tool.realminteraction.getData
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData
import io.realm.Realm
import io.realm.Sort

class ItemRecordSyncService: JobService() {

    companion object {
        private val TAG = ItemRecordSyncService::class.java.simpleName
    }

    private var thread: Thread? = null

    override fun onStartJob(jobParameters: JobParameters): Boolean {

        L.d(TAG, "onStartJob")

        // Returning false tells the dispatcher that no work is still running, so no jobFinished
        // call is expected for this run.
        if(!Session.isSignIn()) {

            JobScheduler.get().cancelAllJobs()
            return false
        }

        thread = Thread({

            L.d(TAG, "Item Record Sync job finished")
            sync()
            jobFinished(jobParameters, false)
        }, "Item Record Sync Thread")

        thread!!.start()
        // Returning true means the work goes on in the thread, which ends the job through
        // jobFinished with needsReschedule set to false.
        return true
    }

    /**
     * False asks the dispatcher not to reschedule the job when it is stopped early.
     */
    override fun onStopJob(job: JobParameters): Boolean = false

    override fun onDestroy() {

        super.onDestroy()

        L.d(TAG, "onDestroy")
        
        try {
            
            if(thread != null && thread!!.isAlive) {
                thread!!.stop()
            }
        } catch (ignored: Exception) {
        }
    }

    private fun sync() {

        val realm = Realm.getDefaultInstance()
        // With 25 unsynchronized records, for example, the 20 with the highest sortIndex are sent
        // in this run and the other 5 stay unsynchronized for a later run.
        val itemsRecords = realm.where(ItemRecord::class.java).equalTo("isItemSynchronized", false).sort("sortIndex", Sort.DESCENDING).findAll()

        if(itemsRecords.size > 0) {

            val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService

            // The loop changes managed record fields, which Realm allows only inside a write
            // transaction; a transaction that is already open is reused rather than begun twice.
            if(!realm.isInTransaction) {
                realm.beginTransaction()
            }

            itemsRecords.take(20).forEach { itemRecord ->

                // Synchronized unless one of the calls below fails.
                itemRecord.isItemSynchronized = true
                // Stays null for item types with no matching branch or no stored feedback, so only
                // the state update runs for them.
                var feedback: ItemFeedback? = null

                when(ItemType.getType(itemRecord.itemType)) {

                    ItemType.CALL_SUMMARY -> {

                        getData(itemRecord, CallItemRecordData::class.java)?.feedback?.let { it ->
                            feedback = it
                        }
                    }

                    ItemType.SLEEP_SUMMARY -> {

                        getData(itemRecord, SleepItemRecordData::class.java)?.feedback?.let { it ->
                            feedback = it
                        }
                    }

                    ItemType.QUESTION,
                    ItemType.TEMPLATE -> {

                        getData(itemRecord, ContentRecordData::class.java)?.feedback?.let { it ->
                            feedback = it
                        }
                    }

                    else -> Unit
                }

                /* announcement special case */
                if (ItemType.getType(itemRecord.itemType) == ItemType.ANNOUNCEMENT) {

                    var cta: AnnouncementItem.CallToAction? = null
                    // Only the presence of a call to action matters here; the server is always
                    // told true for it.
                    getData(itemRecord, AnnouncementItem::class.java)?.let { item ->
                        cta = item.cta
                    }
                    if(cta != null) {
                        updateItem(itemRecord) {itemRecordExisting ->

                            /* update */
                            service.updateAnnouncementAction(itemRecordExisting.serverId, true)
                        }
                    }
                }

                // Analytics run inside the same lambda after the feedback call, so a
                // RemoteException from that call skips the sleep report.
                feedback?.let { feedbackSafe ->
                    updateItem(itemRecord) {itemRecordExisting ->

                        /* update */
                            service.updateItemFeedback(
                                itemRecordExisting.serverId,
                                ItemType.getType(itemRecord.itemType),
                                feedbackSafe
                            )
                        sendAnalyticsForSleepFeedback(feedbackSafe)
                    }

                }

                /* update state */
                updateItemState(itemRecord, service)
            }

            // Commits every flag change made in the loop, including flags cleared by failed calls,
            // so those records are picked up again next run.
            realm.commitTransaction()
        }

        realm.close()
    }

    /**
     * Update an item state in the server.
     */
    private fun updateItemState(itemRecord: ItemRecord, itemsService: ItemsService) {

        updateItem(itemRecord) {

            itemRecord.isEngaged = itemRecord.isEngaged
            itemRecord.isHidden = itemRecord.isHidden
            itemRecord.isDismissed = itemRecord.isDismissed
            itemRecord.isPinned = itemRecord.isPinned
            itemsService.updateItemInteraction(itemRecord.serverId, itemRecord.isDismissed, itemRecord.isEngaged, itemRecord.isPinned)
        }
    }

    /**
     * Sleep analytics report
     */
    internal fun sendAnalyticsForSleepFeedback(feedback: ItemFeedback?) {
        // A null feedback makes the safe call yield null, which is not equal to SLEEP_SUMMARY, so
        // nothing is reported.
        if (feedback?.contentType == ItemType.SLEEP_SUMMARY) {
            FeedItemAnalytics.reportSleepFeedback(feedback as SleepSummaryItemFeedback)
        }
    }

    /**
     * update Item Record
     */
    private fun updateItem(itemRecord: ItemRecord, listener: (ItemRecord) -> Unit) {
        // A failed call clears the flag that sync() set, and a later call that succeeds leaves it
        // cleared, so the record is retried. Only RemoteException is caught; other exceptions
        // propagate.
        try {
            listener.invoke(itemRecord)
        } catch (e: RemoteException) {
            // This runs inside sync's open transaction, so the cleared flag is saved by its
            // commit.
            itemRecord.isItemSynchronized = false
        }
    }
}
