/*
 * Uploads and deletes the signed-in account's avatar on the host configured for the PHR feature,
 * through a Retrofit proxy that carries a bearer token. Before an upload, the bitmap is compressed
 * into a multipart form limited to a given size.
 */
package com.syrira.realgreen.core.services

import android.annotation.SuppressLint
import android.graphics.Bitmap
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

class AvatarService(params: SyriraServiceParams) : SyriraService(params) {

    companion object {
        const val FILE_NAME = "profile.jpeg"
        const val FIELD_NAME = "avatar"
    }

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.AVATAR

    private interface AvatarProxyService {
        @POST("/avatar/account/{id}")
        fun uploadAvatar(@Path("id") accountId: String, @Body file: RequestBody): Completable

        @DELETE("/avatar/account/{id}")
        fun deleteAvatar(@Path("id") accountId: String): Completable
    }

    private fun getBaseUrl() = params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.PHR)

    /**
     * The proxy is built once, while the service is constructed, so the base URL is read only at
     * that point.
     */
    private val bearerProxy = createServiceWithBearerToken(getBaseUrl(), AvatarProxyService::class.java)

    @SuppressLint("CheckResult")
    fun uploadAvatar(image: Bitmap, size: Int): Completable {
        // The size is the limit in KiB that compressToSize enforces. For example, size = 200 keeps
        // lowering JPEG quality until the output is under 201 KiB.
        val multipartBody = image.toLimitedMultipartForm(fieldName = FIELD_NAME, name = FILE_NAME, size = size)
        // Both ticketProvider and its ticket's accountId must be non-null. Otherwise a
        // NullPointerException is thrown synchronously, before any Completable exists, instead of
        // being emitted as an error.
        return bearerProxy.uploadAvatar(ticketProvider!!.ticket.accountId!!, multipartBody)
    }

    @SuppressLint("CheckResult")
    fun deleteAvatar(): Completable {
        return bearerProxy.deleteAvatar(ticketProvider!!.ticket.accountId!!)
    }

}
