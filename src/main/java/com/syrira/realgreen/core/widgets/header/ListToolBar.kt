/*
 * A card-style header bar for a list screen that shows a title and switches between a list-mode
 * button set (add, done, edit) and a single edit-done button. Every constructor routes to
 * initialize, which inflates the binding into this card and sets the surface background colour, so
 * binding is usable only after construction. Callers register click handlers through the
 * on...Action methods and flip mode between ListMode and EditMode to swap the visible buttons.
 */
package com.syrira.realgreen.core.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.WidgetListToolBarBinding

class ListToolBar : CardView {

    /**
     * When false (ListMode), the add, done and edit buttons show and edit-done is hidden. When
     * true (EditMode), it is the reverse. Only this setter changes button visibility, so the
     * buttons stay as inflated until mode is first assigned.
     */
    var mode = ListMode
        set(value) {
            field = value
            binding.addButton.visibility = if (!value) View.VISIBLE else View.GONE
            binding.doneButton.visibility = if (!value) View.VISIBLE else View.GONE
            binding.doneButton.visibility = if (!value) View.VISIBLE else View.GONE
            binding.editButton.visibility = if (!value) View.VISIBLE else View.GONE
            binding.editDoneButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    lateinit var binding: WidgetListToolBarBinding

    /**
     * Pushes the text straight to the title view. Reading returns the stored field, not the view's
     * text.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.titleTextView.text = value
        }

    /**
     * Writes straight to the edit button's label.
     */
    var editButtonText: String = ""
        set(value) {
            field = value
            binding.editButton.text = value
        }

    /**
     * The shorter constructors default defStyle to R.style.Tofu_Toolbar_Light and go through the
     * same initialize path as the full constructor.
     */
    constructor(context: Context) : super(context, null, R.style.Tofu_Toolbar_Light) {
        initialize(context, null, R.style.Tofu_Toolbar_Light)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        R.style.Tofu_Toolbar_Light,
    ) {
        initialize(context, attrs, R.style.Tofu_Toolbar_Light)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        initialize(context, attrs, defStyle)
    }

    /**
     * This must run before any property setter or on...Action call, since they all dereference the
     * lateinit binding. Passing true attaches the inflated layout inside this card.
     */
    fun initialize(context: Context, attrs: AttributeSet?, defStyle: Int) {
        binding = WidgetListToolBarBinding
            .inflate(LayoutInflater.from(context), this, true)

        setCardBackgroundColor(ContextCompat.getColor(context, R.color.surface))
        val cardElevation = elevation
    }

    /**
     * Each call replaces the previous listener on that button, so only the latest action runs.
     */
    fun onAddAction(action: () -> Unit) {
        binding.addButton.setOnClickListener { _: View ->
            action()
        }
    }

    fun onDoneAction(action: () -> Unit) {
        binding.doneButton.setOnClickListener { _: View ->
            action()
        }
    }

    fun onEditAction(action: () -> Unit) {
        binding.editButton.setOnClickListener { _: View ->
            action()
        }
    }

    fun onEditDoneAction(action: () -> Unit) {
        binding.editDoneButton.setOnClickListener { _: View ->
            action()
        }
    }

    /**
     * Named values for mode.
     */
    companion object {
        const val ListMode = false
        const val EditMode = true
    }
}
