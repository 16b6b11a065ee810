/*
 * Loads slideshow, article and video content by id from the host configured for the API feature.
 * It uses a bearer-token Retrofit proxy supplied by the SyriraService base class. The proxy is
 * created once in init and reused by every call. Each method puts the id into the path and returns
 * a Single that makes the request on subscribe.
 */
package com.brisavio.remote.services

import com.brisavio.models.content.Video
import com.brisavio.models.detailedcontent.DetailedArticle
import com.brisavio.models.detailedcontent.DetailedSlideshow
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.ContentItemResponse
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

class ContentService(params: SyriraServiceParams) : SyriraService(params) {
    private val proxy: ContentProxy

    /**
     * The host is looked up only here at construction and is not read again for this instance.
     */
    init {
        this.proxy = createServiceWithBearerToken(
            params.appConfiguration.networkConfiguration.getHostForFeature(
                NetworkConfigurationType.API
            ),
            ContentProxy::class.java
        )
    }

    override fun getServiceType(): ServiceFactory.ServiceType
        = ServiceFactory.ServiceType.CONTENT

    fun getSlideshow(contentId: String): Single<DetailedSlideshow> {
        return proxy.getSlideshow(contentId)
    }

    fun getArticle(contentId: String): Single<DetailedArticle> {
        return proxy.getArticle(contentId)
    }

    /**
     * Videos come wrapped in ContentItemResponse, while slideshows and articles decode straight
     * into their detailed models.
     */
    fun getVideo(contentId: String): Single<ContentItemResponse<Video>> {
        return proxy.getVideo(contentId)
    }

    private interface ContentProxy {
        @GET("/content/slideshow/{id}")
        fun getSlideshow(@Path("id") id: String): Single<DetailedSlideshow>

        @GET("/content/article/{id}")
        fun getArticle(@Path("id") id: String): Single<DetailedArticle>

        @GET("/content/video/{id}")
        fun getVideo(@Path("id") id: String): Single<ContentItemResponse<Video>>
    }
}
