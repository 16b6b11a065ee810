/*
 * Implements the card repository on top of a WalletService obtained from ServiceFactory, mostly by
 * forwarding each call. Calls that return raw content are turned into models with a Gson instance
 * whose WalletCard deserializer picks a subclass from the JSON type field. Image calls decode the
 * downloaded bytes into Bitmaps. The same service supplies the credential tokens used by the image
 * provider's secure loader and by authenticated downloads through the system DownloadManager.
 */
package com.syrira.realgreen.wallet.repo

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.brisavio.remote.ServiceFactory
import com.google.gson.GsonBuilder
import com.syrira.realgreen.wallet.model.CardsOrder
import com.syrira.realgreen.wallet.model.InsuranceCard
import com.syrira.realgreen.wallet.model.WalletCard
import com.syrira.realgreen.wallet.model.WalletCardsFatResponse
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartTransactions
import com.syrira.realgreen.wallet.services.WalletService

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Class that provides easy access to all access needed by the Wallet in a single
 * instance
 *
 * If a use case requires more than 1 call declared on the service interface
 * it should be implemented as a combination of calls and probably also Rx
 * composite operators, basic parsing and whatnot
 *
 */
class WalletRepository : InsuranceCardsRepository {

    /**
     * Resolved once at construction; the cast throws ClassCastException if the factory returns
     * another type.
     */
    private val remoteService: WalletService = ServiceFactory
        .getInstance()
        .createService(ServiceFactory.ServiceType.INSURANCE_CARD) as WalletService

    val credentialTokensProvider = remoteService.credentialTokensProvider

    val gson = GsonBuilder().run {
        // Registered for the exact WalletCard class only, so the subclass deserialization that the
        // adapter delegates to does not re-enter it. An instance is built just to read its class.
        registerTypeAdapter(WalletCard<Any>().javaClass, WalletCardDeserializer())
        create()
    }

    /**
     * Each call creates a new provider and Cache object over the same directory.
     */
    fun buildImageProvider(context: Context): WalletImageProvider = buildWalletImageProvider(
        context = context,
        root = context.filesDir,
        cacheName = WALLET_CACHE_NAME,
        credentialTokensProvider = credentialTokensProvider
    )

    /**
     * The whole body is read into a byte array before decoding. If the bytes are not an image,
     * decodeByteArray returns null, and the RxJava 2 map then signals an error instead of
     * emitting.
     */
    override fun fetchAnthemImage(imagePath: String): Single<Bitmap> =
        remoteService.fetchRawFile(imagePath).map {
            it.bytes().let { bytes ->
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }

    /**
     * The service's raw result is parsed with this gson, so any WalletCard fields it holds go
     * through WalletCardDeserializer.
     */
    override fun createCard(insuranceCard: InsuranceCard): Single<InsuranceCard> =
        remoteService.createCard(insuranceCard)
            .map { gson.fromJson(it, InsuranceCard::class.java) }

    override fun updateCard(insuranceCard: InsuranceCard): Single<InsuranceCard> =
        remoteService.updateCard(insuranceCard)
            .map { gson.fromJson(it, InsuranceCard::class.java) }

    override fun updateView(insuranceCard: InsuranceCard, image: Bitmap, view: String): Single<InsuranceCard> =
        remoteService.updateView(insuranceCard, image, view)
            .map { gson.fromJson(it, InsuranceCard::class.java) }

    /**
     * width and fileType go to the service unchanged; decoding works as in fetchAnthemImage.
     */
    override fun fetchViewImage(recordId: String, view: String, width: Int, fileType: String): Single<Bitmap> =
        remoteService.fetchViewImage(recordId, view, width, fileType)
            .map {
                it.bytes().let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }
            }

    override fun deleteCard(recordId: String): Completable = remoteService.deleteCard(recordId)

    override fun deleteView(recordId: String, view: String): Completable =
        remoteService.deleteView(recordId, view)

    /**
     * Returned as the service delivers it, without passing through this class's gson.
     */
    override fun fetchWalletCards(): Single<WalletCardsFatResponse> = remoteService.fetchWalletCards()

    override fun fetchWalmartTransactions(purse: WalmartCardDetail.Purse): Single<WalmartTransactions> =
        remoteService.fetchWalmartTransactions(purse.promotionId, purse.clientAccountId)
            .map { gson.fromJson(it, WalmartTransactions::class.java) }

    override fun fetchAnthemPdf(pdfPath: String): Single<ByteArray> =
        remoteService.fetchRawFile(pdfPath).map { it.bytes() }

    override fun saveCardsOrder(cardsOrder: CardsOrder): Completable =
        remoteService.saveCardsOrder(cardsOrder)

    /**
     * Does nothing when the DownloadManager service is unavailable. Otherwise the system performs
     * the download in the background, and no result reaches the caller.
     */
    fun download(
        context: Context,
        url: String,
        title: String,
        addCredentials: Boolean = false
    ) {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.apply {
            // Tokens are read on every call, even without credentials, but are used only when
            // addCredentials is set.
            val tokens = credentialTokensProvider()

            val plainUri = Uri.parse(url)

            // For example, doc.pdf becomes doc.pdf?account=<entity>; a url that already has a
            // query keeps its parameters and gains this one.
            val uri = if (addCredentials) plainUri.buildUpon().appendQueryParameter("account", tokens.entity).build() else plainUri

            val request = DownloadManager.Request(uri)
            request.setTitle(title)
            if (addCredentials) {
                // The bearer token goes in a header alongside the account query parameter.
                request.addRequestHeader("Authorization", "Bearer ${tokens.bearerToken}")
            }
            // The notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            enqueue(request)
        }
    }

    companion object {
        /**
         * Directory name under filesDir for the image cache that buildImageProvider creates.
         */
        const val WALLET_CACHE_NAME = "walletImagesCache"
    }
}
