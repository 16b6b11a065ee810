package com.brisavio.realgreen.askmd.presentation.result.repository;

import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.models.askmd.result.ConsultationResultPage;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * All consultation result related data interactions. Calls should be made using this repository.
 */
public interface AskMdConsultationResultRepository {

  /**
   * Get list of consultation result from the server.
   *
   * @return {@link Single} with list of {@link ConsultationResult}.
   */
  Single<List<ConsultationResult>> getCompletedConsultationsRemotely();

  /**
   * Get consultation result from the server.
   *
   * @return {@link Single} with {@link ConsultationResultPage}.
   */
  Single<ConsultationResultPage> getConsultationRemotely(String resultId);

  /**
   * Delete consultation result from the server.
   *
   * @return {@link Completable} instance.
   */
  Completable deleteConsultationRemotely(String consultationId);

}
