/*
 * Contract the search presenter relies on: load the insurance catalog from the network, cache it
 * locally, and search the cached copy by term.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.search.repository;

import com.brisavio.models.healthprovider.InsurancePlan;

import io.reactivex.Single;

import java.util.List;

public interface SearchInsuranceRepository {

    Single<List<InsurancePlan>> getAllInsurancesRemotely();

    Single<List<InsurancePlan>> getMyInsurancesRemotely();

    void saveInsurancesInDatabase(List<InsurancePlan> insurances);

    Single<List<InsurancePlan>> searchInsurancesInDatabase(String term);
}
