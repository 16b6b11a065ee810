/*
 * Contract the presenter relies on: fetch specialities remotely, cache them locally, and read the
 * popular ones back from that cache.
 */
package com.syrira.realgreen.finddoctor.presentation.popularspeciality.repository;

import com.brisavio.models.healthprovider.Specialty;

import io.reactivex.Single;

import java.util.List;

public interface PopularSpecialitiesRepository {
    Single<List<Specialty>> getAllSpecialitiesRemotely();

    void saveSpecialitiesToDatabase(List<Specialty> specialties);

    Single<List<Specialty>> getPopularSpecialitiesFromDatabase();

}
