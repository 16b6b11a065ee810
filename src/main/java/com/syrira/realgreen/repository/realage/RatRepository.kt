/*
 * Contract for loading completed assessment history as a Single, given an after value.
 */
package com.syrira.realgreen.repository.realage

import com.syrira.realage.models.AssessmentHistory
import io.reactivex.Single

/**
 * RAT get completed tests.
 */
interface RatRepository {

    fun getAssessmentCompleted(after: Long): Single<List<AssessmentHistory>>
}
