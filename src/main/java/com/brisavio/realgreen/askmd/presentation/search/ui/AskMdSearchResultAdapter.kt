/*
 * Turns a flat list of consultation topics into RecyclerView rows: a header for each section,
 * followed by a capped number of item rows. Data sorts and groups the topics by type once, when it
 * is built. toSearchResults flattens those groups into the row list the adapter keeps for its
 * whole life, so new input needs a new adapter. Holders get an InternalListener rather than the
 * caller's listener: item taps pass straight through, while header taps also get the full,
 * uncapped topic list for that type from data.actualData.
 */
package com.brisavio.realgreen.askmd.presentation.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.askmd.ConsultationCategory
import com.brisavio.models.askmd.ConsultationTopic
import com.brisavio.realgreen.askmd.model.ConsultationSearchResultData
import com.brisavio.realgreen.askmd.model.type.ConsultationType
import com.brisavio.realgreen.askmd.util.SearchResultConsultationComparator

internal class AskMdSearchResultAdapter(
    private val data: Data,
    private val listener: AskMdSearchListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once at construction and never refreshed; getItemCount and every bind read this list.
     */
    private val searchResults = data.toSearchResults()

    private val internalListener: InternalListener = object : InternalListener {
        override fun onSearchResultItemClicked(consultationTopic: ConsultationTopic) {

            listener.onSearchResultItemClicked(consultationTopic)
        }

        override fun onHeaderClicked(consultationType: ConsultationType) {

            // Headers are made only for types present in actualData, so the empty-list fallback
            // only satisfies the nullable map lookup.
            listener.onHeaderClicked(consultationType, data.actualData[consultationType] ?: emptyList())
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, which maps each row's isHeader flag to HEADER_ITEM
        // or SEARCH_ITEM.
        return if (viewType == HEADER_ITEM) {
            AskMdSearchResultHeaderHolder.create(inflater, parent, internalListener)
        } else {
            AskMdSearchResultItemHolder.create(inflater, parent, internalListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val itemData = searchResults[position]
        // The casts depend on getItemViewType having chosen the holder from this same isHeader
        // flag; if the two disagreed, a ClassCastException would follow.
        if (itemData.isHeader) {
            (holder as AskMdSearchResultHeaderHolder).onBind(itemData)
        } else {
            (holder as AskMdSearchResultItemHolder).onBind(itemData)
        }
    }

    override fun getItemCount(): Int {

        return searchResults.size
    }

    override fun getItemViewType(position: Int): Int {

        return if (searchResults[position].isHeader) {
            HEADER_ITEM
        } else {
            SEARCH_ITEM
        }
    }

    internal class Data(allConsultations: List<ConsultationTopic>) {

        /**
         * Keys are only types with at least one topic, and each list keeps the comparator's order.
         */
        val actualData: Map<ConsultationType, List<ConsultationTopic>>

        init {

            // Sorting happens before grouping, so every group inherits the comparator's order.
            val sortedList = allConsultations.sortedWith(SearchResultConsultationComparator())

            // Group the sorted topics by type, keeping their sorted order
            val groupedData = mutableMapOf<ConsultationType, MutableList<ConsultationTopic>>()
            sortedList.forEach({
                // Example: a Dx topic lands in SYMPTOM; a topic of any other category lands in
                // CONDITION.
                val type = it.category.toType()
                if (!groupedData.containsKey(type)) {
                    groupedData[type] = mutableListOf()
                }
                // The !! cannot fail, because the key was inserted just above whenever it was
                // missing.
                groupedData[type]!!.add(it)
            })
            actualData = groupedData
        }

        fun toSearchResults(): List<ConsultationSearchResultData> {

            val resultList = mutableListOf<ConsultationSearchResultData>()

            // Sections always come out symptoms first, then conditions; a type with no topics gets
            // no header and no rows.
            arrayOf(ConsultationType.SYMPTOM, ConsultationType.CONDITION).forEach({ type ->
                actualData[type]?.let { consultations ->
                    resultList.add(makeHeader(type, consultations))
                    // Example: with 9 condition topics, this adds a header plus the first 6
                    // topics, and that header's isShowViewAll is true.
                    consultations.take(MAX_SIZE_OF_ITEMS_IN_RESULT).forEach({ part ->
                        resultList.add(makeElement(part))
                    })
                }
            })

            return resultList
        }

        private fun makeHeader(type: ConsultationType, consultations: List<ConsultationTopic>): ConsultationSearchResultData {

            val header = ConsultationSearchResultData()
            header.isHeader = true
            // Example: 6 topics gives false and 7 gives true; the flag is set only when rows were
            // cut off.
            header.isShowViewAll = consultations.size > MAX_SIZE_OF_ITEMS_IN_RESULT
            header.consultationType = type

            return header
        }

        private fun makeElement(consultation: ConsultationTopic): ConsultationSearchResultData {

            val searchResultData = ConsultationSearchResultData()
            searchResultData.isHeader = false
            searchResultData.consultationTopic = consultation

            return searchResultData
        }

        private fun ConsultationCategory.toType(): ConsultationType {

            // Only Dx counts as a symptom; every other category, present or future, becomes
            // CONDITION.
            return if (this == ConsultationCategory.Dx) {
                ConsultationType.SYMPTOM
            } else {
                ConsultationType.CONDITION
            }
        }

        private companion object {

            /**
             * Still read by toSearchResults and makeHeader; it caps every section at 6 visible
             * rows.
             */
            @Deprecated("")
            const val MAX_SIZE_OF_ITEMS_IN_RESULT = 6
        }
    }

    /**
     * Holders use this interface: header taps report only the type, and the adapter adds the topic
     * list before calling out.
     */
    internal interface InternalListener {
        fun onSearchResultItemClicked(consultationTopic: ConsultationTopic)
        fun onHeaderClicked(consultationType: ConsultationType)
    }

    /**
     * Contract for callers; onHeaderClicked receives every topic of that type, not just the rows
     * shown.
     */
    interface AskMdSearchListener {
        fun onSearchResultItemClicked(consultationTopic: ConsultationTopic)
        fun onHeaderClicked(consultationType: ConsultationType, consultations: List<ConsultationTopic>)
    }

    companion object {

        /**
         * Values returned by getItemViewType and checked in onCreateViewHolder to pick the holder.
         */
        private const val HEADER_ITEM = 0
        private const val SEARCH_ITEM = 1
    }
}
