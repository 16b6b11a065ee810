/*
 * Uploads aggregated sensor windows to three sensor endpoints. Each method wraps its list in the
 * matching request type, gets a JSON proxy from createService and runs the call with a blocking
 * execute, which throws IOException on transport failure. The reading and step uploads return
 * nothing and discard the reply, while the activity recognition upload returns the whole Retrofit
 * Response so the caller can check the status and read the body.
 */
package com.brisavio.remote.services;

import com.brisavio.models.sensors.aggregated.AggregatedActivityRecognitionWindow;
import com.brisavio.models.sensors.aggregated.AggregatedReadingsWindow;
import com.brisavio.models.sensors.aggregated.AggregatedStepsWindow;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.ActivityRecognitionAggregatedRequest;
import com.brisavio.remote.requests.SensorsAggregatedRequest;
import com.brisavio.remote.requests.StepsAggregatedRequest;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sensors service to report aggregated or other sensor data to the server.
 */
public class SensorsService extends FeingoldService {

    public SensorsService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.SENSOR);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.SENSORS;
    }

    /**
     * Reading windows go to /sensor/reportagg inside a SensorsAggregatedRequest filled through
     * setAggregations.
     */
    public void reportSensorAggregations(List<AggregatedReadingsWindow> aggregations) throws RemoteException, IOException {

        SensorsAggregatedRequest request = new SensorsAggregatedRequest();
        request.setAggregations(aggregations);
        createService(SensorsProxy.class, MediaType.JSON_UTF_8.toString()).reportSensorAggregations(request).execute();
    }

    /**
     * Step windows use a different request type, filled through setData, and the
     * /sensor/reportsteps endpoint.
     */
    public void reportStepsAggregations(List<AggregatedStepsWindow> data) throws RemoteException, IOException {

        StepsAggregatedRequest request = new StepsAggregatedRequest();
        request.setData(data);
        createService(SensorsProxy.class, MediaType.JSON_UTF_8.toString()).reportStepsAggregations(request).execute();
    }

    /**
     * The request takes the windows in its constructor; the returned Response wraps an OkHttp
     * ResponseBody, which the caller must close once read.
     */
    public Response<ResponseBody> reportActivityRecognitionAggregations(
            List<AggregatedActivityRecognitionWindow> windows) throws RemoteException, IOException {

        ActivityRecognitionAggregatedRequest request = new ActivityRecognitionAggregatedRequest(windows);
        return createService(SensorsProxy.class, MediaType.JSON_UTF_8.toString()).reportActivityRecognitionAggregations(request).execute();
    }

    /**
     * Interface for Feingold.
     */
    private interface SensorsProxy {
        @POST("/sensor/reportagg")
        Call<Void> reportSensorAggregations(@Body SensorsAggregatedRequest request) throws RemoteException;

        @POST("/sensor/reportsteps")
        Call<Void> reportStepsAggregations(@Body StepsAggregatedRequest request) throws RemoteException;

        /**
         * Declared as Call<ResponseBody> rather than Call<Void> so the raw reply body reaches the
         * caller unparsed.
         */
        @POST("/sensor/reportmotionactivity")
        Call<ResponseBody> reportActivityRecognitionAggregations(@Body ActivityRecognitionAggregatedRequest request)
                throws RemoteException;
    }
}
