/*
 * Shows a connection error for a tracker source and lets the user retry, skip or open a support
 * page. Callers start it for a result from an activity or a fragment, passing the source type
 * under EXTRA_SOURCE_TYPE. A retry finishes with RESULT_OK, EXTRA_NEEDS_RETRY set to true and the
 * same source type, so the caller's onActivityResult can tell a retry from a skip. The help link
 * opens a web page whose path comes from the network configuration.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSourceErrorBinding
import kotlin.jvm.JvmStatic

class TrackerSourceErrorActivity : BaseTrackerSourceActivity() {

    private lateinit var binding: ActivityTrackerSourceErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker_source_error)

        initActionButtons()

        // Finishing without setResult gives the caller Activity.RESULT_CANCELED, which is what
        // separates a skip from a retry.
        binding.skip.setOnClickListener { closeScreen() }
        binding.subtitle.text = getString(R.string.tracker_source_connection_error, getSourceTypeName())
    }

    private fun initActionButtons() {
        binding.actionButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra(EXTRA_NEEDS_RETRY, true)
            // The source type is copied from the launching intent so the result names the source
            // to retry. If that extra is absent, null is stored.
            intent.putExtra(
                "EXTRA_SOURCE_TYPE",
                this.intent.getSerializableExtra("EXTRA_SOURCE_TYPE")
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The OR adds the underline and keeps any paint flags already set.
        binding.helpButton.paintFlags = binding.helpButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.helpButton.setOnClickListener { onHelpClicked() }
    }

    private fun onHelpClicked() {
        // The support path is worked out again from the current network configuration on every
        // click.
        val networkConfiguration = ConfigurationManager().configuration.networkConfiguration
        val devicesAndApplicationsSupportCustomerSupportPath =
            NetworkConfigurationUtils().getDevicesAndApplicationsSupportCustomerSupportPath(
                networkConfiguration
            )
        NavigatorCoreUtil.toWebPage(
            this,
            devicesAndApplicationsSupportCustomerSupportPath!!
        )
    }

    private fun closeScreen() {
        finish()
    }

    companion object {

        const val EXTRA_NEEDS_RETRY = "extra_needs_retry"

        @JvmStatic
        fun startActivityForResult(activity: Activity, requestCode: Int, sourceType: Source.SourceType) {
            val intent = Intent(activity, TrackerSourceErrorActivity::class.java)
            intent.putExtra("EXTRA_SOURCE_TYPE", sourceType)
            // The result comes back to this activity's onActivityResult with the given
            // requestCode.
            activity.startActivityForResult(intent, requestCode)
        }

        // Started from the fragment, so the result comes back to the fragment's onActivityResult.
        @JvmStatic
        fun startActivityForResult(fragment: Fragment, requestCode: Int, sourceType: Source.SourceType) {
            val intent = Intent(fragment.requireContext(), TrackerSourceErrorActivity::class.java)
            intent.putExtra("EXTRA_SOURCE_TYPE", sourceType)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
