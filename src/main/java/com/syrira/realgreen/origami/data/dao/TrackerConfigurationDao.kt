/*
 * Keeps one tracker configuration per day in Realm and looks it up by the start-of-day millis of a
 * date. The date lookups first queue an async write that copies the newest earlier configuration
 * forward to that day if none is stored, then query either as LiveData or synchronously. The write
 * paths map server responses or domain objects to records and upsert them in async transactions.
 * When a record is for today, they also update the non-smoker preference. The validity checks
 * compare stored records against the days of an interval and test that the required fields are
 * set.
 */
package com.syrira.realgreen.origami.data.dao

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.brisavio.models.tracker.TrackerConfiguration
import com.brisavio.remote.responses.ConfigurationResponse
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.date.toTrackerDate
import com.syrira.realgreen.core.util.date.toTrackerDateString
import com.syrira.realgreen.origami.data.setConfiguration
import com.syrira.realgreen.origami.data.toConfiguration
import com.syrira.realgreen.origami.data.toTrackerConfiguration
import com.syrira.realgreen.origami.model.OrigamiTrackerTypeConditional
import com.syrira.realgreen.origami.presentation.details.chart.model.TimeUnit
import com.syrira.realgreen.origami.presentation.details.chart.util.VegaSpecBuilder
import com.syrira.realgreen.tracker.TrackerConfigurationRecord
import io.realm.Realm
import io.realm.Sort
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Each query here matches the "id" field against start-of-day millis, except the companion lookup,
 * which matches the "date" string instead.
 */
class TrackerConfigurationDao : BaseDao() {

    // ---------------------------------------------------------------------------------------------
    // READ Configuration
    // ---------------------------------------------------------------------------------------------
    fun getConfigurationForDate(date: DateTime): LiveData<TrackerConfiguration?> {
        // The carry-forward insert runs in an async transaction, so the query built next can find
        // no record at first and can pick up the inserted one only after that write commits.
        insertConfigurationIfNeeded(date)
        return findConfigurationForDate(date)
    }

    fun getConfigurationForDateSynchronously(date: DateTime): TrackerConfiguration? {
        // The fallback is used only when the newest stored record is dated strictly before the
        // requested day. With records on the 3rd and 10th and a request for the 5th, the newest is
        // the 10th, so null is returned.
        insertConfigurationIfNeeded(date)
        // The insert is queued asynchronously, so until it lands the carried-forward default is
        // built here the same way it will be stored.
        return findConfigurationForDateSynchronously(date)
            ?: findLastExistingConfigurationRecordAndInjectMedicationConfig(date)
                ?.takeIf { it.date?.toTrackerDate()?.isBefore(date) == true }
                ?.apply { resetConfigurationWithDate(date.toTrackerDateString()) }
    }

    /**
     * If tracker configuration is not saved in database already, create for selected date
     * and get the last set config record to set as it's default.
     * However, if the last available config record is created after the selected date, it will not be used.
     */
    private fun insertConfigurationIfNeeded(date: DateTime) {
        // The existence check and the insert share one transaction, so a record stored between
        // them cannot be overwritten by the default.
        database.writeAsync { realm ->
            val configRecordExistForCurrentDate: Boolean = realm.where(TrackerConfigurationRecord::class.java)
                .equalTo("id", date.withTimeAtStartOfDay().millis)
                .count() > 0L

            if (!configRecordExistForCurrentDate) { //create a default config record for selected date
                val lastExistingTrackerConfigForDate: TrackerConfiguration? = findLastExistingConfigurationRecordAndInjectMedicationConfig(date)

                // Only the newest record overall is considered. If it is dated on or after the
                // requested day, nothing is inserted, even when an older record exists.
                if (lastExistingTrackerConfigForDate?.date != null) {
                    val previousConfigDate = lastExistingTrackerConfigForDate.date?.toTrackerDate()

                    if (previousConfigDate != null && previousConfigDate.isBefore(date)) {
                        lastExistingTrackerConfigForDate.apply {
                            this.resetConfigurationWithDate(date.toTrackerDateString())
                            // This uses the transaction's realm, so the copy commits together with
                            // the check above.
                            saveConfiguration(realm, this)
                        }
                    }
                }
            }
        }
    }

    private fun findConfigurationForDate(date: DateTime): LiveData<TrackerConfiguration?> {
        val data = database.findAllMappedWithChanges(
            { realm ->
                realm
                    .where(TrackerConfigurationRecord::class.java)
                    .equalTo("id", date.withTimeAtStartOfDay().millis)
            },
            { record -> record.toConfiguration() })
        // The query matches a single id, so at most the first element matters, and an empty result
        // maps to null.
        return Transformations.map(data) { list -> list.firstOrNull() }
    }

