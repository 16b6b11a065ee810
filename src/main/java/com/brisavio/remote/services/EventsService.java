/*
 * Reports a named client event with a data map by posting it to the event endpoint on the EVENT
 * host, blocking the caller until the call finishes.
 */
package com.brisavio.remote.services;

import com.brisavio.remote.RemoteException;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.requests.ClientEventRequest;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public class EventsService extends FeingoldService {
    private interface  EventsProxy {
        @POST("/event")
        Call<Void> reportEvent(@Body ClientEventRequest request) throws RemoteException;
    }

    public EventsService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.EVENT);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.EVENTS;
    }

    /**
     * Builds a fresh proxy on each call instead of caching one, then runs the request with
     * execute(), which blocks the calling thread. The returned Response is discarded, so the
     * caller learns of a failure only through a thrown exception.
     */
    public void reportClientEvent(String name, Map<String, Object> data) throws RemoteException, IOException {
        ClientEventRequest request = new ClientEventRequest()
                .setName(name)
                .setData(data);
        createService(EventsProxy.class, MediaType.JSON_UTF_8.toString()).reportEvent(request).execute();
    }
}
