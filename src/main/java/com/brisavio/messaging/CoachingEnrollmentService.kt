/*
 * Fetches coaching enrollment details, member eligibility, topics and sponsors from the coaching
 * host through a Retrofit proxy that returns RxJava Singles. The proxy is built once for each
 * service instance, and each public method forwards straight to it, so a request runs only when
 * its returned Single is subscribed. Topic and sponsor lookups add the current account id, which
 * is read from the inherited ticket provider at call time.
 */
package com.brisavio.messaging

import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * These paths are relative to the coaching host; for example, the eligibility call resolves to
 * coachingenrollment/api/memberEligible.
 */
const val COACHING_TOPICS = "digital-messaging/topics"
const val SPONSORS = "digital-messaging/topics/sponsors"
const val API_MEMBERS = "api/members"
const val API_MEMBER_ELIGIBLE = "api/memberEligible"
const val COACHING_ENROLLMENT = "coachingenrollment"

open class CoachingEnrollmentService(params: SyriraServiceParams): SyriraService(params) {
    val proxy: CoachingProxy = createServiceWithBearerToken(params.appConfiguration.networkConfiguration.getHostForFeature(NetworkConfigurationType.COACHING), CoachingProxy::class.java)

    override fun getServiceType(): ServiceFactory.ServiceType {
        return ServiceFactory.ServiceType.ENROLLMENT
    }

    private val accountId: String?
        get() {
            // This is null when there is no ticket provider or no ticket, and Retrofit then leaves
            // out the member query parameter.
            return ticketProvider?.ticket?.accountId
        }

    /**
     * Because this is a getter, each read asks the proxy for a new Single.
     */
    val memberEligibilty: Single<CoachingMemberEligibility>
        @Throws(RemoteException::class)
        get() = proxy.getMemberEligibilty()

    @Throws(RemoteException::class)
    fun getCoachingEnrollmentDetails(): Single<CoachingEnrollmentDetails> {
        return proxy.getCoachingEnrollmentDetails()
    }

    @Throws(RemoteException::class)
    fun getTopics(sponsor: String): Single<List<TopicDto>> {
        return proxy.getTopics(accountId, sponsor)
    }

    @Throws(RemoteException::class)
    fun getSponsors(): Single<List<Sponsor>> {
        return proxy.getSponsors(accountId)
    }

    interface CoachingProxy {

        @GET("$COACHING_ENROLLMENT/$API_MEMBER_ELIGIBLE")
        fun getMemberEligibilty(): Single<CoachingMemberEligibility>

        @GET("$COACHING_ENROLLMENT/$API_MEMBERS")
        fun getCoachingEnrollmentDetails(): Single<CoachingEnrollmentDetails>

        @GET(COACHING_TOPICS)
        fun getTopics(@Query("member") accountId: String?, @Query("sponsor") sponsor: String?): Single<List<TopicDto>>

        @GET(SPONSORS)
        fun getSponsors(@Query("member") accountId: String?): Single<List<Sponsor>>
    }
}
