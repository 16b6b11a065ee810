/*
 * Shows a breakdown of stored voice-call time by stress intensity as a pie chart, a wave picture
 * for the average intensity and one percentage row per intensity. onCreate binds the layout and
 * then fills it once from the summary kept in PreferenceStore. Nothing is drawn when there is no
 * summary or no calls. The same ordered list of intensities drives both the chart slices and the
 * rows, so they appear in the same order. The binding must be set before any of the fill steps
 * run.
 */
package com.syrira.realgreen.screen.feed.stress

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.brisavio.models.reports.VoiceStatus
import com.brisavio.utils.CollectionsUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.MathUtil
import com.syrira.realgreen.databinding.ViewCallAggregationDetailsBinding
import com.syrira.realgreen.tool.ViewUtil

import lecho.lib.hellocharts.model.PieChartData
import lecho.lib.hellocharts.model.SliceValue

class StressStatsActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {
    companion object {
        /**
         * Launches the screen with a plain explicit intent; it needs no extras because every value
         * shown is read from the stored summary.
         */
        @JvmStatic fun start(context: Context) {
            context.startActivity(Intent(context, StressStatsActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate before the fill steps read it; reading it earlier throws.
     */
    private lateinit var binding: ViewCallAggregationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.view_call_aggregation_details)
        // Runs once per creation, so a recreated activity reads the stored summary again.
        resetStressDetailView()
    }

    private fun resetStressDetailView() {
        // Stored summary of the voice calls
        val voiceSummary = PreferenceStore.getVoiceSummarySetting()

        // Nothing to show without a summary or without calls
        if (voiceSummary == null || voiceSummary.totalCalls == 0L) {
            // Leaves the layout as the XML defines it; the chart data, wave and rows are never
            // added.
            return
        }

        // Ordered stress intensities based on call time
        val orderedStressIntensities = CollectionsUtil.mapOrderedByKeys(
                voiceSummary.callTimeInSecPerStressIntensity, Integer.MAX_VALUE, false)

        initChart(orderedStressIntensities, voiceSummary)

        // Thumbnail background
        val bg = ShapeDrawable(OvalShape())
        bg.paint.color = ContextCompat.getColor(this, R.color.surface)
        binding.borderCircleContainer.background = bg

        initWave(voiceSummary)
        initIntensities(orderedStressIntensities, voiceSummary)
    }

    /**
     * Each slice value is that intensity's share of total call time, e.g. 120 s out of 480 s gives
     * 0.25. The !! throws if the map has no entry for a listed intensity or the total is null.
     */
    private fun initChart(orderedStressIntensities: List<Int>, voiceSummary: VoiceStatus) {
        val pieData = PieChartData()
        pieData.setHasCenterCircle(false)
        val values = ArrayList<SliceValue>()
        for (intensity in orderedStressIntensities) {
            val value = SliceValue()
            value.setValue((voiceSummary.callTimeInSecPerStressIntensity[intensity]!!.toDouble() /
                    voiceSummary.totalCallTimeInSeconds!!.toInt()).toFloat())
            value.setColor(resources.getColor(ViewUtil.getStressIntensityColor(this, intensity)))
            values.add(value)
        }
        pieData.setValues(values)
        binding.chart.setPieChartData(pieData)
    }

    private fun initWave(voiceSummary: VoiceStatus) {
        val wave = ImageView(this)
        val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        wave.layoutParams = layoutParams
        wave.setImageDrawable(ViewUtil.getIntensityWaveDrawable(this,
                MathUtil.toInt(if (voiceSummary.avgStressIntensity == 0.0) 1.0 else voiceSummary.avgStressIntensity), false))
        binding.chartThumbnailContainer.addView(wave)
    }

    /**
     * Rows are appended in list order; covered sums the percentages already shown so the last row
     * can take the remainder, e.g. rows of 33 and 33 leave 34 for a third row.
     */
    private fun initIntensities(orderedStressIntensities: List<Int>, voiceSummary: VoiceStatus) {
        val inflater = LayoutInflater.from(this)
        var covered = 0
        var i = 0
        for (intensity in orderedStressIntensities) {
            // With a null root the inflated row itself is returned, and addView below attaches it
            // to the container.
            val intensityView = inflater.inflate(R.layout.view_intensity_percent, null, true)
            val circle = intensityView.findViewById<View>(R.id.circle)
            circle.background = ViewUtil.getIntensityCircle(this, intensity)
            val description = intensityView.findViewById<TextView>(R.id.description)
            description.text = ViewUtil.getRelationshipDescription(this, intensity)
            val percent: Int
            // A list with one intensity goes straight to the remainder branch and shows 100%.
            if (i < orderedStressIntensities.size - 1) {
                percent = MathUtil.toIntFromPercent(voiceSummary.callTimeInSecPerStressIntensity[intensity]!!.toDouble() /
                        voiceSummary.totalCallTimeInSeconds!!)
            } else {
                // The last entry takes the remainder so the total is 100
                percent = 100 - covered
            }
            val percentageText = intensityView.findViewById<TextView>(R.id.percent)
            // A row whose percent is 0 or less shows "<1%", while that value is still what gets
            // added to covered.
            percentageText.text = "${if (percent > 0) percent else "<1"}%"
            binding.intensitiesContainer.addView(intensityView)
            covered += percent
            i++
        }
    }
}
