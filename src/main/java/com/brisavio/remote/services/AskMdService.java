/*
 * Exposes the AskMd endpoints as RxJava Singles and Completables by forwarding each public call to
 * one Retrofit proxy built in the constructor. A consultation begins with a consultation id. The
 * session id from the reply then drives the resume, restart, previous-page and next-page calls,
 * with answers posted on next. Result calls list, fetch and delete stored results by results id,
 * and the other calls search medications and list, search or suggest topics. Every request goes
 * through the client and interceptors that FeingoldService sets up for the AskMd host.
 */
package com.brisavio.remote.services;

import com.brisavio.models.askmd.ConsultationAnswer;
import com.brisavio.models.askmd.ConsultationCategory;
import com.brisavio.models.askmd.ConsultationTopic;
import com.brisavio.models.askmd.consultation.Medication;
import com.brisavio.models.askmd.result.ConsultationResult;
import com.brisavio.models.askmd.result.ConsultationResultPage;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.responses.askmd.ConsultationResponse;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class AskMdService extends FeingoldService {
    private interface AskMdProxy {
        @POST("/askmd/consultation/{consultationId}/start")
        Single<ConsultationResponse> startConsultation(@Path("consultationId") String id, @Body String empty);

        @GET("/askmd/consultation/{consultationId}/{sessionId}")
        Single<ConsultationResponse> resumeConsultation(@Path("consultationId") String consultationId, @Path("sessionId") String sessionId);

        /**
         * Unlike start and previous page, this POST declares no body parameter.
         */
        @POST("/askmd/consultation/{consultationId}/{sessionId}/start")
        Single<ConsultationResponse> restartConsultation(@Path("consultationId") String consultationId, @Path("sessionId") String sessionId);

        @POST("/askmd/consultation/{consultationId}/{sessionId}/prev")
        Single<ConsultationResponse> previousConsultationPage(@Path("consultationId") String consultationId, @Path("sessionId") String sessionId, @Body String empty);

        @POST("/askmd/consultation/{consultationId}/{sessionId}/next")
        Single<ConsultationResponse> nextConsultationPage(@Path("consultationId") String consultationId, @Path("sessionId") String sessionId, @Body List<ConsultationAnswer> answers);

        @GET("/askmd/medication/suggest")
        Single<List<Medication>> searchMedication(@Query("query") String query, @Query("maxItems") Integer maxItems);

        /**
         * The enum category is sent as its toString() text, because the Gson converter supplies no
         * string converter for query values.
         */
        @GET("/askmd/results")
        Single<List<ConsultationResult>> getConsultationResults(@Query("category") ConsultationCategory category);

        @GET("/askmd/results/{resultsId}")
        Single<ConsultationResultPage> getConsultationResult(@Path("resultsId") String resultsId);

        @DELETE("/askmd/results/{resultsId}")
        Completable deleteConsultationResult(@Path("resultsId") String resultsId);

        @GET("/askmd/topic/all")
        Single<List<ConsultationTopic>> getAllTopics(@Query("category") ConsultationCategory category);

        @GET("/askmd/topic/search")
        Single<List<ConsultationTopic>> searchTopics(@Query("keyword") String keyword, @Query("maxItems") Integer maxItems);

        @GET("/askmd/topic/suggest")
        Single<List<String>> suggestTopics(@Query("query") String query, @Query("maxItems") Integer maxItems);
    }

    private AskMdProxy proxy;

    public AskMdService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.ASK_MD);
        // Built once here, after the superclass constructor has set params and the converter that
        // createService reads; all public methods share this proxy. The RxJava2 adapter is created
        // without a scheduler, so a request runs on the thread that subscribes, and only when it
        // subscribes.
        proxy = createService(AskMdProxy.class, MediaType.JSON_UTF_8.toString());
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.ASK_MD;
    }

    /**
     * An empty string is passed as the body argument, so the start POST carries a
     * converter-serialized body rather than none.
     */
    public Single<ConsultationResponse> startConsultation(String consultationId) {
        return proxy.startConsultation(consultationId, "");
    }

    public Single<ConsultationResponse> resumeConsultation(String consultationId, String sessionId) {
        return proxy.resumeConsultation(consultationId, sessionId);
    }

    public Single<ConsultationResponse> restartConsultation(String consultationId, String sessionId) {
        return proxy.restartConsultation(consultationId, sessionId);
    }

    public Single<ConsultationResponse> previousConsultationPage(String consultationId, String sessionId) {
        // An empty string is passed as the body argument, as in startConsultation.
        return proxy.previousConsultationPage(consultationId, sessionId, "");
    }

    /**
     * The answers list is serialized by the Gson converter into the JSON body of the next-page
     * POST.
     */
    public Single<ConsultationResponse> nextConsultationPage(String consultationId, String sessionId, List<ConsultationAnswer> answers) {
        return proxy.nextConsultationPage(consultationId, sessionId, answers);
    }

    /**
     * A null maxItems leaves that parameter out of the query string.
     */
    public Single<List<Medication>> searchMedication(String query, Integer maxItems) {
        return proxy.searchMedication(query, maxItems);
    }

    public Single<List<ConsultationResult>> getConsultationResults(ConsultationCategory category) {
        return proxy.getConsultationResults(category);
    }

    public Single<ConsultationResultPage> getConsultationResult(String resultsId) {
        return proxy.getConsultationResult(resultsId);
    }

    /**
     * Completes when the delete call succeeds; any response body is ignored.
     */
    public Completable deleteConsultationResult(String resultsId) {
        return proxy.deleteConsultationResult(resultsId);
    }

    public Single<List<ConsultationTopic>> getAllTopics(ConsultationCategory category) {
        return proxy.getAllTopics(category);
    }

    public Single<List<ConsultationTopic>> searchTopics(String keyword, Integer maxItems) {
        return proxy.searchTopics(keyword, maxItems);
    }

    public Single<List<String>> suggestTopics(String query, Integer maxItems) {
        return proxy.suggestTopics(query, maxItems);
    }


}
