/*
 * Adds the network side of doctor search to the local repository. Suggestions, city lookup and
 * single-physician fetch go through services built once per repository instance, and a fetched
 * physician is written to Realm together with its relations. Each remote call returns a Single
 * that unwraps the response object to the model the presenter needs.
 */
package com.syrira.realgreen.finddoctor.presentation.search.repository;

import com.brisavio.models.GeoName;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.models.search.SearchType;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.GeoNameResponse;
import com.brisavio.remote.responses.Suggestions;
import com.brisavio.remote.responses.healthprovider.PhysicianResponse;
import com.brisavio.remote.services.HealthProviderService;
import com.brisavio.remote.services.SearchService;
import com.syrira.realgreen.core.tool.RealmTransaction;
import com.syrira.realgreen.finddoctor.model.record.PhysicianRecord;
import com.syrira.realgreen.tool.realminteraction.CommonCoreRealmInteractionKt;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

public class DoctorSearchDataRepository extends DoctorSearchBaseDataRepository implements DoctorSearchRepository {

    /**
     * Both services come from the shared ServiceFactory when the repository is constructed.
     */
    private final HealthProviderService healthService =
            (HealthProviderService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.HEALTH_PROVIDER);
    private final SearchService searchService =
            (SearchService) ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.SEARCH);

    @Override
    public Single<List<Suggestions>> searchPhysiciansRemotely(String query, Double lat, Double lon) {
        // Asks only for doctor and physician-specialty suggestions: the first page of ten items
        // near lat and lon, with the third argument passed as null.
        return searchService.suggest(query,
                Arrays.asList(SearchType.DOCTOR.getTitleName(),
                        SearchType.PHYSICIAN_SPECIALTY.getTitleName()),
                null,
                DEFAULT_PAGE, SEARCH_LIMIT_SIZE,
                lat, lon);
    }

    @Override
    public Single<List<GeoName>> searchCitiesRemotely(String query) {

        // Returns at most ten cities; the response wrapper is reduced to its list of GeoName.
        return searchService.searchCities(query, SEARCH_LIMIT_SIZE).map(new Function<GeoNameResponse, List<GeoName>>() {
            @Override
            public List<GeoName> apply(GeoNameResponse geoNameResponse) throws Exception {
                return geoNameResponse.getGeoNames();
            }
        });
    }


    @Override
    public Single<Physician> getPhysicianRemotely(String remoteId) {
        return healthService.getPhysician(remoteId).map(new Function<PhysicianResponse, Physician>() {
            @Override
            public Physician apply(PhysicianResponse physicianResponse) throws Exception {
                return physicianResponse.getPhysician();
            }
        });
    }


    @Override
    public void savePhysicianToDatabase(final Physician remotePhysician) {
        RealmTransaction.execute(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The physician is written first, so its managed record exists before the
                // relationships are attached to it in the same transaction callback.
                PhysicianRecord localPhysician = realm.copyToRealmOrUpdate(CommonCoreRealmInteractionKt.toRecord(remotePhysician));
                addPhysicianRelationships(realm, localPhysician, remotePhysician);
            }
        });
    }

}
