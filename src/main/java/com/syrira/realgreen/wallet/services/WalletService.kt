/*
 * Exposes the wallet and insurance-card REST calls as RxJava Singles and Completables over a
 * Retrofit proxy bound to the REALAGE_PROGRAM host. The constructor resolves the AUTH host and
 * creates the proxy through createServiceWithBearerToken. Each public method builds any request
 * body it needs, adds the account reference where the endpoint takes one, and delegates to the
 * matching proxy method. The companion's init registers a creator with ExternalServices, so this
 * service can be built from SyriraServiceParams elsewhere.
 */
package com.syrira.realgreen.wallet.services

import android.graphics.Bitmap

import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.external.ExternalServices
import com.brisavio.remote.external.SyriraServiceCreator
import com.google.gson.JsonObject
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.wallet.model.CardsOrder
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.InsuranceCardRequest
import com.syrira.realgreen.wallet.model.Owner
import com.syrira.realgreen.wallet.model.WalletCardsFatResponse
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Completable
import io.reactivex.Single

import java.io.ByteArrayOutputStream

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
import retrofit2.http.Url

class WalletService(params: SyriraServiceParams) : SyriraService(params) {
    /**
     * Host for the AUTH feature; in this class only createCard reads it, as the prefix of the
     * owner reference.
     */
    val auth: String
    /**
     * Retrofit proxy that carries every HTTP call of this class; it is created once per
     * WalletService in init.
     */
    private val bearerProxy: InsuranceCardServiceProxy

