/*
 * Shows avatar options in a RecyclerView. Each created holder gets the same click listener, and
 * binding hands the option at that adapter position to the holder. The item count is read from the
 * list this adapter holds.
 */
package com.syrira.realgreen.core.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.core.adapter.viewholder.avatar.AvatarOptionsItemViewHolder
import com.syrira.realgreen.core.listener.AvatarOptionsClickListener
import com.syrira.realgreen.core.model.AvatarOption

class AvatarOptionsAdapter(
    private val onItemListener: AvatarOptionsClickListener,
    private var optionsList: ArrayList<AvatarOption>
) :
    RecyclerView.Adapter<AvatarOptionsItemViewHolder>() {

    /**
     * Holders are not tied to a position here; the listener is shared, and the data arrives later
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarOptionsItemViewHolder {
        return AvatarOptionsItemViewHolder.create(parent, onItemListener)
    }

    override fun onBindViewHolder(holder: AvatarOptionsItemViewHolder, position: Int) {
        holder.onBind(optionsList[position])
    }

    override fun getItemCount() = optionsList.size
}