    private fun findConfigurationForDateSynchronously(date: DateTime): TrackerConfiguration? {
        return database
            .fetchAllMappedSync(
                { realm ->
                    realm
                        .where(TrackerConfigurationRecord::class.java)
                        .equalTo("id", date.withTimeAtStartOfDay().millis)
                },
                { record -> record.toConfiguration() })
            .firstOrNull()
    }

    /**
     * Returns the stored records only, in query order, and does not create the carried-forward
     * defaults that the date lookups do.
     */
    fun getAllConfigurations(): LiveData<List<TrackerConfiguration>> {
        return database
            .findAllMappedWithChanges(
                { it.where(TrackerConfigurationRecord::class.java) },
                { record -> record.toConfiguration() })
    }

    // ---------------------------------------------------------------------------------------------
    // WRITE Configuration
    // ---------------------------------------------------------------------------------------------

    fun saveConfiguration(configurationResponse: ConfigurationResponse?) {
        // A null response or a null configuration inside it becomes null, which the overload below
        // ignores.
        val trackerConfiguration = configurationResponse?.configuration?.toTrackerConfiguration()
        saveConfiguration(trackerConfiguration)
    }

    fun saveConfiguration(trackerConfiguration: TrackerConfiguration?) {
        if (trackerConfiguration != null) {
            // Each call opens its own async transaction. For many items, saveConfigurations
            // batches them into one.
            database.writeAsync { realm -> saveConfiguration(realm, trackerConfiguration) }
        }
    }

    private fun saveConfiguration(realm: Realm, trackerConfiguration: TrackerConfiguration) {
        val record = TrackerConfigurationRecord().apply {
            setConfiguration(trackerConfiguration)
        }
        // The non-smoker preference is synced only when the record's date equals the value
        // DateUtil.getTodayDate returns, so saving past or future days leaves it untouched.
        if (DateUtil.getTodayDate() == record.date) {
            PreferenceStore.setUserNonSmoker(record.nonSmoker)
        }
        // insertOrUpdate updates an existing object with the same primary key instead of failing
        // on a duplicate.
        realm.insertOrUpdate(record)
    }

    fun saveConfigurations(configurationResponses: List<ConfigurationResponse>?) {
        // A null list does nothing. Entries whose configuration is missing or maps to null are
        // dropped, and the rest are saved in a single transaction.
        configurationResponses?.let { list ->
            list
                .map { it.configuration?.toTrackerConfiguration() }
                .filterNotNull()
                .let { trackerConfigurations ->
                    database.writeAsync { realm ->
                        trackerConfigurations.forEach { saveConfiguration(realm, it) }
                    }
                }
        }
    }

    /**
     * Returns the newest record overall, with its medication list replaced by that of the newest
     * record dated strictly before the given day. With records on the 1st, 4th and 9th and a date
     * of the 6th, the result is the 9th's settings with the 4th's medications. For the 1st, it is
     * the 9th's settings with a null medication list. Callers reject the result unless its own
     * date is before the requested day.
     */
    private fun findLastExistingConfigurationRecordAndInjectMedicationConfig(date: DateTime): TrackerConfiguration? {
        val trackerConfigurationRecords = database
            .fetchAllMappedSync(
                { realm ->
                    realm
                        .where(TrackerConfigurationRecord::class.java)
                        .sort("id", Sort.DESCENDING)
                },
                { record -> record.toConfiguration() }
            )

        val lastTrackerConfigurationRecord: TrackerConfiguration? = trackerConfigurationRecords.firstOrNull()

        val lastTrackerConfigurationRecordForPreviousDate: TrackerConfiguration? =
            trackerConfigurationRecords.firstOrNull {
                // Records sorted by descending id are scanned, so the first match is the latest
                // earlier one. A record whose date is null never matches.
                it.date?.toTrackerDate()?.isBefore(date) == true
            }

        lastTrackerConfigurationRecord?.apply {
            this.medicationSettingList = lastTrackerConfigurationRecordForPreviousDate?.medicationSettingList
        }
        return lastTrackerConfigurationRecord
    }

    // ---------------------------------------------------------------------------------------------
    // CHECK Validity of Configuration
    // ---------------------------------------------------------------------------------------------

