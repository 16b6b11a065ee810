/*
 * Backs the calculating screen's repository contract. The calculation and recommendation groups
 * come from a RealAgeService obtained from ServiceFactory, and each call is passed to
 * RxWrapperUtil.create to produce a Single. The status setting is read and written through
 * PreferenceStore, and topic tags are handed to RealAgeUtil.
 */
package com.syrira.realgreen.screen.realage.calculating.repository

import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realage.models.Calculation
import com.syrira.realage.models.RecommendationGroup
import com.syrira.realage.services.RealAgeService
import com.syrira.realgreen.core.model.RealAgeStatus
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.util.RealAgeUtil

import io.reactivex.Single

class RATCalculatingDataRepository : RATCalculatingRepository {
    /**
     * Created once per repository instance; the `as` cast throws ClassCastException if the factory
     * returns a different service type.
     */
    private val realAgeService: RealAgeService = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.REALAGE_SYRIRA) as RealAgeService

    override fun getCalculationObservable(): Single<Calculation> = RxWrapperUtil.create { realAgeService.calculation }

    override fun getRecommendationsGroupsObservable(): Single<List<RecommendationGroup>> = RxWrapperUtil.create { realAgeService.recommendationGroups }

    /**
     * Passes the nullable setting through unchanged, so callers must handle a missing status.
     */
    override fun getRealAgeStatus(): RealAgeStatus? = PreferenceStore.getRealAgeStatusSetting()

    override fun setRealAgeStatus(realAgeStatus: RealAgeStatus) {
        PreferenceStore.setRealAgeStatusSetting(realAgeStatus)
    }

    override fun updateTopicTags(recommendationGroups: List<RecommendationGroup>) {
        RealAgeUtil.updateTopicTags(recommendationGroups)
    }

}
