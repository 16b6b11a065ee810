/*
 * Declares the contract for loading, storing and counting personal health record data by section
 * category, optionally scoped to a dependent. Paged section lists and the remote count and reset
 * calls return RxJava Single or Completable, while local save, count, timestamp and delete calls
 * are synchronous. Every method except updateSectionItemsCount defaults dependentId to null.
 */
package com.syrira.realgreen.core.repository.phr.healthprofile

import com.brisavio.models.phr.Count
import com.brisavio.models.phr.HealthSection
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.type.healthprofile.HealthRecordType
import com.syrira.realgreen.database.record.HealthRecord
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmObject

interface DetailedHealthProfileRepository {

    /**
     * Each section getter takes a start position and emits its list of sections once.
     */
    fun getMedications(start: Int, dependentId: String? = null): Single<List<HealthSection>>

    fun getProcedures(start: Int, dependentId: String? = null): Single<List<HealthSection>>

    fun getImmunizations(start: Int, dependentId: String? = null): Single<List<HealthSection>>

    fun getBiometrics(start: Int, dependentId: String? = null): Single<List<HealthSection>>

    fun getConditions(start: Int, dependentId: String? = null): Single<List<HealthSection>>

    fun getHealthRecords(healthRecordType: HealthRecordType, dependentId: String? = null): Single<List<HealthRecord>>

    /**
     * The out projection lets a list of any RealmObject subtype be passed.
     */
    fun save(healthRecords: List<out RealmObject>, dependentId: String? = null)

    /**
     * The nullable result means callers must handle a missing count.
     */
    fun getSectionItemsCount(sectionCategory: HealthCategory, dependentId: String? = null): Count?

    fun setSectionItemsCount(sectionCategory: HealthCategory, count: Count, dependentId: String? = null)

    fun getSectionItemsCountRemotely(sectionCategory: HealthCategory, dependentId: String? = null): Single<Count>

    /**
     * The block runs with Count as its receiver, and no dependent can be given here.
     */
    fun updateSectionItemsCount(sectionCategory: HealthCategory, block: Count.() -> Unit)

    fun resetSectionCountRemotely(sectionCategory: HealthCategory, dependentId: String? = null): Completable

    fun resetCountLocally(sectionCategory: HealthCategory, dependentId: String? = null)

    fun setLastEnteredInSection(sectionCategory: HealthCategory, time: Long, dependentId: String? = null)

    fun getLastEnteredInSection(sectionCategory: HealthCategory, dependentId: String? = null): Long

    fun deleteHealthRecords(type: HealthRecordType, dependentId: String? = null)
}
