/*
 * Shows a static sleep onboarding tips screen. onCreateView inflates the tips layout through data
 * binding and returns its root, with no further setup.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentSleepOnboardingTipsBinding

class SleepOnboardingTipsFragment : Fragment() {

    private lateinit var binding: FragmentSleepOnboardingTipsBinding

    companion object {
        /**
         * Takes no arguments, so each call yields a fresh fragment without an arguments bundle.
         */
        fun newInstance() = SleepOnboardingTipsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_onboarding_tips, null, false)

        return binding.root
    }
}
