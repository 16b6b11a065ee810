/*
 * Full-screen dialog showing an icon, an optional title, a scrollable description and one button,
 * all given as resource ids through its arguments. newInstance builds the argument bundle and
 * stores the dismiss callback in a field. onCreateView reads the ids back and wires both the
 * button and the close control to dismiss the dialog. The callback runs from onDestroyView but is
 * skipped while the activity is only recreating for a configuration change.
 */
package com.syrira.realgreen.core.tool

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.databinding.FragmentFullscreenInformationDialogBinding

class FullscreenInformationDialog : DialogFragment() {

    private lateinit var binding: FragmentFullscreenInformationDialogBinding
    private var dismissCallback: (() -> Unit)? = null

    private val clickListener = View.OnClickListener {
        dialog?.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fullscreen_information_dialog, container, true
        )

        arguments?.let { binding.icon.setImageResource(it.getInt(EXTRA_ICON)) }

        // A title id of 0 hides the title. With no arguments at all, null is not 0, so the title
        // stays visible with its layout text.
        if (arguments?.getInt(EXTRA_TITLE) == 0) {
            binding.title.visibility = View.GONE
        } else {
            arguments?.let { binding.title.setText(it.getInt(EXTRA_TITLE)) }
        }

        // Description and button have no zero check, so newInstance must receive real string ids
        // for them.
        arguments?.let { binding.description.setText(it.getInt(EXTRA_DESCRIPTION)) }
        // Lets a long description scroll inside the TextView.
        binding.description.movementMethod = ScrollingMovementMethod()
        arguments?.let { binding.gotItButton.setText(it.getInt(EXTRA_BUTTON)) }
        binding.gotItButton.setOnClickListener(clickListener)
        binding.closeButton.setOnClickListener(clickListener)

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it applies before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.TofuLightMode_AppTheme)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs when the view is torn down for good, whichever button or back press caused it.
        if (activity?.isChangingConfigurations != true) {
            dismissCallback?.invoke()
        }
    }

    companion object {

        const val DIALOG_TAG = "dialog"
        private const val EXTRA_ICON = "iconRes"
        private const val EXTRA_TITLE = "titleRes"
        private const val EXTRA_DESCRIPTION = "descriptionRes"
        private const val EXTRA_BUTTON = "buttonRes"

        fun newInstance(
            @StringRes title: Int,
            @StringRes description: Int,
            @DrawableRes icon: Int,
            @StringRes button: Int,
            onDismissCallback: (() -> Unit)? = null
        ): FullscreenInformationDialog {

            val bundle = Bundle()

            // The ids go in the arguments so they survive fragment recreation, while the callback
            // is only a field.
            bundle.putInt(EXTRA_ICON, icon)
            bundle.putInt(EXTRA_TITLE, title)
            bundle.putInt(EXTRA_DESCRIPTION, description)
            bundle.putInt(EXTRA_BUTTON, button)

            val dialog = FullscreenInformationDialog()
            dialog.arguments = bundle
            dialog.dismissCallback = onDismissCallback
            return dialog
        }
    }
}
