/*
 * Bridges the Insight Wizard questionnaire screens to the remote questionnaire and items services
 * and to local storage. Questionnaire reads, answer submission and announcement sending pass
 * straight to remote calls returned as Rx types, so nothing runs until a caller subscribes. Feed
 * items are removed or re-keyed by content id in Realm. An answer request and a pending id are
 * kept in PreferenceStore for later retrieval.
 */
package com.syrira.realgreen.repository.insightwizard;

import com.brisavio.models.insightwizard.InsightWizard;
import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.InsightWizardService;
import com.brisavio.remote.services.ItemsService;
import com.brisavio.utils.RxWrapperUtil;
import com.syrira.realgreen.core.record.ItemRecord;
import com.syrira.realgreen.core.repository.PreferenceStore;
import com.syrira.realgreen.core.tool.RealmTransaction;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.List;

public class InsightWizardDataRepository implements InsightWizardRepository {

    /**
     * Both services are created once per repository instance from the shared ServiceFactory and
     * reused by every call.
     */
    private final InsightWizardService service = (InsightWizardService) ServiceFactory
            .getInstance().createService(ServiceFactory.ServiceType.INSIGHT_WIZARD);
    private final ItemsService itemsService = (ItemsService) ServiceFactory
            .getInstance().createService(ServiceFactory.ServiceType.ITEMS);

    @Override
    public Single<List<InsightWizard>> getAllQuestionnaires() {
        return service.getAllQuestionnaires();
    }

    @Override
    public Single<InsightWizard> getQuestionnaire(String questionnaireId) {
        return service.getQuestionnaire(questionnaireId);
    }

    @Override
    public Single<IwReportsItem> submitAnswers(IwAnswerRequest iwAnswerRequest, String announcementServerId) {
        // Zips two remote calls: one marks the announcement item as interacted and the other
        // submits the answers. The result emits only the submitted report, after both succeed. If
        // either call fails, the whole Single errors, and the Boolean from the interaction call is
        // discarded.
        return Single.zip(
                RxWrapperUtil.create(new RxWrapperUtil.RemoteVoidTransaction() {
                    @Override
                    public void onRemoteCall() throws RemoteException, IOException {
                        itemsService.updateItemInteraction(announcementServerId, true, null, null);
                    }
                }),
                service.submitAnswers(iwAnswerRequest),
                new BiFunction<Boolean, IwReportsItem, IwReportsItem>() {
                    @Override
                    public IwReportsItem apply(Boolean aBoolean, IwReportsItem iwReportsItem) throws Exception {
                        return iwReportsItem;
                    }
                });
    }

    @Override
    public Completable sendAnnouncement(String iwAnnouncementId) {
        return service.sendAnnouncement(iwAnnouncementId);
    }

    @Override
    public String removeItemFromDatabase(String contentId) {
        // A one-element array is used because the anonymous transaction can only capture
        // effectively final locals, and the array carries the server id back out. It stays null
        // when no record matches.
        final String[] serverId = new String[1];
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults toDelete = realm.where(ItemRecord.class)
                        .equalTo("contentId", contentId)
                        .findAll();

                // Only the first match's server id is returned, though every record with that
                // content id is deleted below.
                if (!toDelete.isEmpty()) {
                    serverId[0] = ((ItemRecord) toDelete.get(0)).getServerId();
                }

                toDelete.deleteAllFromRealm();
            }
        });

        return serverId[0];
    }

    @Override
    public void updateItemIdInDatabase(String oldId, String newId) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first record with the old content id is re-keyed; with no match nothing
                // is written.
                ItemRecord toUpdate = realm.where(ItemRecord.class)
                        .equalTo("contentId", oldId)
                        .findFirst();

                if (toUpdate != null) {
                    toUpdate.setContentId(newId);
                    realm.copyToRealmOrUpdate(toUpdate);
                }
            }
        });
    }

    @Override
    public void saveAnswerRequestForDeletion(IwAnswerRequest iwAnswerRequest) {
        // Pairs with getAnswerRequest, which reads the same stored value back.
        PreferenceStore.setIwAnswerRequest(iwAnswerRequest);
    }

    @Override
    public IwAnswerRequest getAnswerRequest() {
        return PreferenceStore.getIwAnswerRequest();
    }

    @Override
    public String getAnnouncementIdToDelete() {
        return PreferenceStore.getIwFeedItemIdToDelete();
    }
}
