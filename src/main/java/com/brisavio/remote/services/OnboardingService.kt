/*
 * Fetches and submits onboarding pages through Retrofit. The relative endpoint path is not fixed;
 * it is looked up by key in the app's network configuration. Both public calls go through
 * doWithPathOrError, which resolves the key first and only then builds a proxy and issues the
 * request. An unresolved key becomes a failed Single instead of a thrown exception.
 */
package com.brisavio.remote.services

import com.brisavio.models.onboarding.OnboardingResponse
import com.brisavio.models.onboarding.PageSubmissionModel
import com.brisavio.models.onboarding.PageSubmissionWrapper
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

class OnboardingService(params: FeingoldServiceParams) :
    FeingoldService(params, NetworkConfigurationType.EXTENDED_ONBOARDING) {

    override fun getServiceType(): ServiceFactory.ServiceType = ServiceFactory.ServiceType.EXTENDED_ONBOARDING

    /**
     * encoded = true inserts the configured path as is, so slashes inside it stay path separators
     * rather than being escaped.
     */
    interface OnboardingServiceInterface {
        @GET("/{path}")
        fun requestOnboardingData(@Path(value = "path", encoded = true) path: String): Single<OnboardingResponse>

        @POST("/{path}")
        fun submitOnboardingPage(@Path(value = "path", encoded = true) path: String, @Body page: PageSubmissionWrapper): Single<OnboardingResponse>
    }

    fun requestOnboardingInfo(): Single<OnboardingResponse> {
        return doWithPathOrError("getMissingFields") { path ->
            createService(OnboardingServiceInterface::class.java).requestOnboardingData(path)
        }
    }

    /**
     * The page and the optional metadata map are wrapped together as the request body.
     */
    fun submitPage(page: PageSubmissionModel, metadata: HashMap<String, Any>?): Single<OnboardingResponse> {
        return doWithPathOrError("postMissingFields") { path ->
            createService(OnboardingServiceInterface::class.java).submitOnboardingPage(path, PageSubmissionWrapper(page, metadata))
        }
    }

    // Fails with a RuntimeException when no path is configured for the key
    private fun <T> doWithPathOrError(key: String, handler: (path: String) -> Single<T>): Single<T> {
        // The lookup runs when the method is called, not when the returned Single is subscribed.
        val path = getPath(key)
        return when {
            path != null -> handler(path)
            else -> Single.error(RuntimeException())
        }
    }

    private fun getPath(key: String): String? {
        return params.appConfiguration.networkConfiguration.getPath(
            netConfType,
            key
        )
    }
}
