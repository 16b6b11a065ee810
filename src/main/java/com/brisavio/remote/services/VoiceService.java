/*
 * Submits a voice analysis request to the /voice endpoint as JSON and returns the parsed
 * VoiceAnalysisResponse.
 */
package com.brisavio.remote.services;

import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.VoiceAnalysisRequest;
import com.brisavio.remote.responses.VoiceAnalysisResponse;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Service to submit voice data for analysis.
 */
public class VoiceService extends FeingoldService {

    public VoiceService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.VOICE);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.VOICE;
    }


    /**
     * The proxy method is declared to return the response object itself rather than a Single or
     * Call, so the result is handed back directly; a new proxy is requested from createService on
     * every call.
     */
    public VoiceAnalysisResponse analyze(VoiceAnalysisRequest voiceAnalysisRequest) throws RemoteException {
        return createService(VoiceProxy.class, MediaType.JSON_UTF_8.toString()).analyze(voiceAnalysisRequest);
    }

    /**
     * Interface for Feingold.
     */
    private interface VoiceProxy {

        @POST("/voice")
        VoiceAnalysisResponse analyze(@Body VoiceAnalysisRequest voiceAnalysisRequest) throws RemoteException;
    }

}
