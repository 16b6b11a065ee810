/*
 * Renders a single tracker entry row: a value title, an optional group name, a "last updated"
 * time, and a bin icon. onBindItem chooses how to format the value from the tracker type and the
 * item's legacy flag. Numeric items are built by provideItemTitleForNumericEntry. Click and delete
 * listeners are attached only for editable items. Instances come from create, which inflates the
 * data-bound layout.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.edit.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brisavio.models.TrackerType
import com.brisavio.models.TrackerType.*
import com.brisavio.utils.DateUtil
import com.brisavio.utils.isWhole
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.localization.TimeStyle
import com.syrira.realgreen.core.util.setTextOrHide
import com.syrira.realgreen.tracker.databinding.ViewLogTrackerBinding
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.EntryItem
import com.syrira.realgreen.tracker.presentation.trackerms.edit.model.getValueAt
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.util.TrackerSleepUtil

internal class EntryItemViewHolder
/**
 * The constructor is private, so holders are only built through create.
 */
private constructor(private val binding: ViewLogTrackerBinding,
                    private val context: Context)
    : RecyclerView.ViewHolder(binding.root) {

    fun onBindItem(trackerType: TrackerType,
                   entryItem: EntryItem,
                   onClickListener: View.OnClickListener,
                   onDeleteListener: View.OnClickListener) {
        when (trackerType) {
            // Steps show the first value cut to an Int, so 1234.7 is shown as "1234".
            STEPS -> {
                binding.textViewValue.text =
                        entryItem.unitValuePairList.getValueAt(0).toInt().toString()
            }
            SLEEP -> {
                binding.textViewValue.text = TrackerSleepUtil.getItemTitleText(context, entryItem
                        .unitValuePairList.getValueAt(0).toInt())
            }
            // Legacy items show a localised name looked up by the tracker's type name and the
            // first value as an intensity. Non-legacy items show the formatted numbers.
            CHOLESTEROL, BLOOD_GLUCOSE, WEIGHT, SMOKE, ALCOHOL -> {
                binding.textViewValue.text =
                        if (entryItem.isLegacyItem) {
                            DetailedTrackerType
                                    .getByStressIntensity(trackerType.typeName,
                                            entryItem.unitValuePairList.getValueAt(0).toInt())
                                    .getLocalizedName(context.resources)
                        } else {
                            // Alcohol and smoke call injectCountableUnit with their plural
                            // resource before the list is formatted. Cholesterol, glucose and
                            // weight go straight to formatting.
                            if (trackerType == ALCOHOL) {
                                entryItem.injectCountableUnit(context,
                                        com.syrira.realgreen.tracker.R.plurals.drinks)
                            } else if (trackerType == SMOKE) {
                                entryItem.injectCountableUnit(context,
                                        com.syrira.realgreen.tracker.R.plurals.cigarettes)
                            }
                            provideItemTitleForNumericEntry(entryItem.unitValuePairList)
                        }
            }
            // For non-legacy readings, both values are joined by "/". For example, ("mmHg",120)
            // and ("mmHg",80) give "120 mmHg/80 mmHg".
            BLOOD_PRESSURE -> {
                binding.textViewValue.text =
                        if (entryItem.isLegacyItem) {
                            DetailedTrackerType
                                    .getByStressIntensity(trackerType.typeName,
                                            entryItem.unitValuePairList.getValueAt(0).toInt())
                                    .getLocalizedName(context.resources)
                        } else {
                            provideItemTitleForNumericEntry(entryItem.unitValuePairList)
                        }
            }
            else -> {}
        }
        binding.textViewExtra.setTextOrHide(entryItem.groupName)
        // Holders are recycled, so the non-editable branch clears both listeners and hides the
        // bin. Otherwise a row could keep the listeners of an editable item bound earlier. The bin
        // shows only when the item is both editable and deletable.
        if (entryItem.isEditable()) {
            binding.root.setOnClickListener(onClickListener)
            binding.imageViewBin.setOnClickListener(onDeleteListener)
            if (entryItem.isDeletable()) {
                binding.imageViewBin.visibility = View.VISIBLE
            } else {
                binding.imageViewBin.visibility = View.GONE
            }
        } else {
            binding.root.setOnClickListener(null)
            binding.imageViewBin.setOnClickListener(null)
            binding.imageViewBin.visibility = View.GONE
        }
        // INVISIBLE rather than GONE keeps the time line's space, so rows with and without a time
        // keep the same height.
        if (entryItem.lastUpdatedDate != null) {
            binding.textViewTime.visibility = View.VISIBLE
            val datePart = entryItem.lastUpdatedDate?.let {
                // The date is added only when the update was not today. A same-day entry shows
                // just the last_updated text and the short time, while an older one shows the
                // short date, a space, and then the time.
                if (!DateUtil.isDateToday(it)) DateLocalizer.formatDate(
                        it.millis, DateStyle.SHORT) + " " else ""
            }.orEmpty()
            val timePart = DateLocalizer.formatTime(entryItem.lastUpdatedDate!!.millis, TimeStyle.SHORT)
            binding.textViewTime.text = context.getString( com.syrira.realgreen.tracker.R.string.last_updated) + " " + datePart + timePart
        } else {
            binding.textViewTime.visibility = View.INVISIBLE
        }
        // Applies the binding changes now rather than on the next frame, so the row is drawn with
        // its new values straight away.
        binding.executePendingBindings()
    }

    // Builds "value unit" for each pair, omits the space and unit when the unit is empty, and
    // separates pairs with "/". Values that isWhole accepts are printed as Int, and other values
    // use Number.toString. For example, [("kg",72.0)] gives "72 kg", [("",2.5)] gives "2.5", and
    // an empty list gives "".
    private fun provideItemTitleForNumericEntry(unitValuePairList: List<Pair<String, Number>>): String {
        return StringBuilder().apply {
            for ((index, pair) in unitValuePairList.withIndex()) {
                val pairNumberString = if (pair.second.toDouble().isWhole()) {
                    pair.second.toInt().toString()
                } else {
                    pair.second.toString()
                }
                append(pairNumberString)
                if (pair.first.isNotEmpty()) {
                    append(" ")
                    append(pair.first)
                }
                if (index != unitValuePairList.lastIndex) {
                    append("/")
                }
            }
        }.toString()
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): EntryItemViewHolder {
            // Inflates with attachToRoot false, since RecyclerView attaches the row itself. The
            // parent's context is used for inflation, while the passed context is kept for strings
            // and resources.
            val binding = DataBindingUtil.inflate<ViewLogTrackerBinding>(
                    LayoutInflater.from(parent.context),
                    com.syrira.realgreen.tracker.R.layout.view_log_tracker, parent, false)
            return EntryItemViewHolder(binding, context)
        }
    }
}
