package com.syrira.realgreen.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.databinding.ItemListLoaderBinding

/**
 * The loading row shown at the end of a list while the next page loads.
 */
class LoaderViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup?): LoaderViewHolder =
            LoaderViewHolder(ItemListLoaderBinding.inflate(inflater, parent, false).root)
    }
}
