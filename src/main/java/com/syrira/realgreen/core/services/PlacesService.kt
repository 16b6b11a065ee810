/*
 * Calls the Google Places web API directly, separate from the SyriraService proxies. It covers
 * nearby search and place details through a Retrofit proxy, and it builds photo URLs by string
 * concatenation. The HTTP client is built once in the constructor, with body logging and, when one
 * is available, the FlipperNetworkClient interceptor. Each call returns a Single that sends its
 * request only when subscribed.
 */
package com.syrira.realgreen.core.services

import com.brisavio.models.content.DetailMapPlace
import com.brisavio.models.content.MapPlaceResult
import com.syrira.realgreen.core.util.FlipperNetworkClient
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

class PlacesService {

    companion object {
        private const val GOOGLE_PLACES_HOST = "https://maps.googleapis.com"
        /**
         * This already ends with the photoreference parameter, so the reference is appended
         * directly and the width stays fixed at 400.
         */
        private const val GOOGLE_PHOTO_URL = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=400&photoreference="
    }

    private var adapter: Retrofit
    private var service: PlacesProxy

    interface PlacesProxy {

        @GET("/maps/api/place/nearbysearch/json")
        fun placesSearch(@Query("location") location: String, @Query("radius") radius: Int, @Query("types") types: String?, @Query("name") searchTerm: String, @Query("key") key: String): Single<MapPlaceResult>

        @GET("/maps/api/place/details/json")
        fun placeDetails(@Query("language") language: String?, @Query("place_id") searchTerm: String, @Query("key") key: String): Single<DetailMapPlace>

    }

    init {
        val builder = OkHttpClient.Builder()
        // At BODY level, every request and response is logged with its headers and body.
        builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        val flipperInterceptor = FlipperNetworkClient.getFlipperInterceptor()
        if (flipperInterceptor != null) {
            builder.addInterceptor(flipperInterceptor)
        }
        // The host has no path, and each endpoint path starts with "/", so the paths resolve from
        // the host root.
        adapter = Retrofit.Builder()
                .baseUrl(GOOGLE_PLACES_HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()

        service = adapter.create(PlacesProxy::class.java)
    }

    /**
     * distance is sent as radius, and search is sent as name.
     */
    fun placesSearch(location: String, distance: Int, type: String?, search: String, apiKey: String): Single<MapPlaceResult> = service.placesSearch(location, distance, type, search, apiKey)

    fun placeDetails(language: String?, reference: String, apiKey: String): Single<DetailMapPlace> = service.placeDetails(language, reference, apiKey)

    /**
     * Neither argument is URL-encoded, so both must already be safe to place in a query string.
     */
    fun getGoogleImageUrl(imageReference: String, apiKey: String): String = GOOGLE_PHOTO_URL + imageReference + "&key=" + apiKey
}
