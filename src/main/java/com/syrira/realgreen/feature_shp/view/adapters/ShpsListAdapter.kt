/*
 * Shows a list of SecondaryProfile rows in a RecyclerView, with each row's name, relationship,
 * avatar or initials, and a delete button, and reports taps through the two callbacks passed to
 * the constructor. The list is kept privately and replaced rather than changed in place. Both
 * remove and every change to allowDeletions call notifyDataSetChanged, which rebinds all rows.
 */
package com.syrira.realgreen.feature_shp.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.feature_shp.R
import com.syrira.realgreen.feature_shp.databinding.ShpEntryBinding
import com.syrira.realgreen.feature_shp.models.SecondaryProfile

class ShpsListAdapter(
    private var data: List<SecondaryProfile>,
    val onSelection: (SecondaryProfile) -> Unit,
    val onDeleteRequest: (SecondaryProfile) -> Unit
) :
    RecyclerView.Adapter<ShpsListAdapter.ViewHolder>() {

    companion object {
        const val MAX_STRING_LENGTH = 25
    }

    /**
     * Setting this rebinds every row, so each delete button's visibility follows the new value
     * right away.
     */
    var allowDeletions = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ShpEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val profile = data[position]

        holder.binding.shpName.text = (profile.fullName)
        holder.binding.shpRelation.text = profile.relationship

        // The initials text appears only when the profile has no avatar URL; otherwise the label
        // is cleared and the loaded image is shown alone.
        holder.binding.shpInitialsAbbreviation.text =
            if (profile.avatarUrl != null) "" else profile.initialsAbbreviation

        // Both drawable arguments use the empty avatar when the profile has no initials and the
        // initials background otherwise; the profile's bearer value is passed along with the URL.
        ImageLoader.setImageUrl(
            LoadDestination.wrap(holder.binding.shpImage),
            profile.avatarUrl,
            if (profile.initialsAbbreviation.isEmpty()) R.drawable.ic_tofu_avatar_empty else R.drawable.ic_tofu_avatar_initials,
            if (profile.initialsAbbreviation.isEmpty()) R.drawable.ic_tofu_avatar_empty else R.drawable.ic_tofu_avatar_initials,
            ImageLoader.Transformation.CIRCLE,
            null,
            profile.bearer
        )

        holder.binding.deleteButton.isVisible = allowDeletions

        // Listeners are set again on each bind because holders are recycled, so each click
        // captures the profile currently bound to that row.
        holder.binding.root.setOnClickListener {
            onSelection(profile)
        }

        holder.binding.deleteButton.setOnClickListener {
            onDeleteRequest(profile)
        }
    }

    fun remove(profile: SecondaryProfile) {
        // This drops every entry with a matching dependentId, so duplicates all go. A profile not
        // in the list leaves the data unchanged but still rebinds all rows.
        data = data.filter { it.dependentId != profile.dependentId }
        notifyDataSetChanged()
    }

    fun isEmpty() = data.isEmpty()

    fun getSize() = data.size

    class ViewHolder(val binding: ShpEntryBinding) : RecyclerView.ViewHolder(binding.root)
}
