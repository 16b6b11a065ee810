/*
 * Renders a multilevel history list as two kinds of rows, chosen by each item's own viewType:
 * plain title rows, and item rows with title, subtitle, expand chevron and indentation. On an item
 * row, taps and a popup menu route to createAction, editAction or deleteAction, depending on
 * whether the item offers a date to create on, a tracker item to edit, or neither. Swipes reported
 * through RecyclerItemTouchHelperListener change the shared items list and then pass the affected
 * tracker item to deleteAction.
 */
package com.syrira.realgreen.origami.presentation.details.history

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.tracker.MedicationMeasure
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.databinding.HistoryItemLayoutBinding
import com.syrira.realgreen.origami.databinding.HistoryTitleLayoutBinding
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.origami.model.history.TrackerItem
import com.syrira.realgreen.origami.presentation.details.history.arc.MultilevelState
import com.syrira.realgreen.origami.presentation.details.history.model.HistoryItem
import com.syrira.realgreen.origami.presentation.details.history.model.MomentItem
import com.syrira.realgreen.origami.presentation.details.history.view.RecyclerItemTouchHelperListener
import org.joda.time.DateTime

class HistoryAdapter(
    private val context: Context,
    historyItems: List<HistoryItem>,
    private val createAction: (dateTimeToCreate: DateTime?) -> Unit,
    private val editAction: (item: TrackerItem?) -> Unit,
    private val deleteAction: (item: TrackerItem?) -> Unit
) : MultiLevelAdapter<HistoryItem>(
    historyItems
),
    RecyclerItemTouchHelperListener {

    /**
     * Maps row kinds to view-type ints; onCreateActualViewHolder compares only against ITEM's
     * value, so every other int is treated as a title.
     */
    enum class ItemType(private val type: Int) {
        ITEM(0), TITLE(1);

        fun getType() = type
    }

    /**
     * Only viewType 0 builds a Holder; 1, or any other value such as 5, builds a TitleHolder.
     */
    override fun onCreateActualViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<HistoryItem> {
        return if (ItemType.ITEM.getType() == viewType) {
            Holder(HistoryItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            TitleHolder(HistoryTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * The view type comes from the item itself, so every HistoryItem must report a value matching
     * ItemType for the right holder to be chosen.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    inner class Holder(private val binding: HistoryItemLayoutBinding) : BindableViewHolder<HistoryItem>(binding.root) {

        /**
         * These capture the layout's original swipe-background visuals once per holder. Holders
         * are recycled, so a holder that last showed the medication "clear" styling restores these
         * values when it is rebound to a non-medication row.
         */
        private val defaultDeleteIcon = binding.deleteIcon.drawable
        private val defaultBackground = binding.backgroundView.background
        private val defaultSwipeActionTitle = binding.swipeActionTitle.text

        fun getForegroundView(): LinearLayout = binding.foregroundView

        override fun onBind(item: HistoryItem) {
            binding.title.text = item.provideTitle(context.resources)
            binding.subtitle.text = item.provideSubtitle(context.resources)
            binding.subtitle.visibility = if (binding.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The chevron shows only for items with children that are not SOLID_COLLAPSED: it
            // points up when EXPANDED and down in any other state.
            if (item.hasChildren() && item.expandedState != MultilevelState.SOLID_COLLAPSED) {
                setExpandButton(binding.imageView, item.expandedState == MultilevelState.EXPANDED)
                binding.expandField.visibility = View.VISIBLE
            } else {
                binding.expandField.visibility = View.GONE
            }
            // Create takes precedence: an item that offers both a date and a tracker item is bound
            // as a create row. The listeners call the provider again at click time rather than
            // capturing its value.
            if (item.provideDateKeyToCreateOrNull() != null) {
                binding.editButton.visibility = View.VISIBLE
                binding.foregroundView.setOnClickListener { createAction.invoke(item.provideDateKeyToCreateOrNull()) }
                binding.editButton.setOnClickListener {
                    val popupMenu = PopupMenu(context, binding.editButton)
                    popupMenu.inflate(R.menu.menu_history_item_create)
                    // Only menu_item_add is handled; returning false leaves any other menu item
                    // unconsumed.
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_item_add -> {
                                createAction.invoke(item.provideDateKeyToCreateOrNull())
                                true
                            }
                            else -> false
                        }
                    }
                    popupMenu.show()
                }
            } else if (item.provideTrackerItemToEditOrNull() != null) {
                // Medication groups use "clear" wording and styling because swiping them zeroes
                // the dosage rather than removing the row.
                val isMedication =
                    item.provideTrackerItemToEditOrNull()?.type == OrigamiTrackerType.MEDICATION_GROUP
                if (isMedication) {
                    binding.deleteIcon.setImageResource(R.drawable.ic_tofu_clear_tracker)
                    binding.backgroundView.setBackgroundResource(R.color.secondary)
                    binding.swipeActionTitle.setText(R.string.btn_clear)
                } else {
                    // This reset is needed because a recycled holder may still carry the
                    // medication styling from an earlier row.
                    binding.deleteIcon.setImageDrawable(defaultDeleteIcon)
                    binding.backgroundView.background = defaultBackground
                    binding.swipeActionTitle.text = defaultSwipeActionTitle
                }
                binding.editButton.visibility = View.VISIBLE
                binding.foregroundView.setOnClickListener { editAction.invoke(item.provideTrackerItemToEditOrNull()) }
                binding.editButton.setOnClickListener {
                    val popupMenu = PopupMenu(context, binding.editButton)
                    popupMenu.inflate(R.menu.menu_history_item_edit)
                    // Only the title changes; the entry still calls deleteAction with
                    // provideTrackerItemToDeleteOrNull.
                    if (isMedication) {
                        val deleteItem = popupMenu.menu.findItem(R.id.menu_item_delete)
                        deleteItem.setTitle(R.string.btn_clear)
                    }
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        when (menuItem.itemId) {
                            R.id.menu_item_edit -> {
                                editAction.invoke(item.provideTrackerItemToEditOrNull())
                                true
                            }
                            R.id.menu_item_delete -> {
                                deleteAction.invoke(item.provideTrackerItemToDeleteOrNull())
                                true
                            }
                            else -> false
                        }
                    }
                    popupMenu.show()
                }
            } else if (item is MomentItem && item.trackerItem.type == OrigamiTrackerType.MEDICATION_GROUP) {
                binding.foregroundView.setOnClickListener { editAction.invoke(item.trackerItem) }
                binding.editButton.visibility = View.GONE
                binding.editButton.setOnClickListener(null)
            } else {
                binding.editButton.visibility = View.GONE
                binding.foregroundView.setOnClickListener(null)
                binding.editButton.setOnClickListener(null)
            }
            // The start padding is spacing_m × indent: indent 2 gives twice spacing_m, and indent
            // 0 gives no start inset. The other three sides keep their current values.
            binding.textBox.apply {
                setPadding(
                    context.resources.getDimensionPixelSize(R.dimen.spacing_m) * item.indent,
                    paddingTop,
                    paddingEnd,
                    paddingBottom
                )
            }
        }
    }

    /**
     * Title rows are display only, with no listeners, chevron or indentation.
     */
    private inner class TitleHolder(private val binding: HistoryTitleLayoutBinding) : BindableViewHolder<HistoryItem>(binding.root) {

        override fun onBind(item: HistoryItem) {
            binding.title.text = item.provideTitle(context.resources)
            binding.subtitle.text = item.provideSubtitle(context.resources)
            binding.subtitle.visibility = if (binding.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setExpandButton(expandButton: ImageView, isExpanded: Boolean) {
        expandButton.setImageResource(
            if (isExpanded) {
                R.drawable.ic_icon_chevron_up
            } else {
                R.drawable.ic_icon_chevron_down
            }
        )
    }

    /**
     * Position 0 is never swiped away, and the size check skips positions that are out of range.
     * For a medication group, the dosage is set to 0.0 in place, the whole list is redrawn, and
     * the row stays. This assumes such items carry a MedicationMeasure; otherwise the cast throws.
     * Any other item is removed from items and its removal is animated. In both cases deleteAction
     * runs after the local change.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        if (viewHolder is Holder && position > 0 && items.size > position) {
            val itemToDelete = items[position].provideTrackerItemToDeleteOrNull()
            if (itemToDelete != null) {
                if (itemToDelete.type == OrigamiTrackerType.MEDICATION_GROUP) {
                    val measure = itemToDelete.measure as MedicationMeasure
                    measure.dosage = 0.0
                    notifyDataSetChanged()
                } else {
                    items.removeAt(position)
                    notifyItemRemoved(position)
                }
                deleteAction.invoke(itemToDelete)
            }
        }
    }
}
