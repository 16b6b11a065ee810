/*
 * Serves the personal health record screens by fetching paged health sections and section counts
 * through a PHRService that is built on first use. It caches HealthRecord rows in Realm, keyed by
 * itemType, and keeps per-category counts and last-entered times in PreferenceStore. Local counts
 * are read, changed and written back through updateSectionItemsCount. resetCountLocally then
 * recomputes the global new-items counter from every enabled category. The Realm queries here
 * filter on item type alone, so dependentId does not narrow them.
 */
package com.syrira.realgreen.core.repository.phr.healthprofile

import com.brisavio.models.phr.Count
import com.brisavio.models.phr.HealthSection
import com.brisavio.remote.ServiceFactory
import com.brisavio.utils.RxWrapperUtil
import com.syrira.phr.services.PHRService
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.database.record.HealthRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmObject

open class DetailedHealthProfileDataRepository : DetailedHealthProfileRepository {

  /**
   * Built on first access, so the service factory is not touched until a remote method runs.
   */
  protected val service: PHRService by lazy { ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.PHR_SYRIRA) as PHRService }

  override fun getBiometrics(start: Int, dependentId: String?): Single<List<HealthSection>> {
    return service.getBiometrics(start, dependentId).map { it }
  }

  override fun getConditions(start: Int, dependentId: String?): Single<List<HealthSection>> {
    return service.getConditions(start, dependentId).map { it }
  }

  override fun getImmunizations(start: Int, dependentId: String?): Single<List<HealthSection>> {
    // Only start is forwarded here; dependentId is not passed to the service, and the same holds
    // for getProcedures.
    return service.getImmunizations(start).map { it }
  }

  override fun getMedications(start: Int, dependentId: String?): Single<List<HealthSection>> {
    return service.getMedications(start, dependentId).map { it }
  }

  override fun getProcedures(start: Int, dependentId: String?): Single<List<HealthSection>> {
    return service.getProcedures(start).map { it }
  }

  override fun save(healthRecords: List<RealmObject>, dependentId: String?) {
    // Runs inside a Realm transaction; copyToRealm stores the whole list as managed objects.
    RealmTransaction.execute { it.copyToRealm(healthRecords) }
  }

  override fun deleteHealthRecords(type: HealthRecordType, dependentId: String?) {
    RealmTransaction.execute {
      // Deletes every record of this type, whatever dependentId is given.
      it.where(HealthRecord::class.java)
          .equalTo("itemType", type.type)
          .findAll()
          .deleteAllFromRealm()
    }
  }

  override fun getHealthRecords(healthRecordType: HealthRecordType, dependentId: String?): Single<List<HealthRecord>> {
    return RxWrapperUtil.create {
      // use closes the Realm after the query, so copyFromRealm detaches the results to keep them
      // readable once it is closed.
      Realm.getDefaultInstance().use { realm ->
        realm.where(HealthRecord::class.java)
            .equalTo("itemType", healthRecordType.type)
            .findAll()
            .let { realm.copyFromRealm(it) }
      }
    }
  }

  override fun resetSectionCountRemotely(sectionCategory: HealthCategory, dependentId: String?): Completable {
    // Only the user's own section is reset on the server; for a dependent the Completable finishes
    // at once without a request.
    return if (dependentId == null) {
      service.resetSectionCount(sectionCategory.hpApiPath(), dependentId)
    } else {
      Completable.complete()
    }
  }

  override fun resetCountLocally(sectionCategory: HealthCategory, dependentId: String?) {
    updateSectionItemsCount(sectionCategory) { it.newCount = 0 }
    val configuration = ConfigurationManager().configuration
    // Sums newCount over the enabled categories after this one was zeroed; for example, enabled
    // counts of 3, 0 and 2 give a counter of 5.
    val totalNewCount = HealthCategory.values().filter { configuration.isFeatureEnabled(it.featureToggle) }.map { PreferenceStore.getCategoryCount(it.prefsCountKey()).newCount }.sum()
    PreferenceStore.setPhrNewItemsCounter(totalNewCount)
  }

  override fun getLastEnteredInSection(sectionCategory: HealthCategory, dependentId: String?): Long {
    return PreferenceStore.getLastEnteredInSection(sectionCategory.prefsLastEnteredKey())
  }

  override fun setLastEnteredInSection(sectionCategory: HealthCategory, time: Long, dependentId: String?) {
    PreferenceStore.setLastEnteredInSection(sectionCategory.prefsLastEnteredKey(), time)
  }

  override fun getSectionItemsCountRemotely(sectionCategory: HealthCategory, dependentId: String?): Single<Count> {
    // Passes null as the dependent, so the count always comes from the user's own section.
    return service.getSectionCount(sectionCategory.hpApiPath(), sectionCategory.wantsNormalized, null)
  }

  //user section reading, count operations without dependentId
  override fun getSectionItemsCount(sectionCategory: HealthCategory, dependentId: String?): Count? {
    return PreferenceStore.getCategoryCount(sectionCategory.prefsCountKey())
  }

  override fun setSectionItemsCount(sectionCategory: HealthCategory, count: Count, dependentId: String?) {
    PreferenceStore.setCategoryCount(sectionCategory.prefsCountKey(), count)
  }

  /**
   * A missing stored count starts from a fresh Count, the block mutates it, and the result is
   * saved under the same category key.
   */
  override fun updateSectionItemsCount(sectionCategory: HealthCategory, block: (Count) -> Unit) {
    (getSectionItemsCount(sectionCategory) ?: Count()).also { block(it) }.let { setSectionItemsCount(sectionCategory, it) }
  }
}
