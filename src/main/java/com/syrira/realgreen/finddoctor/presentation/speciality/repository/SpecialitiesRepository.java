/*
 * Source of the specialty list, delivered as a Single that emits the whole list once.
 */
package com.syrira.realgreen.finddoctor.presentation.speciality.repository;

import com.brisavio.models.healthprovider.Specialty;

import io.reactivex.Single;

import java.util.List;

public interface SpecialitiesRepository {
    Single<List<Specialty>> getSpecialitiesFromDatabase();
}