    /**
     * Checks if all configurations are set for every day of the given date range and returns true if they exist.
     */
    fun isConfigurationExistAndSetForEditableRange(dateInterval: Interval): Boolean {
        // The query includes both interval endpoints on the id field.
        val existingsTrackerConfigurations = findConfigurationsForDateIntervalSynchronously(dateInterval)

        val existingConfigurationsCount = existingsTrackerConfigurations.size
        // The day count comes from the DAY steps that VegaSpecBuilder.toDateTimes produces. A
        // seven-day range needs exactly seven stored records.
        val totalConfigurationsCount = with(VegaSpecBuilder) { dateInterval.toDateTimes(TimeUnit.DAY) }.count()

        // A missing day makes the counts differ and returns false without checking fields.
        // Otherwise every record needs all five fields non-null, and an empty medication list
        // still counts as set.
        return if (existingConfigurationsCount == totalConfigurationsCount) {
            val allConfigurationsAreValid = existingsTrackerConfigurations
                .all { trackerConfiguration ->
                    trackerConfiguration.nonDrinker != null &&
                            trackerConfiguration.diabetic != null &&
                            trackerConfiguration.nonSmoker != null &&
                            trackerConfiguration.heightInMeter != null &&
                            trackerConfiguration.medicationSettingList != null
                }
            allConfigurationsAreValid
        } else {
            false
        }
    }

    /**
     * Checks that the configuration relevant to the given tracker type is set for every day of the range.
     */
    fun isConfigurationExistAndSetForEditableRange(
        dateInterval: Interval,
        origamiTrackerTypeConditional: OrigamiTrackerTypeConditional
    ): Boolean {
        // Same record lookup and day count as the overload above, but only the field for the given
        // tracker type is tested.
        val existingsTrackerConfigurations = findConfigurationsForDateIntervalSynchronously(dateInterval)

        val existingConfigurationsCount = existingsTrackerConfigurations.size
        val totalConfigurationsCount = with(VegaSpecBuilder) { dateInterval.toDateTimes(TimeUnit.DAY) }.count()

        return if (existingConfigurationsCount == totalConfigurationsCount) {
            existingsTrackerConfigurations.all { trackerConfiguration ->
                when(origamiTrackerTypeConditional) {
                    OrigamiTrackerTypeConditional.ALCOHOL -> {
                        (trackerConfiguration.nonDrinker != null)
                    }
                    OrigamiTrackerTypeConditional.BLOOD_GLUCOSE -> {
                        (trackerConfiguration.diabetic != null)
                    }
                    OrigamiTrackerTypeConditional.SMOKE -> {
                        (trackerConfiguration.nonSmoker != null)
                    }
                    OrigamiTrackerTypeConditional.WEIGHT -> {
                        (trackerConfiguration.heightInMeter != null)
                    }
                    OrigamiTrackerTypeConditional.MEDICATION -> {
                        // Medication is stricter than the other types: a null list gives true
                        // before negation, and an empty list is also rejected. Only a non-empty
                        // list passes.
                        !(trackerConfiguration.medicationSettingList?.isEmpty() ?: true)
                    }
                }
            }
        } else {
            false
        }
    }

    /**
     * Checks if all configurations are set for the given date and returns true if they exist.
     */
    fun isConfigurationExistAndSetForDate(date: DateTime): Boolean {
        val trackerConfiguration = findConfigurationForDateSynchronously(date)
        val allConfigurationsAreValid = trackerConfiguration?.let {
            it.nonDrinker != null &&
                    it.diabetic != null &&
                    it.nonSmoker != null &&
                    it.heightInMeter != null &&
                    it.medicationSettingList != null
        }
        // No record for the day makes the let block yield null, which compares unequal to true, so
        // the result is false.
        return allConfigurationsAreValid == true
    }

    /**
     * Returns existing TrackerConfiguration(s) from given Date-Interval
     */
    private fun findConfigurationsForDateIntervalSynchronously(dateInterval: Interval): List<TrackerConfiguration> {
        // Both bounds are inclusive and are compared with the interval's start and end millis.
        return database.fetchAllMappedSync(
            { realm -> realm.where(TrackerConfigurationRecord::class.java)
                .greaterThanOrEqualTo("id", dateInterval.startMillis)
                .and()
                .lessThanOrEqualTo("id", dateInterval.endMillis) },
            { record -> record.toConfiguration() }
        )
    }
	
    companion object {
        /**
         * Uses the caller's Realm, so it can run inside an open transaction. It matches the stored
         * "date" string rather than the id and returns null when no record has that key.
         */
        fun getTrackerConfigurationOrNull(realm: Realm, dateKey: String?): TrackerConfiguration? {
            val trackerConfigurationRecord = realm
                .where(TrackerConfigurationRecord::class.java)
                .equalTo("date", dateKey)
                .findFirst()
            return trackerConfigurationRecord?.toConfiguration()
        }
    }

}
