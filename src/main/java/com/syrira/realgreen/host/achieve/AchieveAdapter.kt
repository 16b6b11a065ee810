/*
 * RecyclerView adapter for the fixed list of AchieveItem cards. It hands the click listener to
 * FixedListAdapter and builds each AchieveViewHolder from an inflated card_subsection binding.
 */
package com.syrira.realgreen.host.achieve

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.listadapter.FixedListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.CardSubsectionBinding

class AchieveAdapter(items: ArrayList<AchieveItem>, listener: ItemClickListener<AchieveItem>) : FixedListAdapter<AchieveItem, AchieveViewHolder>(items) {

    init {
        // Stored on the base class's listener property once, at construction.
        this.listener = listener
    }

    /**
     * attachToParent is false because RecyclerView adds the holder's view to the parent itself.
     */
    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int) =
        DataBindingUtil
            .inflate<CardSubsectionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.card_subsection,
                parent,
                false
            )
            .let { binding ->
                AchieveViewHolder(binding)
            }
}
