/*
 * Source of consultation topics for browsing. It offers the full symptom and condition lists, name
 * suggestions for a search term, and topic search results, each delivered as a Single.
 */
package com.brisavio.realgreen.askmd.presentation.browse.repository;

import com.brisavio.models.askmd.ConsultationTopic;

import io.reactivex.Single;

import java.util.List;

public interface AskMdBrowseConsultationRepository {
    Single<List<ConsultationTopic>> getAllSymptomConsultationsRemotely();

    Single<List<ConsultationTopic>> getAllConditionConsultationsRemotely();

    Single<List<String>> suggestConsultationsRemotely(String searchTerm);

    Single<List<ConsultationTopic>> searchConsultationsRemotely(String searchTerm);
}
