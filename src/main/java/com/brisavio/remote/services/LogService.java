/*
 * Sends client error logs to the log endpoint: reportErrorLog wraps the messages in an
 * ErrorLogRequest and posts it with a blocking execute that throws IOException on transport
 * failure.
 */
package com.brisavio.remote.services;

import com.brisavio.models.ErrorLogMessage;
import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.ErrorLogRequest;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Logs service to report errors to the server for Green Day Feed.
 */
public class LogService extends FeingoldService {

    public LogService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.LOG);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.LOG;
    }

    /**
     * setMessages returns the request, so it is built in one expression; a proxy is requested from
     * createService on each report, and the Response from execute is not read.
     */
    public void reportErrorLog(List<ErrorLogMessage> errorLogMessages) throws RemoteException, IOException {
        ErrorLogRequest request = new ErrorLogRequest().setMessages(errorLogMessages);
        createService(LogProxy.class, MediaType.JSON_UTF_8.toString()).reportErrorLog(request).execute();
    }

    /**
     * Retrofit interface for Feingold.
     */
    private interface LogProxy {
        @POST("/log/error")
        Call<Void> reportErrorLog(@Body ErrorLogRequest request) throws RemoteException;
    }
}
