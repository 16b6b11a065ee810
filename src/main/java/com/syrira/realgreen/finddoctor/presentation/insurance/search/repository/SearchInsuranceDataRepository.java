/*
 * Implements the insurance repository over two sources: the remote health provider service, which
 * supplies the plan catalog, and a Realm copy that searches run against. Downloaded plans are
 * converted to records and upserted in a single transaction. A search reads the matching records,
 * detaches them from Realm and maps them back to plan models. The service is obtained once, in the
 * constructor, from the shared service factory.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.repository;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.PaginationResponse;
import com.brisavio.remote.services.HealthProviderService;
import com.syrira.realgreen.core.tool.RealmMapper;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.finddoctor.model.record.InsuranceRecord;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SearchInsuranceDataRepository implements SearchInsuranceRepository {

    private final HealthProviderService healthService;

    public SearchInsuranceDataRepository() {
        healthService = (HealthProviderService) ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.HEALTH_PROVIDER);
    }

    @Override
    public Single<List<InsurancePlan>> getAllInsurancesRemotely() {
        // Asks for page 1 with a page size of Integer.MAX_VALUE so the whole catalog comes back as
        // one page. Only the content list is kept, and the pagination data is dropped.
        return healthService
                .getInsurances(Integer.MAX_VALUE, 1)
                .map(new Function<PaginationResponse<InsurancePlan>, List<InsurancePlan>>() {
                    @Override
                    public List<InsurancePlan> apply(PaginationResponse<InsurancePlan> planPaginationResponse) throws Exception {
                        return planPaginationResponse.getContentList();
                    }
                });
    }

    @Override
    public Single<List<InsurancePlan>> getMyInsurancesRemotely() {
        return null;
    }

    @Override
    public void saveInsurancesInDatabase(final List<InsurancePlan> insurances) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every plan is converted to a record inside the transaction. The whole batch is
                // then written with one insertOrUpdate call, which updates any row whose primary
                // key already exists instead of adding a second copy.
                List<InsuranceRecord> insuranceRecords = new ArrayList<>(insurances.size());

                for (InsurancePlan insurance : insurances) {
                    insuranceRecords.add(CommonCoreRealmInteractionKt.toRecord(insurance));
                }

                realm.insertOrUpdate(insuranceRecords);
            }
        });
    }

    @Override
    public Single<List<InsurancePlan>> searchInsurancesInDatabase(final String term) {
        // Single.fromCallable defers the Realm query until subscription, so it runs on the
        // subscribing thread and its failures reach the error callback.
        return Single
                .fromCallable(new Callable<List<InsuranceRecord>>() {
                    @Override
                    public List<InsuranceRecord> call() throws Exception {
                        return loadInsurancesFromDatabase(term);
                    }
                })
                .map(new Function<List<InsuranceRecord>, List<InsurancePlan>>() {
                    @Override
                    public List<InsurancePlan> apply(List<InsuranceRecord> records) throws Exception {
                        return RealmMapper.map(records, CommonCoreRealmInteractionKt.INSURANCE_MAPPER);
                    }
                });
    }

    private List<InsuranceRecord> loadInsurancesFromDatabase(String term) {
        // Opens a Realm instance on the thread that runs the callable, which is the thread the
        // subscriber chose. The instance is closed below on that same thread.
        Realm realm = Realm.getDefaultInstance();

        // Matches a case-insensitive substring in either the name or the carrier name. For
        // example, the term "blue" matches a plan named "Blue Choice", and also a plan whose
        // carrier name contains "BLUE".
        RealmResults<InsuranceRecord> realmResults = realm
                .where(InsuranceRecord.class)
                .contains("name", term, Case.INSENSITIVE)
                .or()
                .contains("carrierName", term, Case.INSENSITIVE)
                .findAll();

        // copyFromRealm turns the live results into detached objects, so they can still be read
        // after the close below and can be passed to other threads. Closing before copying would
        // make the managed results unusable.
        List<InsuranceRecord> results = realm.copyFromRealm(realmResults);
        realm.close();
        return results;
    }
}
