/*
 * Uploads, lists and deletes images on a secure-image endpoint for the current account. Bitmaps
 * are turned into JPEG multipart bodies and sent through one bearer-token Retrofit proxy. Each
 * upload and list call passes entityWithAccountId as the account and runs on the default
 * schedulers. clearCategory chains a list call into one delete per matching image.
 */
package com.syrira.realgreen.core.services

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat.JPEG

import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class SecureImageService(params: SyriraServiceParams) : SyriraService(params) {
    data class UploadResult(val _id: String, val owner: String, val type: String, val fileName: String)
    data class ImageMetaData(val _id: String, val owner: String, val type: String, val fileName: String, val lastAccessed: String, val created: String)

    interface Proxy {

        @GET("/secure-image/files")
        fun getCategoryImagesList(
            @Query("category") category: String,
            @Query("account") entityReference: String
        ): Single<List<ImageMetaData>>

        /**
         * fileType defaults to "jpeg", which matches the JPEG format both upload methods use.
         */
        @GET("/secure-image/files/{mongoId}")
        fun getImage(
            @Path("mongoId") id:String,
            @Query("with") with: String,
            @Query("fileType") fileType: String = "jpeg"
        ):Single<ResponseBody>

        @PUT("/secure-image/files")
        fun putImage(
            @Query("category") category: String,
            @Body requestBody: RequestBody,
            @Query("account") entityReference: String
        ): Single<UploadResult>

        @DELETE("/secure-image/files/{mongoId}")
        fun deleteImage(@Path("mongoId") id: String): Completable
    }

    companion object {
        /**
         * Reads the API host from a newly built ConfigurationManager, while the proxy uses the
         * REALAGE_PROGRAM host from params.
         */
        fun buildGetImageUrl(mongoId: String): String {
            return ConfigurationManager().configuration
                .networkConfiguration.getHostForFeature(NetworkConfigurationType.API) +
                "/secure-image/files/$mongoId"
        }
        /**
         * Multipart field name shared by putLimitedFile and putFile.
         */
        const val fieldName = "image"
    }

    override fun getServiceType() = ServiceFactory.ServiceType.SECURE_IMAGE_SERVICE

    /**
     * Built once at construction, and every request in this class goes through it.
     */
    private val bearerProxy = createServiceWithBearerToken(
        params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.REALAGE_PROGRAM),
        Proxy::class.java
    )

    fun putLimitedFile(
        category: String,
        name: String,
        image: Bitmap,
        size: Int
    ): Single<UploadResult>{
        // Takes a size instead of the JPEG quality that putFile takes.
        val requestBody: RequestBody = image.toLimitedMultipartForm(fieldName, name, JPEG, size)
        return bearerProxy.putImage(
            category = category,
            requestBody = requestBody,
            entityReference = entityWithAccountId)
            .withDefaultSchedulers()
    }

    fun putFile(
        category: String,
        name: String,
        image: Bitmap,
        quality: Int = 90
    ): Single<UploadResult> {
        // Quality defaults to 90 unless the caller passes another value.
        val requestBody: RequestBody = image.toMultipartForm(
            fieldName = fieldName,
            name = name,
            compressFormat = JPEG,
            quality = quality
        )
        return bearerProxy.putImage(
            category = category,
            requestBody = requestBody,
            entityReference = entityWithAccountId)
            .withDefaultSchedulers()
    }

    fun fetchCategoryImagesList(category: String):Single<List<ImageMetaData>> =
        bearerProxy.getCategoryImagesList(
            category = category,
            entityReference = entityWithAccountId
        ).withDefaultSchedulers()

    /**
     * Names must match fileName exactly. The outer Single emits only after every delete completes,
     * and a failing delete makes it fail. Its value is always Single.just(true).
     */
    fun clearCategory(category: String, vararg names: String):Single<Single<Boolean>> =
        fetchCategoryImagesList(category).flatMap { fetched ->
            // With no names given, every image in the category is deleted
            (if (names.isNotEmpty()) fetched.filter {
                names.contains(it.fileName)
            } else fetched).map { image ->
                delete(image._id)
                    .withDefaultSchedulers()
                    .toSingle { true }
            }.plus(
                Single.just(true)
            ).let {
                // Zip waits for all sources. For example, three images with names ("a") matching
                // one gives one delete plus the appended Single.just(true), so two sources. That
                // extra source keeps the zipped list non-empty when nothing matches.
                Single.zip(it) {
                    Single.just(true)
                }
            }.withDefaultSchedulers()
        }

    /**
     * No schedulers are applied here, so clearCategory adds them to each delete itself.
     */
    fun delete(mongoId: String): Completable =
        bearerProxy.deleteImage(mongoId)
}
