/*
 * Event payload for a single medication change, with an optional updated item, an optional item
 * code and a removal flag.
 */
package com.syrira.realgreen.tracker.tool.rxeventbus.event

import com.syrira.medication.model.Medication

data class MedicationTrackerItemUpdatedEvent(
        val updatedItem: Medication?,
        val itemCodeToRemove: String?,
        val removeItem: Boolean
)
