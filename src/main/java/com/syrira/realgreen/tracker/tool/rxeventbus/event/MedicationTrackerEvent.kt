/*
 * Carries two nullable lists of medication sections, one not tracked and one tracked, as a single
 * mutable event payload.
 */
package com.syrira.realgreen.tracker.tool.rxeventbus.event

import com.syrira.phr.models.HPMedicationSection

data class MedicationTrackerEvent(
        var notTracked: List<HPMedicationSection>?,
        var trackedMedications: List<HPMedicationSection>?
)
