/*
 * Builds the RecyclerView rows of a component showcase. create treats the view type as an index
 * into Component.values() and picks one of the nested holder subclasses, and each subclass
 * inflates its own layout through the shared inflate helper. bind does nothing by default, so
 * per-row setup such as sample error text, an inline snackbar or a dialog button happens once in
 * each subclass's init block. A recycled holder therefore keeps the state it was built with.
 * BottomSheetComponentViewHolder also forwards its button click to the adapter listener it is
 * given.
 */
package com.syrira.realgreen.core.configuration

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.syrira.realgreen.core.R

sealed class ComponentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(component: Component) = Unit

    companion object {
        fun create(
            parent: ViewGroup,
            viewType: Int,
            listener: ComponentAdapter.ComponentAdapterListener,
        ): ComponentViewHolder {
            // A view type n selects the zero-based n-th Component constant in declaration order,
            // so the adapter must report ordinals as types; an index outside the enum throws
            // ArrayIndexOutOfBoundsException.
            return when (Component.values()[viewType]) {
                Component.BUTTON -> ButtonComponentViewHolder(parent)
                Component.FAB -> FabComponentViewHolder(parent)
                Component.CHIP -> ChipComponentViewHolder(parent)
                Component.TEXT_FIELD -> TextFieldComponentViewHolder(parent)
                Component.RADIO_BUTTON -> RadioButtonComponentViewHolder(parent)
                Component.CHECKBOX -> CheckboxComponentViewHolder(parent)
                Component.SNACKBAR -> SnackbarComponentViewHolder(parent)
                Component.DIALOG -> DialogComponentViewHolder(parent)
            }
        }

        /**
         * attachToRoot is false so the parent only supplies layout params; RecyclerView adds the
         * row itself, and attaching here would make that add fail.
         */
        private fun inflate(parent: ViewGroup, layoutId: Int): View {
            return LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false)
        }
    }
    class ButtonComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_buttons))

    class FabComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_fabs))

    class ChipComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_chips))

    class TextFieldComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_text_field)) {
        /**
         * Runs once per holder; the error message and the disabled field's text stay set across
         * recycling since nothing rebinds them.
         */
        init {
            view.findViewById<TextInputLayout>(R.id.text_input_layout_2).error = "Error text"
            view.findViewById<TextInputEditText>(R.id.text_input_edit_text_filled_disabled)
                .setText("Wrong text")
        }
    }

    class RadioButtonComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_radio_button))

    class CheckboxComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_checkbox))

    class SnackbarComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_snackbar)) {
        /**
         * The snackbar is never shown; its view is taken out and added straight into the row's
         * container, so it renders inline as a static sample.
         */
        init {
            val viewContainer = view.findViewById<FrameLayout>(R.id.snackbar_container)
            val snackbar =
                Snackbar.make(viewContainer, "Snackbar message", Snackbar.LENGTH_INDEFINITE)
                    .setAction("ACTION") {}
            val snackbarView = snackbar.view
            (snackbarView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            viewContainer.addView(snackbarView)
        }
    }

    class DialogComponentViewHolder(parent: ViewGroup) : ComponentViewHolder(inflate(parent,
        R.layout.component_dialog)) {
        init {
            view.findViewById<MaterialButton>(R.id.button)
                .setOnClickListener { showDialog() }
        }

        /**
         * Both buttons pass null listeners, so clicking either one just dismisses the dialog.
         */
        private fun showDialog() {
            MaterialAlertDialogBuilder(view.context)
                .setTitle("Dialog Title")
                .setMessage("Dialog Message")
                .setPositiveButton("POSITIVE", null)
                .setNegativeButton("NEGATIVE", null)
                .show()
        }
    }

    class BottomSheetComponentViewHolder(
        parent: ViewGroup,
        listener: ComponentAdapter.ComponentAdapterListener,
    ) : ComponentViewHolder(inflate(parent, R.layout.component_bottom_sheet)) {
        /**
         * The click is handed to the adapter listener, which leaves opening the bottom sheet to
         * the host.
         */
        init {
            view.findViewById<MaterialButton>(R.id.button)
                .setOnClickListener { listener.onShowBottomSheetClicked() }
        }

    }
}
