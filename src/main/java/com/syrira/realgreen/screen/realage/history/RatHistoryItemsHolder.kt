/*
 * Binds one past assessment into a history list row: a sentence comparing RealAge with calendar
 * age, the completion date, and a tinted icon. create inflates the row layout. onBind stores the
 * item, then calculateDelta loads the saved RealAge status, subtracts from its biologicalAge the
 * span RealAgeUtil computes from the item's createDate, sets the item's realage meta value, and
 * wraps the result in RatValues. That one RatValues drives both the text and the icon and tint, so
 * they always agree. onBind must run before any helper, since the helpers read the lateinit item.
 */
package com.syrira.realgreen.screen.realage.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.syrira.realage.models.AssessmentHistory
import com.syrira.realgreen.R
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.RatValues
import com.syrira.realgreen.core.util.localization.DateLocalizer
import com.syrira.realgreen.core.util.localization.DateStyle
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ItemRatHistoryBinding
import com.syrira.realgreen.util.RealAgeUtil
import java.util.Date
import java.util.TimeZone

class RatHistoryItemsHolder private constructor(private val binding: ItemRatHistoryBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set at the start of each onBind; the private helpers read it, so calling them before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var assessmentHistory: AssessmentHistory

    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup): RatHistoryItemsHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            val binding: ItemRatHistoryBinding =
                DataBindingUtil.inflate(inflater, R.layout.item_rat_history, parent, false)
            return RatHistoryItemsHolder(binding)
        }
    }

    override fun onClick(v: View?) {
    }

    fun onBind(assessmentHistory: AssessmentHistory) {
        this.assessmentHistory = assessmentHistory
        val ratValues = calculateDelta()

        // Branches are checked in order: younger wins over matching, and anything else counts as
        // older; every string gets the year and month differences as text.
        binding.textViewRatDelta.text =
            when {
                ratValues.isRealAgeYoungerThanCalendar ->
                    binding.root.context.getString(
                        R.string.real_age_delta_younger,
                        ratValues.differenceInYears.toString(),
                        ratValues.differenceInMonths.toString()
                    )
                ratValues.isAgeMatching ->
                    binding.root.context.getString(
                        R.string.real_age_delta_matching,
                        ratValues.differenceInYears.toString(),
                        ratValues.differenceInMonths.toString()
                    )
                else ->
                    binding.root.context.getString(
                        R.string.real_age_delta_older,
                        ratValues.differenceInYears.toString(),
                        ratValues.differenceInMonths.toString()
                    )
            }

        // show the created date in the medium date style, in GMT
        val completedDate = reformatCreatedDate()

        binding.textViewDate.text = completedDate

        val (primaryColor, tofuColor) =
            when {
                ratValues.isRealAgeYoungerThanCalendar -> R.color.primary to R.drawable.ic_tofu_younger
                // A matching age reuses the younger icon and differs only by the scale_2 tint.
                ratValues.isAgeMatching -> R.color.scale_2 to R.drawable.ic_tofu_younger
                else -> R.color.scale_5 to R.drawable.ic_tofu_older
            }

        binding.imageRatHistoryItem.setImageResource(tofuColor)
        binding.imageRatHistoryItem.setTint(primaryColor)

        // Applies the binding now, so a recycled row doesn't show the previous item for a frame.
        binding.executePendingBindings()
    }

    private fun calculateDelta(): RatValues {
        val ratStatus = PreferenceStore.getRealAgeStatusSetting()
        val deltaInMillis =
            RealAgeUtil.calculateDeltaTimeFromStartTimeToNow(assessmentHistory.createDate)

        // Throws NullPointerException if no status is stored; the status object is changed in
        // place before RatValues reads it.
        ratStatus!!.biologicalAge = ratStatus.biologicalAge - deltaInMillis

        ratStatus.setRealAgeValue(retrieveRealAgeValueFromCompletedAssessment())

        return RatValues(ratStatus)
    }

    private fun retrieveRealAgeValueFromCompletedAssessment(): Double {
        // The first meta entry keyed realage wins; with no match the value is 0.0.
        for (meta in assessmentHistory.meta)
            if (meta.key == "realage")
                return meta.value

        return 0.0
    }

    private fun reformatCreatedDate(): String {
        val createdTimeInMillis = assessmentHistory.createDate
        val createdDateInLong = Date(createdTimeInMillis)
        return DateLocalizer.formatDate(
            createdDateInLong,
            DateStyle.MEDIUM,
            TimeZone.getTimeZone("GMT")
        )
    }
}
