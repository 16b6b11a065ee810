/*
 * Shows a list of single-choice radio options in a RecyclerView, with one blank row in front, and
 * tracks which option is selected. Row 0 is an empty View, and rows 1..n map to data indexes
 * 0..n-1. When a row is checked, the adapter records its index, fires answerChangeAction and
 * onValid, and then redraws every row so that only the selected radio stays checked.
 */
package com.syrira.realgreen.core.widgets.forms.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.syrira.realgreen.core.R

class SingleAnswerOptionsAdapter<T>(private val data: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onBindAction: ((T, MaterialRadioButton) -> Unit)? = null

    /**
     * This is an index into data, not an adapter position. Assigning it from outside changes which
     * row binding checks, but it does not mark the adapter valid.
     */
    var selectedItemIndex: Int? = null

    val selectedItem: T?
        get() = selectedItemIndex?.let { data[it] }

    /**
     * Only a user check sets this to true, and nothing here resets it to false.
     */
    private var validInternalValue = false

    val valuePair: Pair<Int, T>?
        get() = selectedItemIndex?.let { Pair(it, data[it]) }

    val valid: Boolean
        get() = validInternalValue

    var answerChangeAction: ((T, Int) -> Unit)? = null

    var onValid: (() -> Unit)? = null

    /**
     * Type 0 is the leading blank row, and type 1 is every option row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            buildEmptyElementViewHolder(parent)
        } else {
            buildAnswerOptionViewHolder(parent)
        }
    }

    private fun buildEmptyElementViewHolder(parent: ViewGroup): EmptyElementViewHolder =
        EmptyElementViewHolder(View(parent.context))

    class EmptyElementViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    private fun buildAnswerOptionViewHolder(viewGroup: ViewGroup): AnswerOptionViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.widget_field_single_choice_option, viewGroup, false)
        val viewHolder = AnswerOptionViewHolder(view)

        // Unchecks and taps on the already-selected option are ignored. This also stops the
        // isChecked writes in bindAnswerOption from running the selection path again.
        viewHolder.answerOption.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked || viewHolder.optionIndex == selectedItemIndex) {
                return@setOnCheckedChangeListener
            }

            val index = viewHolder.optionIndex
            selectedItemIndex = index

            answerChangeAction?.invoke(data[index], index)
            // The flag is set before onValid runs, so a callback reading valid sees true.
            validInternalValue = true
            onValid?.invoke()

            // Rebinds all rows so the previously selected radio, which sits in a different holder,
            // gets unchecked. The radios in separate rows share no group.
            notifyDataSetChanged()
        }

        return viewHolder
    }

    /**
     * Stores the hook that fills each radio from its item. Set it before the list binds, because
     * this call does not notify the adapter, so rows already bound keep their old content until
     * they are rebound.
     */
    fun onBind(onBindAction: (T, MaterialRadioButton) -> Unit) {
        this.onBindAction = onBindAction
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        when (holder) {
            is EmptyElementViewHolder -> {}
            is AnswerOptionViewHolder -> {
                bindAnswerOption(holder, position)
            }
        }
    }

    private fun bindAnswerOption(
        optionViewHolder: AnswerOptionViewHolder,
        position: Int
    ) {
        val options = data
        // Position 0 is the leading empty element, so options start at position 1
        val index = position - 1

        // The index is saved on the holder because its checked-change listener is created once and
        // must know which item this recycled view now shows. For example, with three items,
        // position 2 becomes index 1.
        optionViewHolder.optionIndex = index

        val optionView = optionViewHolder.answerOption
        // This runs before the checked state is synced below.
        onBindAction?.let { it -> it(options[index], optionView) }

        // Syncs the radio with selectedItemIndex and writes only when the state differs. A
        // recycled holder that was checked for another item is cleared.
        if (selectedItemIndex != null &&
            index == selectedItemIndex &&
            !optionView.isChecked
        ) {
            optionView.isChecked = true
        } else if (selectedItemIndex == null || index != selectedItemIndex) {
            if (optionView.isChecked) {
                optionView.isChecked = false
            }
        }
    }

    /**
     * The extra row is the leading blank row, so an empty data list still yields one row.
     */
    override fun getItemCount(): Int = data.size + 1

    class AnswerOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val answerOption: MaterialRadioButton = view.findViewById(R.id.answerOption)
        var optionIndex = 0
    }
}
