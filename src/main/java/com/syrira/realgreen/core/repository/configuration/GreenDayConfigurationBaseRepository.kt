/*
 * Declares reads and writes of dated configuration, both as the Configuration model and as the
 * stored record, plus a blocking remote save.
 */
package com.syrira.realgreen.core.repository.configuration

import com.brisavio.models.greenday.Configuration
import com.brisavio.remote.RemoteException
import com.syrira.realgreen.database.record.gdtracker.GdtConfigurationRecord
import java.io.IOException

interface GreenDayConfigurationBaseRepository {
    fun getConfigurationLocally(date: String?): Configuration

    fun getConfigurationRecordLocally(date: String?): GdtConfigurationRecord?

    fun editConfigurationLocally(
        configuration: Configuration)

    fun editConfigurationLocally(
        gdtConfigurationRecord: GdtConfigurationRecord)

    /**
     * The remote save blocks the calling thread and reports failures as RemoteException or
     * IOException.
     */
    @Throws(RemoteException::class, IOException::class)
    fun saveConfigurationRemotelySynchronously(
        configuration: Configuration)
}
