/*
 * Shows a single letter heading that separates groups in an alphabetical country list.
 */
package com.syrira.realgreen.adapter.viewholder.country

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syrira.realgreen.databinding.HeaderCountryBinding

class CountryHeaderViewHolder private constructor(
    private val binding: HeaderCountryBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup): CountryHeaderViewHolder {
            val binding = HeaderCountryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CountryHeaderViewHolder(
                binding
            )
        }
    }

    fun setAsLetter(letter: String?) {
        // Visibility is forced on each call since a recycled view may have been hidden; a null
        // letter leaves the text blank.
        binding.letterTextView.visibility = View.VISIBLE
        binding.letterTextView.text = letter
        binding.executePendingBindings()

    }

}
