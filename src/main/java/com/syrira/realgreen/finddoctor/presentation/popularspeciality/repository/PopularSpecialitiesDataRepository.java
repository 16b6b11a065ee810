/*
 * Backs the speciality screen with a remote source and a Realm cache. The remote list is filtered
 * and written to Realm as SpecialtyRecord objects, and reads map those records back to Specialty
 * models. Reads keep records whose popularity is at least 1.0 and sort them by name.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.repository;

import com.brisavio.models.healthprovider.Specialty;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.PaginationResponse;
import com.brisavio.remote.services.HealthProviderService;
import com.syrira.realgreen.core.tool.RealmMapper;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.core.util.Strings;
import com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class PopularSpecialitiesDataRepository implements PopularSpecialitiesRepository {
    private final HealthProviderService healthService;

    public PopularSpecialitiesDataRepository() {
        healthService = (HealthProviderService) ServiceFactory.getInstance()
                .createService(ServiceFactory.ServiceType.HEALTH_PROVIDER);
    }

    @Override
    public Single<List<Specialty>> getAllSpecialitiesRemotely() {
        // Calls the health provider service with Integer.MAX_VALUE and 1 as arguments and unwraps
        // the paged response into its plain content list.
        return healthService.getSpecialities(Integer.MAX_VALUE, 1)
                .map(new Function<PaginationResponse<Specialty>, List<Specialty>>() {
                    @Override
                    public List<Specialty> apply(PaginationResponse<Specialty> specialtyPaginationResponse) throws Exception {
                        return specialtyPaginationResponse.getContentList();
                    }
                });
    }

    @Override
    public void saveSpecialitiesToDatabase(final List<Specialty> specialities) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<SpecialtyRecord> records = new ArrayList<>(specialities.size());
                for (Specialty specialty : specialities) {
                    // Entries that are null or lack a name or id are dropped, so a list of 10 with
                    // 2 nameless entries stores 8. Records already in Realm but absent from the
                    // new list are not removed.
                    if (specialty != null
                            && !Strings.isNullOrEmpty(specialty.getName())
                            && !Strings.isNullOrEmpty(specialty.getId())) {
                        records.add(CommonCoreRealmInteractionKt.toRecord(specialty));
                    }
                }
                realm.insertOrUpdate(records);
            }
        });
    }

    @Override
    public Single<List<Specialty>> getPopularSpecialitiesFromDatabase() {
        // Single.just takes a value that is already computed, so the Realm query runs when this
        // method is called, on the caller's thread, not at subscription. Inside the presenter's
        // flatMap, that is the subscribe scheduler's thread.
        return Single.just(loadPopularSpecialitiesFromDatabase())
                .map(new Function<List<SpecialtyRecord>, List<Specialty>>() {
                    @Override
                    public List<Specialty> apply(List<SpecialtyRecord> specialtyRecords) throws Exception {
                        return RealmMapper.map(specialtyRecords, CommonCoreRealmInteractionKt.SPECIALTY_MAPPER);
                    }
                });
    }

    private List<SpecialtyRecord> loadPopularSpecialitiesFromDatabase() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SpecialtyRecord> results = realm.where(SpecialtyRecord.class)
                .greaterThanOrEqualTo("popularity", 1.0)
                .sort("name", Sort.ASCENDING)
                .findAll();
        // Fall back to all specialities when none is marked popular
        if (results.isEmpty()) {
            results = realm.where(SpecialtyRecord.class).sort("name", Sort.ASCENDING).findAll();
        }
        // copyFromRealm makes unmanaged copies, which stay readable after the instance is closed
        // on the next line. Returning the results directly would leave objects tied to a closed
        // Realm.
        List<SpecialtyRecord> response = realm.copyFromRealm(results);
        realm.close();
        return response;
    }
}
