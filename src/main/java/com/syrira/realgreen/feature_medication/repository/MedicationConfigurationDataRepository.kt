/*
 * Reads and edits today's locally stored configuration to track medications by rx code and dosage.
 * Reads go through medicationSettings, while updates rewrite medicationSettingList and recompute
 * shouldResetMedicationSettings, which is true when that list is null or empty. Each update stores
 * the configuration locally first and then saves it remotely in a synchronous call, so a failing
 * remote save leaves the local change in place. updateConfigurationQuietly logs a RemoteException
 * instead of throwing it and lets only IOException reach the caller.
 */
package com.syrira.realgreen.feature_medication.repository

import com.brisavio.models.greenday.Configuration
import com.brisavio.models.greenday.MedicationSetting
import com.brisavio.remote.RemoteException
import com.brisavio.utils.DateUtil
import com.syrira.realgreen.core.repository.configuration.GreenDayConfigurationBaseDataRepository
import com.syrira.realgreen.core.tool.L
import java.io.IOException

class MedicationConfigurationDataRepository : GreenDayConfigurationBaseDataRepository(), MedicationConfigurationRepository {

    override fun isTracked(rxCode: String): Boolean =
        getConfigurationLocally(DateUtil.getTodayDate()).medicationSettings?.any { it.rxCode == rxCode } ?: false

    /**
     * Returns the first matching setting's dosage truncated to Int, so 2.7 gives 2; with no list
     * or no match it falls back to 1.
     */
    override fun getDosage(rxCode: String): Int {
        val medicationSettings = getConfigurationLocally(DateUtil.getTodayDate()).medicationSettings
        return if (medicationSettings != null) {
            val medicationSetting = medicationSettings.firstOrNull { it.rxCode == rxCode } ?: return 1
            medicationSetting.dosage.toInt()
        } else 1
    }

    /**
     * Builds the list through getMedicationList; isRecordRemoved only matters when there is no
     * list yet, where it stops a new one from being created.
     */
    @Throws(RemoteException::class, IOException::class)
    override fun updateResetMedicationSettings(code: String?, isTracked: Boolean, dosage: Int, isRecordRemoved: Boolean) {
        val configuration = getConfigurationLocally(DateUtil.getTodayDate())
        configuration.medicationSettingList = getMedicationList(configuration.medicationSettingList, code, dosage, isTracked, isRecordRemoved)
        configuration.shouldResetMedicationSettings = configuration.medicationSettingList == null || configuration.medicationSettingList.isNullOrEmpty()
        editConfigurationLocally(configuration)
        saveConfigurationRemotelySynchronously(configuration)
    }

    /**
     * When tracking, the first matching entry gets the new dosage, or a new entry is appended if
     * none matches. When untracking, only the first match is removed. With no list, a one-entry
     * list is returned when tracking, unless isRecordRemoved is set; otherwise null comes back. A
     * null code is stored as an empty string.
     */
    private fun getMedicationList(medicationSettings: MutableList<MedicationSetting>?, code: String?, dosage: Int, isTracked: Boolean, isRecordRemoved: Boolean): MutableList<MedicationSetting>? {
        if (medicationSettings != null) {
            if (isTracked) {
                val medicationSetting = medicationSettings.firstOrNull { it.rxCode == code }
                // The matching entry is changed in place, so the list keeps its order and size;
                // for example [A 2.0] tracked as A with dosage 3 becomes [A 3.0].
                if (medicationSetting != null) medicationSetting.dosage = dosage.toDouble()
                if (medicationSetting == null) {
                    medicationSettings.add(MedicationSetting(code ?: "", dosage.toDouble()))
                }
            } else {
                val index = medicationSettings.indexOfFirst { it.rxCode == code }
                if (index >= 0 && medicationSettings.size >= index) {
                    medicationSettings.removeAt(index)
                }
            }
        } else {
            if (isTracked && !isRecordRemoved) return mutableListOf(MedicationSetting(code ?: "", dosage.toDouble()))
        }
        // Returns the caller's list object, now edited, so the configuration keeps the same
        // instance; the result is null only when there was no list and nothing was added.
        return medicationSettings
    }

    /**
     * Follows the same steps as updateResetMedicationSettings but builds the list through
     * getConfiguration, so untracking drops every match; isRecordRemoved defaults to false here.
     */
    @Throws(RemoteException::class, IOException::class)
    fun updateConfiguration(code: String?, isTracked: Boolean, dosage: Int, isRecordRemoved: Boolean = false) {
        val configuration = getConfiguration(code, dosage, isTracked, isRecordRemoved)
        configuration.shouldResetMedicationSettings = configuration.medicationSettingList == null || configuration.medicationSettingList.isNullOrEmpty()
        editConfigurationLocally(configuration)
        saveConfigurationRemotelySynchronously(configuration)
    }

    /**
     * If the RemoteException comes from the remote save, the local edit has already been stored by
     * the time it is logged here.
     */
    @Throws(IOException::class)
    override fun updateConfigurationQuietly(code: String?, isTracked: Boolean, dosage: Int, isRecordRemoved: Boolean) {
        try {
            updateConfiguration(code, isTracked, dosage, isRecordRemoved)
        } catch (e: RemoteException) {
            L.e(e)
        }
    }

    /**
     * Unlike getMedicationList, untracking here removes every entry with the matching code, and a
     * null code is stored as an empty string by MedicationSetting.
     */
    private fun getConfiguration(code: String?, dosage: Int, isTracked: Boolean, isRecordRemoved: Boolean): Configuration {
        val configuration = getConfigurationLocally(DateUtil.getTodayDate())
        if (configuration.medicationSettingList == null) {
            // With no list yet, untracking leaves it null, so shouldResetMedicationSettings
            // becomes true.
            if (isTracked && !isRecordRemoved) configuration.medicationSettingList = listOf(MedicationSetting(code, dosage))
        } else if (isTracked) {
            val medicationSetting = configuration.medicationSettingList.firstOrNull { it.rxCode == code }
            if (medicationSetting != null) medicationSetting.dosage = dosage.toDouble() else configuration.medicationSettingList.add(MedicationSetting(code, dosage))
        } else {
            // For example [A, B, A] untracked as A becomes [B].
            configuration.medicationSettingList.removeAll { it.rxCode == code }
        }
        return configuration
    }

}
