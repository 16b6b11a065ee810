/*
 * Lets list diffing treat cabinet items as the same row when their rxCode matches, and as
 * unchanged when their tracked state and dosage also match.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import com.syrira.realgreen.origami.arc.list.DiffCallback

class MedicationListDiffCallback : DiffCallback<MedicationCabinetItem>() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        /** Medication drug code is only unique identifier. */
        oldItem.rxCode == newItem.rxCode
    }

    /**
     * The name is not compared, so only tracking or dosage changes count as content changes.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        oldItem.isTracked == newItem.isTracked && oldItem.dosage == newItem.dosage && oldItem.rxCode == newItem.rxCode
    }
}
