/*
 * Shows one avatar option as a tappable text row and reports taps to the listener. create inflates
 * the layout and builds the holder, and onBind stores the option and sets its text and colour. The
 * click handler set in init hands the stored option back to the listener.
 */
package com.syrira.realgreen.core.adapter.viewholder.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.ItemAvatarOptionBinding
import com.syrira.realgreen.core.listener.AvatarOptionsClickListener
import com.syrira.realgreen.core.model.AvatarOption

class AvatarOptionsItemViewHolder
private constructor(
    private val binding: ItemAvatarOptionBinding,
    private val listener: AvatarOptionsClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private var optionItem: AvatarOption? = null

    // Captured once at construction, so a recycled row that last showed the remove option can get
    // its original colours back.
    private val defaultTextColors = binding.option.textColors

    init {
        binding.root.setOnClickListener {
            // Assumes onBind has run; a click before any binding throws on the null option.
            listener.onItemClick(optionItem!!)
        }
    }

    fun onBind(option: AvatarOption) {
        optionItem = option

        binding.root.apply {
            val resource = resources

            if (option == AvatarOption.REMOVE_PROFILE_PHOTO) {
                binding.option.setTextColor(ContextCompat.getColor(itemView.context, R.color.alert))
            } else {
                binding.option.setTextColor(defaultTextColors)
            }

            binding.option.text = resource.getString(option.option)
        }
    }

    /** Static methods */
    companion object {
        fun create(
            parent: ViewGroup,
            listener: AvatarOptionsClickListener
        ): AvatarOptionsItemViewHolder {

            val binding = ItemAvatarOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return AvatarOptionsItemViewHolder(binding, listener)
        }
    }
}
