/*
 * Declares the one operation shared by the search repositories: a deferred lookup of stored
 * physicians by query text.
 */
package com.syrira.realgreen.finddoctor.presentation.search.repository;

import com.brisavio.models.healthprovider.Physician;

import io.reactivex.Single;

import java.util.List;

public interface DoctorSearchBaseRepository {
    Single<List<Physician>> searchPhysiciansFromDatabase(String query);
}
