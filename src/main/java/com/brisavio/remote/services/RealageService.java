/*
 * Exposes one read of the RealAge status through a private Retrofit interface, returning the
 * server's GeneralStatus as a Single for callers to subscribe to.
 */
package com.brisavio.remote.services;

import com.brisavio.remote.ServiceFactory;
import com.google.common.net.MediaType;
import com.syrira.realage.models.GeneralStatus;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * Service to fetch the RealAge status.
 */
public class RealageService extends FeingoldService {

    public RealageService(FeingoldServiceParams params) {
        super(params, NetworkConfigurationType.REALAGE_STATUS);
    }

    @Override
    protected ServiceFactory.ServiceType getServiceType() {
        return ServiceFactory.ServiceType.REALAGE;
    }

    /**
     * A fresh proxy is requested on each call; no request goes out until the Single is subscribed.
     */
    public Single<GeneralStatus> getStatus() {
        return getService().getStatus();
    }

    /**
     * Interface for Feingold.
     */
    private interface GreenDayProxy  {

        /**
         * The trailing slash is part of the path sent to the server.
         */
        @GET("/realage/status/")
        Single<GeneralStatus> getStatus();

    }

    /**
     * Returns an executable interface for the RealAge endpoints.
     *
     * @return A Feingold Service
     */
    private GreenDayProxy getService() {
        return createService(GreenDayProxy.class, MediaType.JSON_UTF_8.toString());
    }
}
