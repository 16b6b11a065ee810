/*
 * Declares the data source the consultation flow uses: start a consultation, step back or forward
 * through its pages, and search medications, each answered asynchronously as a single RxJava
 * value.
 */
package com.brisavio.realgreen.askmd.presentation.consultation.repository;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.remote.responses.askmd.ConsultationResponse;

import io.reactivex.Single;

import java.util.List;

public interface AskMdConsultationRepository {

    Single<ConsultationResponse> startRemotely(String consultationId);

    /**
     * Argument order differs from getNextPageRemotely: the step id comes first, then the
     * consultation id.
     */
    Single<ConsultationResponse> getPreviousPageRemotely(String previousStepId, String consultationId);

    Single<ConsultationResponse> getNextPageRemotely(String consultationId, String nextStepId, List<ConsultationAnswer> answers);

    Single<List<Medication>> searchMedicine(String searchTerm);

}
