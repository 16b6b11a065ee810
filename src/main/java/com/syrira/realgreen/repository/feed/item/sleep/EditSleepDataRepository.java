/*
 * Repository for editing sleep items. It writes sleep data and item records to local storage and
 * sends sleep feedback and item interaction flags to the items service. Each remote call is
 * wrapped into a Single<Boolean> by RxWrapperUtil. Both local saves do nothing when the record has
 * no server id.
 */
package com.syrira.realgreen.repository.feed.item.sleep;

import com.brisavio.models.ItemType;
import com.brisavio.models.feedback.SleepSummaryItemFeedback;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.ItemsService;
import com.brisavio.utils.RxWrapperUtil;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics;
import com.syrira.realgreen.repository.feed.item.ItemDataRepository;
import com.syrira.realgreen.tool.realminteraction.ItemRealmInteraction;
import com.syrira.realgreen.tracker.database.model.SleepItemRecordData;

import io.reactivex.Single;
import io.realm.Realm;

import java.io.IOException;

public class EditSleepDataRepository extends ItemDataRepository implements EditSleepRepository {

    @Override
    public void saveSleepItemToLocalDB(SleepItemRecordData itemData, ItemRecord itemRecord) {
        if (itemRecord.getServerId() != null) {
            itemData.setConfirmed(true);
            ItemRealmInteraction.update(itemRecord.getServerId(), itemData);
        }
    }

    @Override
    public Single<Boolean> updateItem(final String id, final SleepSummaryItemFeedback feedback) {
        // The service is obtained when updateItem is called, but the network call runs only inside
        // the wrapped transaction.
        final ItemsService itemsService = (ItemsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS);
        return RxWrapperUtil.create(new RxWrapperUtil.RemoteVoidTransaction() {
            @Override
            public void onRemoteCall() throws RemoteException, IOException {
                itemsService.updateItemFeedback(id, ItemType.SLEEP_SUMMARY, feedback);
                // Analytics are reported only after updateItemFeedback returns without throwing.
                FeedItemAnalytics.reportSleepFeedback(feedback);
            }
        });
    }

    @Override
    public Single<Boolean> updateItemDismissedRemotly(final String id, final Boolean isDismissed, final Boolean isEngaged, final Boolean isPinned) {
        final ItemsService itemsService = (ItemsService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ITEMS);
        return RxWrapperUtil.create(new RxWrapperUtil.RemoteVoidTransaction() {
            @Override
            public void onRemoteCall() throws RemoteException, IOException {
                itemsService.updateItemInteraction(id, isDismissed, isEngaged, isPinned);
            }
        });
    }

    @Override
    public void saveSleepItemToLocalDB(final ItemRecord itemRecord) {
        if (itemRecord.getServerId() != null) {
            // The write runs asynchronously, so this method returns before the record is stored.
            // copyToRealmOrUpdate inserts the record or replaces the stored one with the same
            // primary key.
            RealmTransaction.executeAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(itemRecord);
                }
            });
        }
    }

}
