/*
 * Fetches two user reports, voice summary and relationships, each as a Single from a POST
 * endpoint. Both methods build a JSON proxy with the inherited createService and send a freshly
 * constructed body, so callers pass no arguments.
 */
package com.brisavio.remote.services;

import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.RelationshipsRequest;
import com.brisavio.remote.responses.RelationshipsReportResponse;
import com.brisavio.remote.responses.VoiceSummaryReportResponse;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Service to fetch user reports (voice summary and relationships).
 */
public class ReportsService extends FeingoldService {

    public ReportsService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.REPORT);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.REPORTS;
    }

    public Single<VoiceSummaryReportResponse> getVoiceSummary() {
        // The body is a new DummyObject, a class with no fields, because the endpoint is a POST
        // declared with a @Body parameter.
        return createService(ReportsProxy.class, MediaType.JSON_UTF_8.toString()).getVoiceSummary(new DummyObject());
    }

    public Single<RelationshipsReportResponse> getRelationships() {
        // A default-constructed RelationshipsRequest is sent; its contents come only from its own
        // constructor.
        return createService(ReportsProxy.class, MediaType.JSON_UTF_8.toString()).getUserRelationships(new RelationshipsRequest());
    }

    // Empty request body for the voice summary endpoint.
    private class DummyObject {

    }

    /**
     * Interface for Feingold.
     */
    private interface ReportsProxy {

        @POST("/report/uservoicesummary")
        Single<VoiceSummaryReportResponse> getVoiceSummary(@Body DummyObject dummy);

        @POST("/report/userrelationship")
        Single<RelationshipsReportResponse> getUserRelationships(@Body RelationshipsRequest request);
    }

}
