/*
 * Shows CIP suggestion results in a header/footer list, inflating the item_phr_suggested layout
 * with data binding for each suggestion.
 */
package com.syrira.realgreen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.phr.PHRSuggestedCipItemHolder
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter

class PHRCipSearchAdapter(
    items: List<CICipSuggestionData>
) : HeaderFooterListAdapter<CICipSuggestionData, PHRSuggestedCipItemHolder>(items) {

    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): PHRSuggestedCipItemHolder {
        // This base adapter is not the trashable one, and the holder takes only its binding, with
        // no category or mode flag.
        return PHRSuggestedCipItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_phr_suggested,
                parent,
                false
            )
        )
    }
}
