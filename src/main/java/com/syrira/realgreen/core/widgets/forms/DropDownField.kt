/*
 * A FrameLayout form field with a dropdown whose options come from setData. setData stores the
 * items and their string labels, and hands the labels to an ArrayAdapter in the same order, so a
 * clicked position indexes into both lists. A selection made by a user click or by the option
 * setter records selectedIndex and marks the field valid. value then pairs that index with its
 * item.
 */
package com.syrira.realgreen.core.widgets.forms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.WidgetFieldDropDownBinding
import com.syrira.realgreen.core.util.setChildrenEnabledValue

class DropDownField: FrameLayout, Field<Pair<Int, Any>?> {
    override var onValid: (() -> Unit)? = null
    override var onInvalid: (() -> Unit)? = null
    /**
     * Stays null until a selection exists. For example, picking the second item returns 1 paired
     * with data[1].
     */
    override val value: Pair<Int, Any>?
        get() {
            return selectedIndex?.let {
                data?.get(it)?.let { item -> it to item }
            }
        }
    override val valid: Boolean
        get() = validInternalValue

    private var data: List<Any>? = null
    private var mappedData: List<String>? = null
    private var selectedIndex: Int? = null
    private var validInternalValue = false

    /**
     * The binding is inflated during construction and attached to this view.
     */
    var binding: WidgetFieldDropDownBinding? =
        WidgetFieldDropDownBinding.inflate(LayoutInflater.from(context), this, true)

    var hint = ""
        set(value) {
            field = value
            binding?.textInputLayout?.hint = value
        }

    var option: Any? = null
        set(option) {
            // The match uses equality. The setter throws if setData was never called or if the
            // object is not in data, so setData must come first.
            val index = data?.indexOfFirst { it == option }
                ?: throw RuntimeException("Object is not an option.")
            if (index == -1)
                throw RuntimeException("Object is not an option.")


            // Passing false as the filter argument sets the text without opening a filtered
            // dropdown. Unlike a click, this path does not call onValid.
            mappedData?.get(index)?.also { optionName ->
                binding?.dropdown?.setText(optionName, false)
                selectedIndex = index
                validInternalValue = true
                field = option
            }
        }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun <T: Any> setData(data: List<T>, map: (T) -> String) {
        this.data = data
        this.mappedData = data.map(map)

        val adapter = ArrayAdapter(
            context,
            R.layout.widget_field_drop_down_option,
            mappedData as MutableList<String>
        )

        binding?.dropdown?.setAdapter(adapter)
        // A click updates selectedIndex and the valid flag but leaves the option property
        // unchanged.
        binding?.dropdown?.setOnItemClickListener { _, _, position, _ ->
            validInternalValue = true
            selectedIndex = position
            onValid?.invoke()
        }
    }

    override fun disable() {
        isEnabled = false
        setChildrenEnabledValue(false)
    }
    override fun enable() {
        isEnabled = true
        setChildrenEnabledValue(true)
    }
}
