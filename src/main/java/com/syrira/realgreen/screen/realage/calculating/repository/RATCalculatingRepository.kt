/*
 * Declares what the calculating screen needs from its data layer: Singles for the calculation and
 * recommendation groups, read and write access to the stored status, and a hook that updates topic
 * tags from fetched groups.
 */
package com.syrira.realgreen.screen.realage.calculating.repository

import com.syrira.realage.models.Calculation
import com.syrira.realage.models.RecommendationGroup
import com.syrira.realgreen.core.model.RealAgeStatus

import io.reactivex.Single

interface RATCalculatingRepository {
    fun getCalculationObservable(): Single<Calculation>

    fun getRecommendationsGroupsObservable(): Single<List<RecommendationGroup>>

    fun getRealAgeStatus(): RealAgeStatus?

    fun setRealAgeStatus(realAgeStatus: RealAgeStatus)

    fun updateTopicTags(recommendationGroups: List<RecommendationGroup>)
}
