/*
 * Identifies what to delete by its source and a date stored as a Long.
 */
package com.syrira.phr.models

import java.io.Serializable

class HPDeleteModel(var source: HPMedicationSource, var date: Long) : Serializable
