package com.syrira.realgreen.feature_shp.service

import android.net.Uri
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.util.link.extractQueryParametersAsMap
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.feature_shp.models.SecondaryProfile
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * An implementation of [SyriraService] that calls the health profile
 * dependents web services.
 *
 * @constructor creates a [ShpService] with the given [SyriraServiceParams]
 */
class ShpService(params: SyriraServiceParams) : SyriraService(params) {

    /**
     * The service type of this service.
     */
    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.SHP
    }

    /**
     * Gets the [Proxy] interface which indicates what web service calls
     * can be made.
     */
    private val bearerProxy: Proxy
        get() {
            // The configured value is a full address with query parameters. Only its host is kept
            // here, and the scheme is always https. Any path, port or query is dropped, and the
            // query parameters travel separately through configQueryParameters.
            val hostString = params.appConfiguration.networkConfiguration
                .getHostForFeature(NetworkConfigurationType.DEPENDENTS)
            val uri = Uri.parse(hostString)
            val host = "https://" + uri.host
            // This getter builds a new bearer-token proxy on every access, so each call below uses
            // its own.
            return createServiceWithBearerToken(host, Proxy::class.java)
        }

    /**
     * Gets query parameters as a map to pass along to the retrofit library.
     */
    private val configQueryParameters: Map<String, String>
        get() = params.appConfiguration.networkConfiguration
            .getHostForFeature(NetworkConfigurationType.DEPENDENTS)
            .extractQueryParametersAsMap()

    /**
     * Updates a [SecondaryProfile] in the back end. Updates the primary id
     * of each of the [SecondaryProfile]s to include the account id.
     * @param secondaryProfiles [SecondaryProfile]s to update.
     *
     * @return a [Single] emitting the list of [SecondaryProfile] that were updated.
     */
    fun patchDependants(vararg secondaryProfiles: SecondaryProfile): Single<List<SecondaryProfile>> {
        // This mutates the caller's profiles in place before sending, so their primaryId stays set
        // even if the request fails. With no arguments, an empty list is sent.
        secondaryProfiles.forEach { shp -> shp.primaryId = entityWithAccountId }
        return bearerProxy
            .patchDependants(secondaryProfiles.toList(), entityWithAccountId, configQueryParameters)
            .withDefaultSchedulers()
    }

    /**
     * Retrieves the dependents of the account.
     *
     * @return A [Single] emitting the dependents
     */
    fun fetchDependents(): Single<List<SecondaryProfile>> {
        return bearerProxy
            .getDependants(entityWithAccountId, configQueryParameters)
            .withDefaultSchedulers()
    }

    /**
     * Performs deletion of a [SecondaryProfile]
     * @param ids IDs of [SecondaryProfile]s to delete.
     *
     * @return a [Single] of true once the deletion completes.
     */
    fun deleteDependents(vararg ids: String): Single<Boolean> {
        // The deletion emits true only on completion. A failure arrives as an error, never as
        // false. Unlike the other calls, no default schedulers are applied.
        return bearerProxy
            .deleteDependants(ids.toList(), entityWithAccountId, configQueryParameters)
            .toSingleDefault(true)
    }

    /**
     * The paths start with "/", so they resolve from the host root. That matches bearerProxy,
     * which keeps no base path.
     */
    private interface Proxy {

        /**
         * Called over the internet when performing a patch request.
         * Takes a list so several dependents can be patched at once.
         *
         * @param secondaryProfiles The list of dependents to patch.
         * @param entity The entity id that the model should belong to.
         * @param extras Additional config query parameters.
         *
         * @return Single with dependents.
         */
        @PATCH("/health-profile/dependents") fun patchDependants(
            @Body secondaryProfiles: List<SecondaryProfile>,
            @Query("entity") entity: String,
            @QueryMap extras: Map<String, String>
        ): Single<List<SecondaryProfile>>

        /**
         * Called over the internet when performing a get request for all the
         * dependents that belong to an account.
         *
         * @param entity The entity id that the model should belong to.
         * @param extras Additional config query parameters.
         *
         * @return Single with dependents.
         */
        @GET("/health-profile/dependents") fun getDependants(
            @Query("entity") entity: String,
            @QueryMap extras: Map<String, String>
        ): Single<List<SecondaryProfile>>

        /**
         * Called over the internet when performing a delete request.
         * Takes a list so several dependents can be deleted at once.
         *
         * @param ids The list of dependent ids to delete.
         * @param entity The entity id that the model should belong to.
         * @param extras Additional config query parameters.
         *
         * @return Completable that completes when the deletion is done.
         */
        @HTTP(method = "DELETE", path = "/health-profile/dependents", hasBody = true)
        fun deleteDependants(
            @Body ids: List<String>,
            @Query("entity") entity: String,
            @QueryMap extras: Map<String, String>
        ): Completable
    }
}
