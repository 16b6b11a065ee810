package com.syrira.realgreen.benefits.repository

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.BenefitsResponse

import io.reactivex.Single

/**
 * This interface defines methods for accessing the BenefitsHub data remotely
 */
interface BenefitsHubRepository {

    /**
     * Gets the benefits response.
     * @return Single<BenefitsResponse>
     */
    fun getBenefitsResponse(): Single<BenefitsResponse>

    fun getBenefitFeedHook(): Single<BenefitFeedHook>
}
