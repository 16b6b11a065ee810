/*
 * Wraps the insurance-card REST API: each public method builds its request and hands it to a
 * Retrofit proxy that sends a bearer token to the REALAGE_PROGRAM host, and each result comes back
 * as an RxJava Single. The account reference used for listing and owning cards is the AUTH host
 * plus "/account/" and the current ticket's account id. Image uploads compress a Bitmap to JPEG
 * and wrap it in a multipart form first. The companion's init registers a creator so
 * ExternalServices can build instances from params.
 */
package com.brisavio.remote.services

import android.graphics.Bitmap

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.brisavio.remote.requests.Empty
import com.brisavio.remote.requests.InsuranceCard
import com.brisavio.remote.requests.InsuranceCardRequest
import com.brisavio.remote.requests.InsuranceCards
import com.brisavio.remote.requests.Owner
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import java.io.ByteArrayOutputStream

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class InsuranceCardService(
    params: SyriraServiceParams
) : SyriraService(params) {
    /**
     * Base URL of the AUTH feature, joined with "/account/<id>" to form the entity reference for
     * the current account.
     */
    val auth: String = params.appConfiguration.networkConfiguration
        .getHostForFeature(NetworkConfigurationType.AUTH)

    /**
     * Every card request goes through this proxy, bound to the REALAGE_PROGRAM host with a bearer
     * token.
     */
    private val bearerProxy = createServiceWithBearerToken(
        params.appConfiguration.networkConfiguration
            .getHostForFeature(NetworkConfigurationType.REALAGE_PROGRAM),
        InsuranceCardServiceProxy::class.java
    )

    override fun getServiceType() = ServiceFactory.ServiceType.RX_CARD

    fun fetchCards(): Single<InsuranceCards> {
        params.appConfiguration.networkConfiguration.getAuthorizationForFeature(NetworkConfigurationType.AUTH)
        // The reference is sent as the "account" query parameter; if ticketProvider or its ticket
        // is null, the template inserts the text "null" as the id.
        return bearerProxy.fetchCards("$auth/account/${ticketProvider?.ticket?.accountId}")
    }

    fun createCard(insuranceCard: InsuranceCard): Single<InsuranceCard> {
        // New cards always get an "entity" owner that points at the current account, so any owner
        // on the passed card is ignored; only title and type are copied.
        val card = InsuranceCardRequest(
            Owner("entity", "$auth/account/${ticketProvider?.ticket?.accountId}"),
            insuranceCard.title,
            insuranceCard.type
        )
        return bearerProxy.createCard(card)
    }

    fun updateCard(insuranceCard: InsuranceCard): Single<InsuranceCard> {
        // Updates keep the card's existing owner, and mongoId picks the record in the path.
        val card = InsuranceCardRequest(
            insuranceCard.owner,
            insuranceCard.title,
            insuranceCard.type
        )
        return bearerProxy.update(card, insuranceCard.mongoId)
    }

    fun updateView(insuranceCard: InsuranceCard, image: Bitmap, view: String): Single<InsuranceCard> {
        val stream = ByteArrayOutputStream()
        // Quality 90 JPEG, with the whole encoded image held in memory as one byte array.
        image.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        val byteArray = stream.toByteArray()
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        // The upload is sent only when the media type string parses.
        return if (mediaType != null) {
            val requestBody: RequestBody = byteArray.toRequestBody(mediaType)

            // The form part is named "image" and its filename is the view plus ".jpeg", so view
            // "front" gives "front.jpeg".
            val requestBodyWithFileType: RequestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", "$view.jpeg", requestBody)
                .build()

            // The owner's entity reference is sent as the "account" query parameter.
            bearerProxy.updateView(requestBodyWithFileType, insuranceCard.mongoId, view, insuranceCard.owner.entityReference)
        } else {
            Single.just(null)
        }
    }

        /**
         * Returns the raw response body, with width and fileType sent as the "width" and
         * "filetype" query parameters.
         */
        fun fetchViewImage(recordId: String, view: String, width: Int, fileType: String) =
        bearerProxy.fetchViewImage(recordId, view, width, fileType)

    fun deleteCard(recordId: String) = bearerProxy.deleteCard(recordId)
    fun deleteView(recordId: String, view: String) = bearerProxy.deleteView(recordId, view)

    /**
     * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * in the base URL.
     */
    private interface InsuranceCardServiceProxy {
        @GET("/insurance-cards/cards")
        fun fetchCards(@Query("account") entityReference: String): Single<InsuranceCards>

        // Creation PUTs to ".../card" with no id, while updates POST to ".../card/{recordId}".
        @PUT("/insurance-cards/card")
        fun createCard(@Body card: InsuranceCardRequest): Single<InsuranceCard>

        @DELETE("/insurance-cards/card/{recordId}")
        fun deleteCard(@Path("recordId") recordId: String): Single<Empty>

        @POST("/insurance-cards/card/{recordId}")
        fun update(@Body card: InsuranceCardRequest, @Path("recordId") recordId: String): Single<InsuranceCard>

        @GET("/insurance-cards/card/{recordId}/{view}")
        fun fetchViewImage(
            @Path("recordId") recordId: String,
            @Path("view") view: String,
            @Query("width") width: Int,
            @Query("filetype") fileType: String
        ): Single<ResponseBody>

        @DELETE("/insurance-cards/card/{recordId}/{view}")
        fun deleteView(@Path("recordId") recordId: String, @Path("view") view: String): Single<Empty>

        @PUT("/insurance-cards/card/{recordId}/{view}")
        fun updateView(
            @Body form: RequestBody,
            @Path("recordId") recordId: String,
            @Path("view") view: String,
            @Query("account") entityReference: String
        ): Single<InsuranceCard>
    }

    companion object {
        @JvmStatic
        fun init() {
            // The creator builds a new InsuranceCardService from the params on each call.
            ExternalServices.register(ServiceFactory.ServiceType.INSURANCE_CARD, object : SyriraServiceCreator {
                override fun createService(params: SyriraServiceParams): InsuranceCardService {
                    return InsuranceCardService(params)
                }
            })
        }
    }
}
