/*
 * Implements the repository by passing each call straight to the enrollment remote service, with
 * no caching or mapping of its own.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.presenter

import com.brisavio.messaging.CoachingEnrollmentDetails
import com.brisavio.messaging.CoachingEnrollmentService
import com.brisavio.messaging.Sponsor
import com.brisavio.messaging.TopicDto
import com.brisavio.remote.ServiceFactory

import io.reactivex.Single

class CoachingHomeRepositoryImpl : CoachingHomeRepository {
    /**
     * Built on the first call to any method from the shared service factory; the cast throws if
     * the factory returns a different service type.
     */
    private val service by lazy {
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.ENROLLMENT) as CoachingEnrollmentService
    }
    override fun getCoachingEnrollmentDetails(): Single<CoachingEnrollmentDetails> {
        return service.getCoachingEnrollmentDetails()
    }

    override fun getCoachingTopics(sponsor: Sponsor): Single<List<TopicDto>> {
        return service.getTopics(sponsor.sponsor)
    }

    override fun getSponsors(): Single<List<Sponsor>> {
        return service.getSponsors()
    }
}
