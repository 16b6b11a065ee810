/*
 * Shows either the user's real-age result or a button that opens the real-age test, stacked
 * vertically and centered at the bottom. Nothing is cached: each refresh() reads the status from
 * PreferenceStore again, so the owner must call it to show changes, and hideViews() blanks all
 * three children.
 */
package com.syrira.realgreen.tracker.presentation.trackerlist.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.RatValues
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ViewTrackHeaderRatSubBinding

class TrackHeaderRatSubView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: ViewTrackHeaderRatSubBinding

    init {
        val inflater = LayoutInflater.from(context)
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        // attachToRoot is true, so the inflated children sit directly in this LinearLayout and use
        // the orientation and gravity set above.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_track_header_rat_sub, this, true)
        binding.ratTest.setOnClickListener { NavigatorCoreUtil.ratNavigator.toRealAgeTest(context) }
    }

    fun refresh() {
        val realAgeStatus = PreferenceStore.getRealAgeStatusSetting()
        // The value shows once a test is completed or partly done. A null percent counts as 0, so
        // a test that is not completed and has a percent of null or 0.0 shows the test button
        // instead.
        if (realAgeStatus != null && (realAgeStatus.isCompleted || (realAgeStatus.percentCompleted ?: 0.0) > 0)) {
            setVisibilities(View.VISIBLE, View.VISIBLE, View.GONE)

            val ratValues = RatValues(realAgeStatus)
            val string = SpannableString(ratValues.getRealAgeString(resources))
            binding.ratValue.text = string
        } else {
            setVisibilities(View.GONE, View.GONE, View.VISIBLE)
        }
    }

    fun hideViews() {
        setVisibilities(View.GONE, View.GONE, View.GONE)
    }

    /**
     * The arguments are in the order value, label, test button; every caller passes all three.
     */
    private fun setVisibilities(realAge: Int, realAgeLabel: Int, ratTest: Int) {
        binding.ratValue.visibility = realAge
        binding.ratLabel.visibility = realAgeLabel
        binding.ratTest.visibility = ratTest
    }

}
