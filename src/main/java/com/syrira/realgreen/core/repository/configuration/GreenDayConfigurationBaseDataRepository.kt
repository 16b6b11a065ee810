/*
 * Stores dated health configuration records in Realm, maps them to and from the Configuration
 * model, and saves a configuration remotely through the service layer. Reads look up the record
 * for a date (today when null) and otherwise fall back to a detached copy of the newest record,
 * carrying the requested date and no id. Writes reuse the id of any stored record for that date,
 * or a new UUID, so insertOrUpdate replaces that day's record instead of adding a second one.
 */
package com.syrira.realgreen.core.repository.configuration

import com.brisavio.models.greenday.Configuration
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.remote.RemoteException
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.ConfigurationResponse
import com.brisavio.remote.services.GreenDayService
import com.brisavio.utils.DateUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import io.realm.Sort
import java.io.IOException
import java.util.UUID

open class GreenDayConfigurationBaseDataRepository : GreenDayConfigurationBaseRepository {

    // Medication settings are persisted as a JSON string on the record
    var GdtConfigurationRecord.medicationSettings: List<MedicationSetting>?
        get() {
            // Builds a new Gson on each access; the TypeToken below keeps the element type, so the
            // JSON is read back as MedicationSetting objects.
            return Gson().fromJson(medicationSettingsInternal, medicationListType)
        }
        set(value) {
            medicationSettingsInternal = Gson().toJson(value, medicationListType)
        }

    private val medicationListType = object : TypeToken<ArrayList<MedicationSetting>>() {}.type


    override fun getConfigurationLocally(date: String?): Configuration {
        val config = Configuration()
        // Holds a detached record rather than an id; when no record exists at all, the returned
        // Configuration keeps its default values.
        val id = getConfigurationRecordLocally(date)
        id?.let {
            config.apply {
                nonDrinker = id.nonDrinker
                nonSmoker = id.nonSmoker
                heightInMeter = id.heightInMeter
                diabetic = id.diabetic
                medicationSettings = id.medicationSettings
                shouldResetMedicationSettings = id.shouldResetMedicationSettings
                startDate = id.startDate
                // A template record built by the fallback can carry a null date, so today's date
                // is used instead.
                this.date = id.date ?: DateUtil.getTodayDate()
            }
        }
        return config
    }

    override fun getConfigurationRecordLocally(date: String?): GdtConfigurationRecord? {
        var newRecord: GdtConfigurationRecord? = null
        RealmTransaction.execute { realm ->
            val record =
                realm.where(GdtConfigurationRecord::class.java).equalTo("date", date ?: DateUtil.getTodayDate())
                    .findFirst()
            // copyFromRealm detaches the object, so it can still be read after the transaction
            // closes.
            record?.let { newRecord = realm.copyFromRealm(it) }
        }
        if (newRecord == null) {
            // No record for this date: use a detached copy of the latest one as a template
            RealmTransaction.execute { realm ->
                val record =
                    realm.where(GdtConfigurationRecord::class.java).sort("date", Sort.DESCENDING).findFirst()
                record?.let { newRecord = realm.copyFromRealm(it) }
            }
            // Clearing the id makes a write for a new date get a fresh UUID; otherwise it would
            // overwrite the newest stored record.
            newRecord?.id = null
            newRecord?.date = date
        }
        return newRecord
    }

    override fun editConfigurationLocally(configuration: Configuration) {
        val gdtConfigurationRecord = GdtConfigurationRecord().apply {
            this.diabetic = configuration.diabetic
            this.heightInMeter = configuration.heightInMeter
            this.nonDrinker = configuration.nonDrinker
            this.nonSmoker = configuration.nonSmoker
            this.medicationSettings = configuration.medicationSettingList
            this.shouldResetMedicationSettings = configuration.shouldResetMedicationSettings
            this.startDate = configuration.startDate
            this.date = configuration.date ?: DateUtil.getTodayDate()

        }
        editConfigurationLocally(gdtConfigurationRecord)
    }

    override fun editConfigurationLocally(gdtConfigurationRecord: GdtConfigurationRecord) {

        // The non-smoker preference is updated only when the record being written is for today.
        if(DateUtil.getTodayDate() == gdtConfigurationRecord.date){
            PreferenceStore.setUserNonSmoker(gdtConfigurationRecord.nonSmoker)
        }

        val record = getConfigurationRecordLocally(gdtConfigurationRecord.date)
        // For example, with no record for 2 March, the fallback template has a null id, so a new
        // UUID is assigned and the 2 March record is inserted.
        val id = record?.id ?: UUID.randomUUID().toString()
        gdtConfigurationRecord.id = id
        RealmTransaction.execute { realm ->
            realm.insertOrUpdate(gdtConfigurationRecord)
        }
    }

    @Throws(RemoteException::class, IOException::class)
    override fun saveConfigurationRemotelySynchronously(configuration: Configuration) {
        val service =
            ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        service.saveConfiguration(ConfigurationResponse(configuration))
    }
}
