/*
 * Shows a sleep pre-permission screen by reusing the tutorial layout and filling its icon, title
 * and description with sleep-specific resources. onCreateView inflates the binding first and only
 * then calls initComponents, which writes into the inflated views.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentGdtTutorialBinding

class SleepOnboardingPermissionsFragment : Fragment() {

    private lateinit var binding: FragmentGdtTutorialBinding

    companion object {
        fun newInstance() = SleepOnboardingPermissionsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gdt_tutorial, null, false)

        // Must run after the binding is assigned, because initComponents reads the lateinit
        // binding and would throw UninitializedPropertyAccessException before that.
        initComponents()

        return binding.root
    }

    private fun initComponents() {
        // Reached only from onCreateView, while the fragment is attached, so context is non-null
        // here.
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(context!!, R.drawable.ic_tofu_microphone_filled))
        binding.title.setText(R.string.onboarding_sleep_prepermission_title)
        binding.description.setText(R.string.onboarding_sleep_prepermission_description)
    }
}
