/*
 * Base for the remote services. It keeps the service parameters and network feature type, builds a
 * Gson converter from the shared parsing Gson, and turns a Retrofit interface into a proxy bound
 * to that feature's host. Subclasses name their ServiceType and call createService, most of them
 * once in their constructor. The shorter overloads fill in JSON, the service header and the
 * configured host, and the last overload assembles a per-proxy OkHttp client and Retrofit
 * instance.
 */
package com.brisavio.remote.services;

import com.brisavio.remote.FeingoldServiceErrorInterceptor;
import com.brisavio.remote.FeingoldServiceHeaderInterceptor;
import com.brisavio.remote.ServiceFactory;
import com.brisavio.remote.SingleSessionListener;
import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.common.net.MediaType;
import com.syrira.realgreen.core.configuration.ObjectCallAdapterFactory;
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class FeingoldService implements Service {
    private static final String CLIENT_NAME = "RealGreen";
    private static final String PLATFORM_NAME = "Android";

    /**
     * Static, so a single listener is shared by every service. createService reads it when
     * building a client, so proxies built before setSingleSessionListener keep the earlier value.
     */
    protected static SingleSessionListener singleSessionListener;

    public static void setSingleSessionListener(SingleSessionListener singleSessionListener) {
        FeingoldService.singleSessionListener = singleSessionListener;
    }

    protected final FeingoldServiceParams params;
    protected final NetworkConfigurationType netConfType;
    protected GsonConverterFactory converter;

    public FeingoldService(FeingoldServiceParams params, NetworkConfigurationType netConfType) {
        this.params = params;
        this.netConfType = netConfType;
        converter = GsonConverterFactory.create(ParsingUtil.INSTANCE.getGson());
    }

    protected abstract ServiceFactory.ServiceType getServiceType();

    protected <T> T createService(Class<T> service) {
        return  createService(service, MediaType.JSON_UTF_8.toString());
    }

    protected <T> T createService(Class<T> service, String mediaType) {
        return  createService(service, mediaType, true);
    }

    protected <T> T createService(Class<T> service, String mediaType, boolean provideServicesHeader) {
        return  createService(
                service,
                mediaType,
                provideServicesHeader,
                params.getAppConfiguration().getNetworkConfiguration().getHostForFeature(netConfType)
        );
    }

    protected <T> T createService(Class<T> service, String mediaType, boolean provideServiceHeader, String baseURL) {
        // newBuilder keeps the base client's interceptors and shares its connection pool and
        // dispatcher. The interceptors added below run after those, in the order added. So the
        // error interceptor wraps all later ones, and logging sees any headers the header
        // interceptor added.
        OkHttpClient.Builder builder = params.getOkClient().newBuilder();
        builder.addInterceptor(new FeingoldServiceErrorInterceptor(getServiceType(), singleSessionListener));
        if (provideServiceHeader) {
            builder.addInterceptor(new FeingoldServiceHeaderInterceptor(params));
        }
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(params.getLogLevel()));
        if (params.getFlipperInterceptor() != null) {
            builder.addInterceptor(params.getFlipperInterceptor());
        }
        // Retrofit tries call adapter factories in the order added, so Single and Completable are
        // claimed by the RxJava2 adapter before ObjectCallAdapterFactory. baseUrl throws if the
        // host string is not a valid URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(converter)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(new ObjectCallAdapterFactory())
                .client(builder.build())
                .build();
        return retrofit.create(service);
    }

}
