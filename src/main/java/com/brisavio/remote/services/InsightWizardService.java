/*
 * Exposes the insight wizard endpoints as RxJava types. It can list all questionnaires, fetch one
 * by id, submit answers and get back a report item, and trigger an announcement for a wizard.
 * Calls go through a proxy built once in the constructor for the INSIGHT_WIZARD host.
 */
package com.brisavio.remote.services;

import com.brisavio.models.insightwizard.InsightWizard;
import com.brisavio.models.insightwizard.IwAnswerRequest;
import com.brisavio.models.items.insightreport.IwReportsItem;
import com.brisavio.remote.ServiceFactory;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class InsightWizardService extends FeingoldService {
    private static final String ENDPOINT = "/insightwiz";

    private interface InsightWizardProxy {
        @GET("/insightwiz/wizard/list")
        Single<List<InsightWizard>> getAllQuestionnaires();

        /**
         * The questionnaire id is sent as the id query parameter; a null id leaves it out.
         */
        @GET("/insightwiz/wizard/get")
        Single<InsightWizard> getQuestionnaire(@Query("id") String questionnaireId);

        @POST("/insightwiz/wizard/answers")
        Single<IwReportsItem> submitAnswers(@Body IwAnswerRequest request);

        /**
         * Uses a /qa path rather than /insightwiz. The leading slash resolves it against the root
         * of the INSIGHT_WIZARD host.
         */
        @GET("/qa/iw/sendAnnouncement")
        Completable sendAnnouncement(@Query("wizardId") String wizardId);
    }

    private InsightWizardProxy proxy;

    public InsightWizardService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.INSIGHT_WIZARD);
        proxy = createService(InsightWizardProxy.class, MediaType.JSON_UTF_8.toString());
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.INSIGHT_WIZARD;
    }

    public Single<List<InsightWizard>> getAllQuestionnaires() {
        return proxy.getAllQuestionnaires();
    }

    public Single<InsightWizard> getQuestionnaire(String questionnaireId) {
        return proxy.getQuestionnaire(questionnaireId);
    }

    /**
     * The Gson converter serializes the request object into the JSON POST body.
     */
    public Single<IwReportsItem> submitAnswers(IwAnswerRequest request) {
        return proxy.submitAnswers(request);
    }

    /**
     * Completes on a successful response; any body is ignored.
     */
    public Completable sendAnnouncement(String wizardId) {
        return proxy.sendAnnouncement(wizardId);
    }
}
