/*
 * Keeps item interaction state in step between the local Realm store and the remote items service,
 * and records on each ItemRecord whether its last remote push succeeded. Flag changes go through
 * an Rx transaction that writes locally first and then calls the service, and its success or error
 * callback sets the sync flag. Action and feedback updates instead run on a cached thread pool,
 * and only while a session is signed in. Their RemoteException marks the record unsynchronized,
 * and any other exception is only logged. Every flag write opens, commits and closes its own Realm
 * instance, so it can be called from any thread.
 */
package com.syrira.realgreen.core.util

import com.brisavio.models.ItemType
import com.brisavio.models.feedback.ItemFeedback
import com.brisavio.models.feedback.SleepSummaryItemFeedback
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.ItemsService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction
import io.realm.Realm
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

object ItemRecordSynchronizationUtil {

    private val executor = Executors.newCachedThreadPool()

    /**
     * Any exception that escapes onRun is logged here instead of propagating out of the pool
     * thread. toRunnable already catches RemoteException, so what reaches this catch leaves the
     * sync flag unchanged.
     */
    private abstract class HandleInternetConnectionRunnable : Runnable {
        override fun run() {
            try {
                onRun()
            } catch (e: Exception) {
                LogUtil.logException(e, true, true)
            }
        }

        @Throws(RemoteException::class)
        protected abstract fun onRun()
    }

    /**
     * The single-flag wrappers below pass null for every flag except the one they change. The
     * local update runs before the remote call, so when the service throws, the local change stays
     * and the record is marked unsynchronized.
     */
    @JvmStatic
    fun updateItemState(serverId: String, isEngaged: Boolean?, isHidden: Boolean?, isDismissed: Boolean?, isPinned: Boolean?, listener: (() -> Unit)? = null) {
        RxWrapperUtil.create(object : RxWrapperUtil.RemoteVoidTransaction {
            override fun onRemoteCall() {
                // update in local database
                ItemRealmInteraction.update(serverId, isEngaged, isHidden, isDismissed, isPinned)
                // update in remote server
                val itemsService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService
                itemsService.updateItemInteraction(serverId, isDismissed, isEngaged, isPinned)
            }
        }).withDefaultSchedulers().doFinally {
                    // doFinally runs after both success and error, so the listener fires whatever
                    // the outcome.
                    listener?.invoke()
                }
                .subscribe(
                        { setItemRecordSynchronizationState(serverId, true) },
                        {
                            setItemRecordSynchronizationState(serverId, false)
                            L.e(it)
                        }
                )
    }

    @JvmStatic
    fun updateItemPinned(serverId: String, isPinned: Boolean?) = updateItemState(serverId, null, null, null, isPinned)

    @JvmStatic
    fun updateItemPinned(serverId: String, isPinned: Boolean?, listener: () -> Unit) = updateItemState(serverId, null, null, null, isPinned, listener)

    @JvmStatic
    fun updateItemDismissed(serverId: String, isDismissed: Boolean?) = updateItemState(serverId, null, null, isDismissed, null)

    @JvmStatic
    fun updateItemEngaged(serverId: String, isEngaged: Boolean?) = updateItemState(serverId, isEngaged, null, null, null)

    @JvmStatic
    fun updateItemHidden(serverId: String, isHidden: Boolean?) = updateItemState(serverId, null, isHidden, null, null)

    @JvmStatic
    fun updateItemAction(serverId: String, callToActionAnswered: Boolean?) {
        // When no session is signed in, the work is dropped without touching the sync flag.
        runOnlyWhenAuthorized(executor, toRunnable(serverId) {
            (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService)
                    .updateAnnouncementAction(serverId, callToActionAnswered)
        })
    }

    @JvmStatic
    fun updateItemFeedback(serverId: String, itemType: Int, feedback: ItemFeedback) {
        runOnlyWhenAuthorized(executor, toRunnable(serverId) {
            (ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS) as ItemsService)
                    .updateItemFeedback(serverId, ItemType.getType(itemType), feedback)
            // Analytics are reported only after the remote call returns without throwing, and only
            // for sleep summary feedback.
            if (feedback is SleepSummaryItemFeedback) {
                FeedItemAnalytics.reportSleepFeedback(feedback)
            }
        })

    }

    @JvmStatic
    fun setItemRecordSynchronizationState(serverId: String, isItemSynchronized: Boolean) {
        // If no ItemRecord has this serverId, the transaction commits with no change.
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.where(ItemRecord::class.java)
                .equalTo("serverId", serverId)
                .findFirst()?.apply {
                    this.isItemSynchronized = isItemSynchronized
                }
        realm.commitTransaction()
        realm.close()
    }

    private fun runOnlyWhenAuthorized(executor: ExecutorService, runnable: Runnable) {
        if (!Session.isSignIn()) {
            return
        } else {
            executor.execute(runnable)
        }
    }

    private fun toRunnable(serverId: String, listener: (String) -> Unit): Runnable {
        return object : HandleInternetConnectionRunnable() {
            override fun onRun() {
                // The flag becomes true only if the listener returns normally. A RemoteException
                // sets it false.
                try {
                    listener(serverId)
                    setItemRecordSynchronizationState(serverId, true)
                } catch (e: RemoteException) {
                    setItemRecordSynchronizationState(serverId, false)
                }
            }
        }
    }
}
