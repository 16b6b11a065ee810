/*
 * Base view holder for a swipeable PHR list row that shows one health section. A subclass stores
 * the section in healthSection and then calls showSectionDetails and checkTrash, both of which
 * read it. showSectionDetails formats the observation date and colors it against lastEntered.
 * checkTrash switches between the date and the trash bin, and tags the trash bin with the
 * section's identity so the listener passed to onDelete can tell which section to remove.
 */
package com.syrira.realgreen.adapter.viewholder.phr

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.phr.HealthSection
import com.brisavio.models.phr.SynthesisPhysician
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.databinding.ItemPhrListBinding
import com.syrira.realgreen.databinding.ItemPhrSwipeListBinding
import java.util.Date

abstract class PHRClickableItemHolder protected constructor(bindSwipeListBinding: ItemPhrSwipeListBinding) : RecyclerView.ViewHolder(bindSwipeListBinding.root), View.OnClickListener {
    protected var bindSwipeListBinding: ItemPhrSwipeListBinding = bindSwipeListBinding

    /**
     * Set in init to the inner list binding and never cleared, so every method dereferences it
     * with !!.
     */
    protected var binding: ItemPhrListBinding?

    private val defaultDateColors = bindSwipeListBinding.itemPhrListSwipe.textViewDate.textColors

    /**
     * Time the section was last entered; observation dates after it are highlighted.
     * @return last entered time
     */
    protected abstract val lastEntered: Long

    protected var healthSection: HealthSection? = null
    protected val context: Context
        get() = itemView.context

    protected var editPage: Boolean = false

    init {
        binding = bindSwipeListBinding.itemPhrListSwipe
    }

    /**
     * @param isLast    whether this is the last item in the list
     */
    protected open fun showSectionDetails(isLast: Boolean) {
        val timeLong = healthSection?.observationDate
        // Requires healthSection and its observationDate to be set; a null at either point throws
        // here.
        val date = Date(timeLong!!)
        val formattedDate = DateLocalizer.formatDate(date, DateStyle.MEDIUM)
        binding!!.textViewDate.text = formattedDate
        binding!!.textViewDate.visibility = View.VISIBLE

        // Example: an observation at 2000 ms with lastEntered at 1000 ms gets the type_high color;
        // an equal or earlier time gets the default colors.
        if (timeLong > lastEntered) {
            binding!!.textViewDate.setTextColor(ContextCompat.getColor(binding!!.textViewDate.context, R.color.type_high))
        } else {
            binding!!.textViewDate.setTextColor(defaultDateColors)
        }

        val lp = binding!!.layoutContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row gets the space_between_rows bottom margin; other rows are set back to
        // 0 because holders are reused at different positions.
        lp.setMargins(0, 0, 0, (if (isLast) binding!!.root.context.resources.getDimension(R.dimen.space_between_rows) else 0f).toInt())
        binding!!.layoutContainer.layoutParams = lp
    }

    fun checkTrash(editMode: Boolean) {
        if (editMode) {
            binding!!.textViewDate.visibility = View.GONE
            binding!!.trashBin.visibility = View.VISIBLE
        } else {
            binding!!.textViewDate.visibility = View.VISIBLE
            binding!!.trashBin.visibility = View.GONE
        }
        // These tags carry the section's source, date, id and code, so a single delete listener
        // can read them from the clicked view.
        binding!!.trashBin.setTag(R.id.SECTION_SOURCE_TAG, healthSection?.source)
        binding!!.trashBin.setTag(R.id.SECTION_DATE_TAG, healthSection?.observationDate)
        binding!!.trashBin.setTag(R.id.SECTION_ID_TAG, healthSection?.id)
        binding!!.trashBin.setTag(R.id.SECTION_CODE_TAG, healthSection?.code)

        // Physician synthesis sections also carry their care team name, which is null when
        // careTeam is absent.
        if (healthSection is SynthesisPhysician) {
            healthSection = healthSection as SynthesisPhysician
            binding!!.trashBin.setTag(R.id.SECTION_NAME_TAG, (healthSection as SynthesisPhysician).careTeam?.name)
        }

    }

    /**
     * Attaches the caller's listener to the trash bin; it reads the tags that checkTrash set.
     */
    fun onDelete(onClickListener: View.OnClickListener) {
        binding!!.trashBin.setOnClickListener(onClickListener)
    }

}
