/*
 * Fetches the user's completed assessment history from the RealAge service, passing straight
 * through to one service instance created once per repository object.
 */
package com.syrira.realgreen.repository.realage

import com.brisavio.remote.ServiceFactory
import com.syrira.realage.models.AssessmentHistory
import com.syrira.realage.services.RealAgeService
import io.reactivex.Single

/**
 * RAT get completed tests.
 */
class RatDataRepository : RatRepository {

    /**
     * The cast throws at construction if the factory returns another service type.
     */
    private val service: RealAgeService =
        ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA) as RealAgeService

    override fun getAssessmentCompleted(after: Long): Single<List<AssessmentHistory>> {
        return service.getAssessmentsHistory(after)
    }
}
