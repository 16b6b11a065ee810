/*
 * Declares the configuration repository on top of GreenDayConfigurationBaseRepository. Local reads
 * and the bulk delete return plain values at once, while both save overloads and both date-keyed
 * fetches return RxJava Single values.
 */
package com.syrira.realgreen.tracker.presentation.base.repository.configuration

import com.brisavio.models.greenday.Configuration
import com.brisavio.remote.responses.ConfigurationResponse
import com.syrira.realgreen.core.repository.configuration.GreenDayConfigurationBaseRepository
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord

import io.reactivex.Single

interface GreenDayConfigurationRepository: GreenDayConfigurationBaseRepository {
    fun getConfigurationsLocally(): List<GdtConfigurationRecord>
    fun deleteAllConfigurationsLocally(): Boolean

    /**
     * Both overloads carry the same data in different shapes. The data repository routes the
     * Configuration one into the record one.
     */
    fun saveConfigurationRemotely(configuration: Configuration): Single<Boolean>
    fun saveConfigurationRemotely(gdtConfigurationRecord: GdtConfigurationRecord): Single<Boolean>
    fun getConfigurationRemotely(date: String): Single<ConfigurationResponse>
    fun getConfigurationRemotelySync(date: String): Single<ConfigurationResponse>
}
