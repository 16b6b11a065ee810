/*
 * Reads every stored specialty record from the default Realm, sorted by name, and maps the records
 * to Specialty models emitted through a Single.
 */
package com.syrira.realgreen.finddoctor.presentation.speciality.repository;

import com.brisavio.models.healthprovider.Specialty;
import com.syrira.realgreen.core.tool.RealmMapper;
import com.syrira.realgreen.finddoctor.model.record.SpecialtyRecord;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

public class SpecialitiesDataRepository implements SpecialitiesRepository {

    @Override
    public Single<List<Specialty>> getSpecialitiesFromDatabase() {
        // Single.just receives a list that is already loaded, so the Realm query runs on the
        // caller's thread as soon as this method is called. Only the mapping waits for
        // subscription.
        return Single.just(loadSpecialitiesFromDatabase())
                .map(new Function<List<SpecialtyRecord>, List<Specialty>>() {
                    @Override
                    public List<Specialty> apply(List<SpecialtyRecord> specialtyRecords) throws Exception {
                        return RealmMapper.map(specialtyRecords, CommonCoreRealmInteractionKt.SPECIALTY_MAPPER);
                    }
                });
    }

    private List<SpecialtyRecord> loadSpecialitiesFromDatabase() {
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm makes unmanaged copies, which stay readable after the instance is closed
        // on the next line.
        List<SpecialtyRecord> unmanagedList = realm.copyFromRealm(realm.where(SpecialtyRecord.class)
                .sort("name", Sort.ASCENDING).findAll());
        realm.close();
        return unmanagedList;
    }

}
