package com.syrira.realgreen.tracker.database.model

import com.brisavio.models.TrackerType
import com.brisavio.models.greenday.GreenDay
import com.brisavio.models.greenday.GreenDayTracker
import org.joda.time.DateTime

/**
 * Provide the due, manually tracked green day trackers (GDT) for the GDT stack, sorted by type name
 */
fun GreenDay.provideGreenDayTrackersForGdtStack(): List<GreenDayTracker> {
    if (greenDayTrackers == null) {
        return emptyList()
    }
    // Null types never pass the filter, so the sort's type!! only sees set types. Medication
    // groups qualify at value 3, others at value 0 with no trackers.
    return greenDayTrackers?.filter { gdt ->
        gdt.type?.let {
            (it != TrackerType.MEDICATION_GROUP && gdt.value == 0 && gdt.hasNoTrackers()) || (it == TrackerType.MEDICATION_GROUP && gdt.value == 3)
        } ?: false && gdt.isManual(DateTime.now())
    }?.sortedWith(compareBy { it.type!!.name }) ?: emptyList()
}
