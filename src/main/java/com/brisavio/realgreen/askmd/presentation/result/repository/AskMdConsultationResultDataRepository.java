package com.brisavio.realgreen.askmd.presentation.result.repository;

import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.services.AskMdService;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * All consultation result related data interactions. Calls are made to remote api.
 */
public class AskMdConsultationResultDataRepository implements AskMdConsultationResultRepository {

  /**
   * Created once per repository instance from ServiceFactory.getInstance().
   */
  private final AskMdService askMdService = (AskMdService) ServiceFactory.getInstance()
      .createService(ServiceFactory.ServiceType.ASK_MD);

  /**
   * Get list of consultation result from the server.
   *
   * @return {@link Single} with list of {@link ConsultationResult}.
   */
  @Override
  public Single<List<ConsultationResult>> getCompletedConsultationsRemotely() {
    return askMdService.getConsultationResults(null);
  }

  /**
   * Get consultation result from the server.
   *
   * @return {@link Single} with {@link ConsultationResultPage}.
   */
  @Override
  public Single<ConsultationResultPage> getConsultationRemotely(String id) {
    return askMdService.getConsultationResult(id);
  }

  /**
   * Only the remote call; removing the row from any shown list is left to the caller.
   */
  @Override
  public Completable deleteConsultationRemotely(String consultationId) {
    return askMdService.deleteConsultationResult(consultationId);
  }
}
