/*
 * Builds the sleep onboarding screen that lists data sources, with connect and disconnect buttons
 * for Google Fit. onCreateView inflates the layout, then initButtons wires both buttons to one
 * click handler and calls setupSources. setSourceStatus is the helper that switches a source row
 * between its connected and disconnected look.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentSleepOnboardingSourcesBinding

class SleepOnboardingSourceFragment : Fragment() {

  private lateinit var binding: FragmentSleepOnboardingSourcesBinding

  companion object {
    fun newInstance() = SleepOnboardingSourceFragment()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    super.onCreateView(inflater, container, savedInstanceState)

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sleep_onboarding_sources, null, false)

    initButtons()
    return binding.root
  }

  private fun initButtons() {
    // Both buttons route to onGoogleFitClicked, and which one was tapped is not passed along.
    binding.googleFitConnect.setOnClickListener {
      onGoogleFitClicked()
    }

    binding.googleFitDisconnect.setOnClickListener {
      onGoogleFitClicked()
    }

    setupSources()
  }

  /**
   * Exactly one of the two buttons is visible at a time. isEnabled = true hides connect, shows
   * disconnect and sets source_positive. isEnabled = false shows connect, hides disconnect and
   * sets source_negative.
   */
  private fun setSourceStatus(materialButtonConnect: MaterialButton, materialButtonDisconnect: MaterialButton, textView: TextView, isEnabled: Boolean) {
    materialButtonConnect.visibility = if (isEnabled) View.GONE else View.VISIBLE
    materialButtonDisconnect.visibility = if (isEnabled) View.VISIBLE else View.GONE
    textView.setText(if (isEnabled) R.string.source_positive else R.string.source_negative)
  }

  private fun setupSources() {
  }

  fun onGoogleFitClicked() {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
  }
}
