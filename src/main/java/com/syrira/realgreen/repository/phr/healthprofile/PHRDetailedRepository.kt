/*
 * Contract for the health profile screens. It extends RatScreenDeciderRepository with remote
 * category counts, tutorial and user-name preferences, local saving of counts, update times and
 * health records, and tracking of the last counter call.
 */
package com.syrira.realgreen.repository.phr.healthprofile

import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.repository.realage.RatScreenDeciderRepository
import com.syrira.realgreen.type.HealthCategoryCount

import io.reactivex.Single

interface PHRDetailedRepository : RatScreenDeciderRepository {

// Methods PHRDetailedRepository
    fun getHealthCategoryCountRemotely(category: HealthCategory, sourceType: String?): Single<HealthCategoryCount>

    fun isPHRTutorialDisplayed(): Boolean

    fun setPHRTutorialDisplayed(isPHRTutorialDisplayed: Boolean)

    fun getUserName(): String

    fun saveCountsLocally(healthCategoryCount: HealthCategoryCount)

    fun saveRecentDateTime(lastUpdated: String)

    fun save(healthRecords: List<HealthRecord>)

    /**
     * The return type is nullable, so callers must handle the case where no time has been stored.
     */
    fun getLastPhrCounterCall(): Long?

    fun setLastPhrCounterCall(time: Long)

    fun getEnabledHealthCategories(): List<HealthCategory>
}
