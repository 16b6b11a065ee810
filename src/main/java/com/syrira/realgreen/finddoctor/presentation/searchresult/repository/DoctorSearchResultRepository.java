/*
 * Defines what the results presenter needs from storage: a remote paged search, saving physicians
 * locally and a local term search. The remote search returns the whole paginated response, and the
 * caller unwraps its content list and decides whether to save it.
 */
package com.syrira.realgreen.finddoctor.presentation.searchresult.repository;

import com.brisavio.models.healthprovider.Gender;
import com.brisavio.models.healthprovider.NetworkStatus;
import com.brisavio.models.healthprovider.Physician;
import com.brisavio.remote.responses.PhysicianPaginationResponse;

import io.reactivex.Single;

import java.util.List;

public interface DoctorSearchResultRepository {

    Single<PhysicianPaginationResponse> getPhysiciansRemotely(NetworkStatus status, String searchTerm, List<String> specialtyIds,
                                                              List<String> selectedInsurancePlanIds, Integer countryId,
                                                              Gender selectedGender, Double latitude, Double longitude,
                                                              Double radiusKm, Double maxDistance, Double maxCost);

    void savePhysiciansToDatabase(List<Physician> physicians);

    /**
     * Used by the presenter for offline searches; its result also becomes the presenter's
     * physicianList.
     */
    Single<List<Physician>> searchPhysiciansFromDatabase(String searchTerm);
}
