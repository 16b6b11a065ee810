/*
 * Group header row showing a text label with an optional info icon; which onBind overload is
 * called decides whether the header is clickable.
 */
package com.syrira.realgreen.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.R
import com.syrira.realgreen.databinding.HeaderGroupBinding

class HeaderGroupViewHolder private constructor(
    private val binding: HeaderGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(text: String) {
        binding.letterTextView.text = text
        // Clears any listener left by the clickable overload, since holders are recycled; the info
        // icon is hidden rather than unwired.
        binding.letterTextView.setOnClickListener(null)
        binding.info.visibility = View.GONE
        binding.executePendingBindings()
    }

    fun onBind(text: String, clickListener: View.OnClickListener) {
        binding.letterTextView.text = text
        // Both the label and the info icon report the header root view as the clicked view, not
        // the view actually tapped.
        binding.letterTextView.setOnClickListener { clickListener.onClick(binding.root) }
        binding.info.visibility = View.VISIBLE
        binding.info.setOnClickListener { clickListener.onClick(binding.root) }
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): HeaderGroupViewHolder {
            val binding = DataBindingUtil.inflate<HeaderGroupBinding>(
                LayoutInflater.from(parent.context),
                R.layout.header_group,
                parent,
                false
            )
            // Visible by default at creation; each onBind overload sets it again, so this only
            // matters before the first bind.
            binding.info.visibility = View.VISIBLE
            return HeaderGroupViewHolder(binding)
        }
    }

}
