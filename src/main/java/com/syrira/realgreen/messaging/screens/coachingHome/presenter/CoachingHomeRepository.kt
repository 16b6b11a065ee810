/*
 * Declares the three data calls the coaching screens need: enrollment details, the sponsor list,
 * and the topics for one sponsor. Each returns a single-result reactive stream.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.presenter

import com.brisavio.messaging.CoachingEnrollmentDetails
import com.brisavio.messaging.Sponsor
import com.brisavio.messaging.TopicDto

import io.reactivex.Single

interface CoachingHomeRepository {
    fun getCoachingEnrollmentDetails(): Single<CoachingEnrollmentDetails>
    fun getSponsors(): Single<List<Sponsor>>
    fun getCoachingTopics(sponsor: Sponsor) : Single<List<TopicDto>>
}