    init {
        auth = params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.AUTH)
        bearerProxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.REALAGE_PROGRAM),
            InsuranceCardServiceProxy::class.java
        )
    }

    override fun getServiceType() = ServiceFactory.ServiceType.RX_CARD

    fun createCard(insuranceCard: InsuranceCard): Single<JsonObject> {
        // The owner reference is built here from the auth host and the ticket's account id, while
        // the other calls use entityWithAccountId. If ticketProvider or its ticket is null,
        // Kotlin concatenation inserts the text "null".
        val owner = Owner("entity", auth + "/account/" + ticketProvider?.ticket?.accountId)
        val request = InsuranceCardRequest(owner, insuranceCard.title, insuranceCard.type)
        return bearerProxy.createCard(request)
    }

    /**
     * Sends a POST to /insurance-cards/card/{mongoId} with owner, title and type only; other
     * InsuranceCard fields are not part of the request.
     */
    fun updateCard(insuranceCard: InsuranceCard): Single<JsonObject> {
        val owner = Owner("entity", entityWithAccountId)
        val request = InsuranceCardRequest(owner, insuranceCard.title, insuranceCard.type)
        return bearerProxy.update(request, insuranceCard.mongoId)
    }

    fun updateView(
        insuranceCard: InsuranceCard,
        image: Bitmap,
        view: String
    ): Single<JsonObject> {
        // The bitmap is encoded as JPEG at quality 90 of 100, and the whole encoded image is held
        // in memory as a byte array before upload.
        val stream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        val bytes = stream.toByteArray()
        val mediaType = "image/jpeg".toMediaTypeOrNull()
        if (mediaType != null) {
            val body = bytes.toRequestBody(mediaType)
            // One form part, named image, carries the picture; its filename follows the view, so
            // view "front" gives front.jpeg, and the same view also fills the path segment.
            val multipartBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("image", view + ".jpeg", body)
                .build()
            return bearerProxy.updateView(
                multipartBody,
                insuranceCard.mongoId,
                view,
                entityWithAccountId
            )
        }
        return Single.just(null)
    }

    /**
     * Unlike most calls here, fetchViewImage, deleteCard and deleteView send no account parameter
     * and address the record by id alone.
     */
    fun fetchViewImage(
        recordId: String,
        view: String,
        width: Int,
        fileType: String
    ): Single<ResponseBody> =
        bearerProxy.fetchViewImage(
            recordId = recordId,
            view = view,
            width = width,
            fileType = fileType
        )

    fun deleteCard(recordId: String): Completable =
        bearerProxy.deleteCard(recordId)

    fun deleteView(recordId: String, view: String): Completable =
        bearerProxy.deleteView(recordId, view)

    fun fetchWalletCards(): Single<WalletCardsFatResponse> =
        bearerProxy.fetchWalletCards(entityReference = entityWithAccountId)

    fun fetchWalmartTransactions(promotionId: String, clientAccountId: String): Single<JsonObject> =
        bearerProxy.fetchWalmartTransactions(
            promotionId = promotionId,
            entityReference = entityWithAccountId,
            clientAccountId = clientAccountId
        )

    fun fetchRawFile(imagePath: String): Single<ResponseBody> =
        bearerProxy.fetchRawFile(
            path = imagePath,
            entityReference = entityWithAccountId
        )

    /**
     * The Completable finishes without a value on success; any response body is ignored.
     */
    fun saveCardsOrder(order: CardsOrder): Completable =
        bearerProxy.saveCardsOrder(
            order = order,
            entityReference = entityWithAccountId
        )

    /**
     * Paths that start with a slash resolve against the host root, so any path part of the base
     * URL is dropped. In this API a PUT on /card creates a card and a POST on /card/{recordId}
     * updates one.
     */
    private interface InsuranceCardServiceProxy {
        @PUT("/insurance-cards/card")
        fun createCard(@Body insuranceCardRequest: InsuranceCardRequest): Single<JsonObject>

        @DELETE("/insurance-cards/card/{recordId}")
        fun deleteCard(@Path("recordId") recordId: String): Completable

        @DELETE("/insurance-cards/card/{recordId}/{view}")
        fun deleteView(@Path("recordId") recordId: String, @Path("view") view: String): Completable

        @GET("/insurance-cards/cards")
        fun fetchInsuranceCards(@Query("account") entityReference: String): Single<JsonObject>

        @GET("/insurance-cards/card/{recordId}/{view}")
        fun fetchViewImage(
            @Path(value = "recordId") recordId: String,
            @Path(value = "view") view: String,
            @Query(value = "width") width: Int,
            @Query(value = "filetype") fileType: String
        ): Single<ResponseBody>

        @POST("/insurance-cards/card/{recordId}")
        fun update(
            @Body insuranceCardRequest: InsuranceCardRequest,
            @Path(value = "recordId") recordId: String
        ): Single<JsonObject>

        @PUT("/insurance-cards/card/{recordId}/{view}")
        fun updateView(
            @Body form: RequestBody,
            @Path("recordId") recordId: String,
            @Path("view") view: String,
            @Query("account") entityReference: String
        ): Single<JsonObject>

        @GET("/wallet-api/cards")
        fun fetchWalletCards(@Query("account") entityReference: String): Single<WalletCardsFatResponse>

        @GET("/wallet-api/{promotionId}/transactions")
        fun fetchWalmartTransactions(
            @Path("promotionId") promotionId: String,
            @Query("account") entityReference: String,
            @Query("clientAccountId") clientAccountId: String
        ): Single<JsonObject>

        // A bare @GET has no path of its own, so the @Url argument must supply the whole target.
        @GET
        fun fetchRawFile(
            @Url path: String,
            @Query("account") entityReference: String
        ): Single<ResponseBody>

        @POST("/wallet-api/cards/order")
        fun saveCardsOrder(
            @Body order: CardsOrder,
            @Query("account") entityReference: String
        ): Completable
    }

    companion object {

        @JvmStatic
        fun init() {
            // Each createService call constructs a new WalletService from the params it receives;
            // the creator is registered under INSURANCE_CARD, and every call to init registers it
            // again.
            ExternalServices.register(
                ServiceFactory.ServiceType.INSURANCE_CARD,
                object : SyriraServiceCreator {
                    override fun createService(params: SyriraServiceParams) =
                        WalletService(params)
                }
            )
        }
    }
}
