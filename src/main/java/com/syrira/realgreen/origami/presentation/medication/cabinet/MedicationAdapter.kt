/*
 * Shows the medication cabinet list, one row per item. updateData copies the new entries into the
 * adapter's own list and then hands them to a ListBinder. The ListBinder's diff result is applied
 * to this adapter through the listener registered in init. Each row shows a tracking switch and a
 * dosage panel that is visible only when the item is tracked. Switch toggles, edit taps and row
 * taps go to the MedicationAdapterListener.
 */
package com.syrira.realgreen.origami.presentation.medication.cabinet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.origami.arc.list.ListBinder
import com.syrira.realgreen.origami.databinding.ItemMedicationCabinetBinding

class MedicationAdapter(
    private val listener: MedicationAdapterListener
) : RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder>() {

    /**
     * The diff callback decides how old and new entries are matched; ListBinder reports the
     * outcome through the listener set up in init.
     */
    private val listBinder = ListBinder<MedicationCabinetItem>(MedicationListDiffCallback())
    /**
     * getItemCount and onBindViewHolder both read this list, so it must already hold the new
     * entries when diff updates are dispatched.
     */
    private val medications = mutableListOf<MedicationCabinetItem>()

    init {
        listBinder.setOnDataChangeListener(object : ListBinder.OnDataChangeListener {
            override fun onChange(diffResult: DiffUtil.DiffResult?) {
                // A null result dispatches nothing, so the RecyclerView is not told of that
                // change.
                diffResult?.dispatchUpdatesTo(this@MedicationAdapter)
            }
        })
    }

    /**
     * The backing list is filled before notifyDataChange, so any update dispatched from it sees
     * the new item count and positions; an empty list clears all rows.
     */
    fun updateData(entries: List<MedicationCabinetItem>) {
        medications.clear()
        medications.addAll(entries)
        listBinder.notifyDataChange(entries)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
        val binding = ItemMedicationCabinetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MedicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
        holder.onBind(medications[position], listener)
        // The position is read when the row is clicked, not captured at bind time, because the row
        // may have moved since. NO_POSITION, a row with no current adapter position, is ignored.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener.onItemClick(medications[currentPosition].medication)
            }
        }
    }

    override fun getItemCount() = medications.size

    class MedicationViewHolder(
        private val binding: ItemMedicationCabinetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind so a recycled holder always reports the item it
         * now shows, not an earlier one.
         */
        fun onBind(hpMedicationSection: MedicationCabinetItem, listener: MedicationAdapterListener) {
            binding.apply {
                trackSwitcher.isChecked = hpMedicationSection.isTracked
                medicationDosagePanel.visibility = if (hpMedicationSection.isTracked) View.VISIBLE else View.GONE
                medicationCabinetItemDosage.text = hpMedicationSection.provideDosageText(root.context)
                medicationName.text = hpMedicationSection.provideMedicationName()
                medicationDescription.text = hpMedicationSection.provideMedicationDescription(root.context)

                trackSwitcher.setOnClickListener {
                    // The checked state is read when the click is handled and sent with the item
                    // as it was when bound.
                    listener.onMedicationTrackerChange(hpMedicationSection, trackSwitcher.isChecked)
                }

                medicationDosageEditIcon.setOnClickListener { listener.onEditClick(hpMedicationSection) }
                // The panel and the edit icon both open the editor; the panel is only visible
                // while the item is tracked.
                medicationDosagePanel.setOnClickListener { listener.onEditClick(hpMedicationSection) }
            }
        }
    }


    interface MedicationAdapterListener {
        fun onMedicationTrackerChange(medicationSection: MedicationCabinetItem, isTracked: Boolean)
        fun onEditClick(medicationSection: MedicationCabinetItem)
        /**
         * Unlike the other callbacks, this one gets the HPMedicationSection held in the item, not
         * the cabinet item itself.
         */
        fun onItemClick(medicationSection: HPMedicationSection)
    }
}
