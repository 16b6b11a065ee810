/*
 * Contract the search presenter depends on: remote doctor and specialty suggestions near a
 * position, remote city lookup, fetching one physician by remote id, saving that physician
 * locally, and searching stored physicians offline.
 */
package com.syrira.realgreen.finddoctor.presentation.search.repository;

import com.brisavio.models.GeoName;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.responses.Suggestions;

import io.reactivex.Single;

import java.util.List;

public interface DoctorSearchRepository {

    Single<List<Suggestions>> searchPhysiciansRemotely(String query, Double lat, Double lon);

    Single<List<GeoName>> searchCitiesRemotely(String query);

    Single<Physician> getPhysicianRemotely(String remoteId);

    void savePhysicianToDatabase(Physician physician);

    Single<List<Physician>> searchPhysiciansFromDatabase(String query);

}
