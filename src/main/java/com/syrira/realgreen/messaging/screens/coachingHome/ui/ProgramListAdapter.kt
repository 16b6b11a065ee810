/*
 * Backs the enrolled-programs list with one row per coaching program. Each row is inflated from a
 * data-binding layout and filled by its view holder. The list is fixed at construction, so new
 * data needs a new adapter, as the activity creates on each load.
 */
package com.syrira.realgreen.messaging.screens.coachingHome.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brisavio.messaging.CoachingPrograms
import com.syrira.realgreen.messaging.R
import com.syrira.realgreen.messaging.databinding.LayoutItemEnrolledProgramBinding

class ProgramListAdapter(
    private val coachingPrograms: List<CoachingPrograms>
) : RecyclerView.Adapter<ProgramListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = coachingPrograms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_item_enrolled_program,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(coachingPrograms[position])
    }

    class ViewHolder(val binding: LayoutItemEnrolledProgramBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(coachingProgram: CoachingPrograms) {
            binding.programName.text = coachingProgram.name
            // Every row gets the same enrolled label; only the program name changes from row to
            // row.
            binding.programEligibility.text = binding.root.context.getString(R.string.string_enrolled)
        }
    }
}
