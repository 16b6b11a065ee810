/*
 * Shows a confirmation screen once a tracker source is chosen, with the source's display name in
 * its title and description. The start method puts the source type into the launching intent.
 * onCreate inflates the layout, fills in the texts and makes both buttons finish the activity
 * without setting a result.
 */
package com.syrira.realgreen.tracker.presentation.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brisavio.models.trackerdata.Source
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityTrackerSourceConfirmationBinding
import kotlin.jvm.JvmStatic

class TrackerSourceConfirmationActivity : BaseTrackerSourceActivity() {

    private lateinit var binding: ActivityTrackerSourceConfirmationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to be set here because every later view lookup goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tracker_source_confirmation)

        val sourceTypeName = getSourceTypeName()
        binding.content.icon.setImageDrawable(getDrawable(R.drawable.ic_tofu_thumbs_up))
        binding.content.title.text = getString(R.string.tracker_source_confirmation_title, sourceTypeName)
        // The description is the subtitle and the message joined by one space. The message string
        // gets the source name as both of its two arguments.
        binding.content.description.text =
            String.format(
                "%s %s",
                getString(R.string.tracker_source_confirmation_subtitle, sourceTypeName),
                getString(
                    R.string.tracker_source_confirmation_message,
                    sourceTypeName,
                    sourceTypeName
                )
            )

        initActionButton()

        binding.closeButton.setOnClickListener { closeScreen() }
    }

    private fun initActionButton() {
        binding.confirmButton.setOnClickListener { closeScreen() }
    }

    private fun closeScreen() {
        finish()
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity, sourceType: Source.SourceType) {
            val intent = Intent(activity, TrackerSourceConfirmationActivity::class.java)
            // This key is a plain literal, the same one TrackerSourceErrorActivity reads and
            // forwards, so the two must stay identical.
            intent.putExtra("EXTRA_SOURCE_TYPE", sourceType)
            activity.startActivity(intent)
        }
    }

}
