/*
 * Shows assessment history entries in a list, keeping only some of them. updateView replaces the
 * stored list, clears isLoading, filters the entries, then redraws the whole list. Each row is
 * created and bound by RatHistoryItemsHolder, using the filtered list for both the count and each
 * position.
 */
package com.syrira.realgreen.adapter.realage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realage.models.AssessmentHistory
import com.syrira.realgreen.screen.realage.history.RatHistoryItemsHolder

class RatHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewHolder: RecyclerView.ViewHolder? = null
    private var completedAssessments: MutableList<AssessmentHistory> = mutableListOf()
    /**
     * Readable and writable from outside; the adapter itself only ever sets it to false, when a
     * new list is applied.
     */
    var isLoading = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        viewHolder = RatHistoryItemsHolder.create(
            LayoutInflater.from(parent.context), parent
        )
        return viewHolder as RecyclerView.ViewHolder
    }

    override fun getItemCount(): Int {
        return completedAssessments.size
    }

    fun updateView(completedAssessments: List<AssessmentHistory>) {
        createAssessmentList(completedAssessments)
        this.notifyDataSetChanged()
    }


    /**
     * The order matters: the list is emptied before the new entries are added, so old entries
     * never mix with new ones, and filtering runs last so the item count reflects only kept
     * entries.
     */
    private fun createAssessmentList(_completedAssessments: List<AssessmentHistory>) {
        completedAssessments.clear()
        loadedFinished()
        completedAssessments.addAll(_completedAssessments)
        filterAssessmentData()
    }

    private fun loadedFinished() {
        isLoading = false
    }

    // Keeps only assessments with a creation date whose metadata is non-empty and consists solely of "realage" entries
    private fun filterAssessmentData() {
        // Example: meta keys [realage, realage] is kept; [realage, sleep] is dropped because the
        // fold ANDs to false; null or empty meta gives null, which falls back to false. A kept
        // entry with createDate 0 is then removed by filterNot.
        completedAssessments = completedAssessments.filter { history ->
            history.meta?.takeIf { it.isNotEmpty() }?.map { meta -> meta.key.isNotBlank() && meta.key == "realage" }
                ?.fold(true) { o1: Boolean, o2: Boolean ->
                    return@fold o1 && o2
                } ?: false
        }.filterNot { it.createDate == 0L }.toMutableList()
    }


    /**
     * The cast holds because onCreateViewHolder only creates RatHistoryItemsHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RatHistoryItemsHolder).onBind(completedAssessments[position])
    }


}
