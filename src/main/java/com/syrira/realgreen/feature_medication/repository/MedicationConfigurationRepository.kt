/*
 * Contract for reading and changing tracked medications and their dosage; both update methods
 * default isRecordRemoved to false and declare remote or I/O failures.
 */
package com.syrira.realgreen.feature_medication.repository

import com.brisavio.remote.RemoteException
import java.io.IOException

interface MedicationConfigurationRepository {
    fun isTracked(rxCode: String): Boolean
    fun getDosage(rxCode: String): Int
    @Throws(RemoteException::class, IOException::class)
    fun updateResetMedicationSettings(code: String?, isTracked: Boolean, dosage: Int, isRecordRemoved: Boolean = false)
    @Throws(IOException::class)
    fun updateConfigurationQuietly(code: String?, isTracked: Boolean, dosage: Int, isRecordRemoved: Boolean = false)
}
