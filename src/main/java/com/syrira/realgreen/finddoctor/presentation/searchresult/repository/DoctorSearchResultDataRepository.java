/*
 * Implements the search repository with the remote health provider service and the local Realm
 * database; the database search is inherited from the base repository. Remote searches fix several
 * service arguments and default the radius. Saving copies the physicians into Realm and then links
 * each record's related data in the same transaction block.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.repository;

import com.brisavio.models.healthprovider.Gender;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.PhysicianPaginationResponse;
import com.brisavio.remote.services.HealthProviderService;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.finddoctor.model.record.PhysicianRecord;
import com.syrira.realgreen.finddoctor.presentation.search.repository.DoctorSearchBaseDataRepository;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchResultDataRepository extends DoctorSearchBaseDataRepository implements DoctorSearchResultRepository {

    /**
     * Created once per repository instance from the shared service factory.
     */
    private final HealthProviderService healthService = (HealthProviderService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.HEALTH_PROVIDER);

    @Override
    public Single<PhysicianPaginationResponse> getPhysiciansRemotely(NetworkStatus status, String searchTerm, List<String> specialtyIds,
                                                                     List<String> selectedInsurancePlanIds, Integer countryId,
                                                                     Gender selectedGender, Double latitude, Double longitude,
                                                                     Double radiusKm, Double maxDistance, Double maxCost) {

        // A null radius becomes 5000.0, while a given one such as 2.5 passes through unchanged;
        // the null arguments and the constants 100 and 1 are the same on every call.
        return healthService.getPhysicians(status, searchTerm, specialtyIds, selectedInsurancePlanIds,
                null, selectedGender, null, null, countryId,
                maxDistance, maxCost, latitude, longitude, radiusKm == null ? 5000.0 : radiusKm.doubleValue(), 100, 1);
    }

    @Override
    public void savePhysiciansToDatabase(final List<Physician> physicians) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Physicians are first converted to unmanaged records, one per physician, in list
                // order.
                List<PhysicianRecord> records = new ArrayList<>(physicians.size());
                for (Physician physician : physicians) {
                    records.add(CommonCoreRealmInteractionKt.toRecord(physician));
                }

                // copyToRealmOrUpdate inserts or overwrites by primary key and returns managed
                // copies, and the relationships below are attached to those managed copies rather
                // than the unmanaged records.
                List<PhysicianRecord> finalRecords = realm.copyToRealmOrUpdate(records);

                // Managed records keep the order of the physicians they were made from
                for (int i = 0; i < physicians.size(); i++) {
                    Physician physician = physicians.get(i);
                    PhysicianRecord record = finalRecords.get(i);
                    addPhysicianRelationships(realm, record, physician);
                }
            }
        });
    }
}
