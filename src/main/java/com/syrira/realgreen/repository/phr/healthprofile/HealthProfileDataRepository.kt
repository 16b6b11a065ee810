/*
 * Backs the health profile screens. Category counts are fetched remotely, while the tutorial flag,
 * user name, counts, last update time and last counter call go through PreferenceStore. Health
 * records are copied into Realm inside a transaction. The enabled categories come from the
 * configuration's feature toggles. Everything else is inherited from
 * RatScreenDeciderDataRepository.
 */
package com.syrira.realgreen.repository.phr.healthprofile

import com.brisavio.remote.ServiceFactory
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.database.record.HealthRecord
import com.syrira.realgreen.repository.realage.RatScreenDeciderDataRepository
import com.syrira.realgreen.type.HealthCategoryCount

import io.reactivex.Single

class HealthProfileDataRepository(
    private val dependentId: String? = null
) : RatScreenDeciderDataRepository(), PHRDetailedRepository {

    /**
     * Built lazily, so the PHR service is only created when the first remote count is requested.
     */
    private val service by lazy {
        ServiceFactory.getInstance()
            .createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService
    }

    /**
     * The category supplies both its API path and its normalised flag, and the emitted count is
     * paired back with that same category.
     */
    override fun getHealthCategoryCountRemotely(category: HealthCategory, sourceType: String?): Single<HealthCategoryCount> =
        service.getSectionCount(category.hpApiPath(), category.wantsNormalized, sourceType)
                .map { count ->
                    HealthCategoryCount(category, count)
                }

    override fun isPHRTutorialDisplayed(): Boolean = PreferenceStore.isPHRTutorialDisplayed()

    override fun setPHRTutorialDisplayed(isPHRTutorialDisplayed: Boolean) = PreferenceStore.setPHRTutorialDisplayed(isPHRTutorialDisplayed)

    override fun getUserName(): String = PreferenceStore.getUserName()

    /**
     * Each category's count is stored under the key from its own prefsCountKey.
     */
    override fun saveCountsLocally(healthCategoryCount: HealthCategoryCount) =
        PreferenceStore.setCategoryCount(healthCategoryCount.category.prefsCountKey(), healthCategoryCount.count)

    override fun saveRecentDateTime(lastUpdated: String) = PreferenceStore.setRecentUpdatedDateTime(lastUpdated)

    /**
     * The whole list is copied within a single RealmTransaction.execute call.
     */
    override fun save(healthRecords: List<HealthRecord>) =
        RealmTransaction.execute {
            it.copyToRealm(healthRecords)
        }

    override fun getLastPhrCounterCall(): Long? = PreferenceStore.getLastPhrCounterCall()

    override fun setLastPhrCounterCall(time: Long) = PreferenceStore.setLastPhrCounterCall(time)

    /**
     * A fresh ConfigurationManager is read on each call. Categories keep the enum's declaration
     * order, and any category whose feature toggle is disabled is dropped.
     */
    override fun getEnabledHealthCategories(): List<HealthCategory> =
        ConfigurationManager().configuration.let { config ->
            HealthCategory.values().filter { config.isFeatureEnabled(it.featureToggle) }
        }
}
