/*
 * Shows password tips in a full-screen dialog. makeInstance stores the tooltip text in the
 * arguments, and onCreateView inflates the layout and keeps its binding. onViewCreated then logs a
 * page view, fills in the text and wires the close icon to dismiss.
 */
package com.syrira.realgreen.screen.auth.password.tips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.databinding.FragmentPasswordTipsBinding

/**
 * Build through makeInstance, so the tooltip text always travels in the arguments bundle.
 */
class PasswordTipsDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentPasswordTipsBinding

    /**
     * The binding is saved here so that onViewCreated, which runs afterwards, can reach the views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentPasswordTipsBinding>(inflater, R.layout.fragment_password_tips, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsCore.pageView("Password Tips").siteSectionAndContentType("Registration")

        // If there are no arguments or no stored text, an empty tooltip is shown and the dialog
        // does not fail.
        val tooltipText = arguments?.getString(EXTRA_TOOLTIP_TEXT) ?: ""
        binding.tooltipText.text = tooltipText
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    /**
     * Supplies the style resource that the dialog window uses.
     */
    override fun getTheme() = R.style.Dialog_Fullscreen

    companion object {
        private const val EXTRA_TOOLTIP_TEXT = "extra_tooltip_text"

        fun makeInstance(tooltipText: String): DialogFragment =
            PasswordTipsDialogFragment().apply {
                arguments = Bundle().also {
                    it.putString(EXTRA_TOOLTIP_TEXT, tooltipText)
                }
            }
    }
}
