/*
 * Searches physicians stored in the local Realm database and links a physician record to its
 * specialty and insurance records. searchPhysiciansFromDatabase defers the query until
 * subscription, then maps the detached records to Physician models. The subclass uses
 * addPhysicianRelationships and the paging constants for its network and save paths.
 */
package com.syrira.realgreen.finddoctor.presentation.search.repository;

import com.brisavio.models.healthprovider.InsurancePlan;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.tool.RealmMapper;
import com.syrira.realgreen.finddoctor.model.record.PhysicianRecord;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DoctorSearchBaseDataRepository implements DoctorSearchBaseRepository {

    public static final double SEARCH_RADIUS = 5000.0;
    /**
     * Cap on offline matches copied out of Realm: 250 matches yield the first 100, and 40 matches
     * yield all 40.
     */
    private static final int PHYSICIAN_OFFLINE_LIMIT = 100;
    protected static final int PHYSICIAN_PAGINATION_LIMIT = 100;
    protected static final int DEFAULT_COUNT = 10;
    protected static final int DEFAULT_PAGE = 0;
    protected static final int SEARCH_LIMIT_SIZE = 10;

    @Override
    public Single<List<Physician>> searchPhysiciansFromDatabase(String query) {
        // fromCallable opens, queries and closes Realm on whichever thread subscribes, and does no
        // work until then.
        return Single.fromCallable(new Callable<List<PhysicianRecord>>() {
            @Override
            public List<PhysicianRecord> call() throws Exception {
                return loadPhysiciansFromDatabase(query);
            }
        }).map(new Function<List<PhysicianRecord>, List<Physician>>() {
            @Override
            public List<Physician> apply(List<PhysicianRecord> physicianRecords) throws Exception {
                // Mapping works on the detached copies, so no open Realm is needed at this point.
                return RealmMapper.map(physicianRecords, CommonCoreRealmInteractionKt.PHYSICIAN_MAPPER);
            }
        });
    }

    /**
     * Must be called inside a write transaction, since copyToRealmOrUpdate needs one; related
     * records are inserted or updated by primary key, and the managed copies are appended to the
     * physician's lists. A null specialties or insurances list leaves that relation untouched.
     */
    protected void addPhysicianRelationships(Realm realm, PhysicianRecord physicianRecord, Physician remotePhysician) {
        if (remotePhysician.getSpecialties() != null) { // add specialties
            List<Specialty> specialties = remotePhysician.getSpecialties();
            List specialtyRecords = new ArrayList<>(specialties.size());
            for (Specialty specialty : specialties) {
                specialtyRecords.add(CommonCoreRealmInteractionKt.toRecord(specialty));
            }
            List localSpecialties = realm.copyToRealmOrUpdate(specialtyRecords);
            physicianRecord.getSpecialties().addAll(localSpecialties);
        }

        if (remotePhysician.getInsurances() != null) { // add insurances
            List<InsurancePlan> insuracnePlans = remotePhysician.getInsurances();

            List insuracnePlansRecords = new ArrayList<>(insuracnePlans.size());
            for (InsurancePlan insurancePlan : insuracnePlans) {
                insuracnePlansRecords.add(CommonCoreRealmInteractionKt.toRecord(insurancePlan));
            }
            List localInsurancePlans = realm.copyToRealmOrUpdate(insuracnePlansRecords);
            physicianRecord.getInsurances().addAll(localInsurancePlans);
        }
    }

    private List<PhysicianRecord> loadPhysiciansFromDatabase(String query) {
        Realm realm = Realm.getDefaultInstance();

        // A record matches if the query appears, ignoring case, in any name field, the bio, a
        // specialty name, or an insurance name or carrier.
        RealmResults<PhysicianRecord> results = realm.where(PhysicianRecord.class)
                .contains("firstName", query, Case.INSENSITIVE)
                .or().contains("lastName", query, Case.INSENSITIVE)
                .or().contains("fullName", query, Case.INSENSITIVE)
                .or().contains("bio", query, Case.INSENSITIVE)
                .or().contains("specialties.name", query, Case.INSENSITIVE)
                .or().contains("insurances.name", query, Case.INSENSITIVE)
                .or().contains("insurances.carrierName", query, Case.INSENSITIVE)
                .findAll();


        List<PhysicianRecord> limitedResults = results.size() > PHYSICIAN_OFFLINE_LIMIT ? results.subList(0, PHYSICIAN_OFFLINE_LIMIT) : null;
        // copyFromRealm detaches the records, which keeps them usable after the close below;
        // managed results would be invalid once the Realm closes.
        List<PhysicianRecord>  copied = realm.copyFromRealm(limitedResults != null ? limitedResults : results);

        realm.close();

        return copied;
    }
}
