/*
 * Keeps the green-day configuration in the local Realm store and on the GREEN_DAY remote service.
 * Local reads and deletes run inside RealmTransaction.execute and pass their result out through a
 * variable the block captures. Remote calls build a GreenDayService from ServiceFactory on each
 * call and return Single values. Saving a Configuration first copies it into a
 * GdtConfigurationRecord. The record overload then rebuilds a Configuration from that record and
 * wraps it in a ConfigurationResponse before sending it.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.configuration

import com.brisavio.models.greenday.Configuration
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.responses.ConfigurationResponse
import com.brisavio.remote.services.GreenDayService
import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.repository.configuration.GreenDayConfigurationBaseDataRepository
import com.syrira.realgreen.core.tool.RealmTransaction
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import com.syrira.realgreen.tracker.tool.realminteraction.getMedicationSettings
import com.syrira.realgreen.tracker.tool.realminteraction.setMedicationSettings

import io.reactivex.Single

import java.util.UUID

class GreenDayConfigurationDataRepository : GreenDayConfigurationBaseDataRepository(), GreenDayConfigurationRepository {
    override fun getConfigurationsLocally(): List<GdtConfigurationRecord> {
        // Stays empty if the transaction block does not run. copyFromRealm returns detached
        // copies, so the list does not depend on the Realm instance used inside the block.
        var records: List<GdtConfigurationRecord> = emptyList()
        RealmTransaction.execute { realm ->
            records = realm.copyFromRealm(realm.where(GdtConfigurationRecord::class.java).findAll())
        }
        return records
    }

    override fun deleteAllConfigurationsLocally(): Boolean {
        // Stays false unless the block runs and deleteAllFromRealm reports a deletion.
        var result = false
        RealmTransaction.execute { realm ->
            val records = realm.where(GdtConfigurationRecord::class.java).findAll()
            result = records.deleteAllFromRealm()
        }
        return result
    }

    override fun saveConfigurationRemotely(configuration: Configuration): Single<Boolean> {

        val gdtConfigurationRecord = GdtConfigurationRecord()
        // Each call gets a fresh random id, so saving the same Configuration twice yields two
        // records with different ids. The id is not passed into the Configuration built by the
        // record overload, so it is never sent.
        gdtConfigurationRecord.id = UUID.randomUUID().toString()
        gdtConfigurationRecord.diabetic = configuration.diabetic
        gdtConfigurationRecord.heightInMeter = configuration.heightInMeter
        gdtConfigurationRecord.nonDrinker = configuration.nonDrinker
        gdtConfigurationRecord.nonSmoker = configuration.nonSmoker
        // Medication settings are stored through the realminteraction helper, and
        // getMedicationSettings reads them back in the record overload.
        setMedicationSettings(gdtConfigurationRecord, configuration.medicationSettingList)
        gdtConfigurationRecord.shouldResetMedicationSettings = configuration.shouldResetMedicationSettings
        gdtConfigurationRecord.startDate = configuration.startDate
        gdtConfigurationRecord.date = configuration.date

        return saveConfigurationRemotely(gdtConfigurationRecord)
    }

    override fun saveConfigurationRemotely(gdtConfigurationRecord: GdtConfigurationRecord): Single<Boolean> {

        // The Configuration is built from positional arguments, so their order must match its
        // constructor: nonDrinker, nonSmoker, heightInMeter, diabetic, medication settings, reset
        // flag, startDate, date.
        val configuration = Configuration(gdtConfigurationRecord.nonDrinker,
                gdtConfigurationRecord.nonSmoker,
                gdtConfigurationRecord.heightInMeter,
                gdtConfigurationRecord.diabetic,
                getMedicationSettings(gdtConfigurationRecord),
                gdtConfigurationRecord.shouldResetMedicationSettings,
                gdtConfigurationRecord.startDate,
                gdtConfigurationRecord.date)

        val response = ConfigurationResponse(configuration)

        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService

        // RxWrapperUtil wraps the blocking saveConfiguration call into a Single<Boolean>. The call
        // runs only when RxWrapperUtil invokes onRemoteCall, not while this method builds the
        // wrapper.
        return RxWrapperUtil.create(object : RxWrapperUtil.RemoteTransaction<Boolean> {
            override fun onRemoteCall(): Boolean {
                return service.saveConfiguration(response)
            }
        })
    }

    override fun getConfigurationRemotely(date: String): Single<ConfigurationResponse> {
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        // The service's Single is returned as is, with no mapping and no subscription.
        return service.getConfiguration(date)
    }

    /**
     * The body is the same as getConfigurationRemotely: nothing here subscribes or waits, so any
     * synchronous behaviour is left to the caller.
     */
    override fun getConfigurationRemotelySync(date: String): Single<ConfigurationResponse> {
        val service = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.GREEN_DAY) as GreenDayService
        return service.getConfiguration(date)
    }
}
