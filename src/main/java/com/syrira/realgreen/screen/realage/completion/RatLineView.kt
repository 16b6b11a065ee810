/*
 * Shows one RealAge result as a horizontal bar, a colored icon and two formatted texts.
 * setRatStatus takes a RealAgeStatus and turns the gap between biological age and RealAge into a
 * bar fraction stored in lengthInPercentage. It also colors the bar and icon, and fills the texts
 * from a RatValues built from the same status. onMeasure later reads the stored fraction and sizes
 * the indicator as that share of its wrapper's measured width, so the bar follows the last status
 * set before a measure pass.
 */
package com.syrira.realgreen.screen.realage.completion

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.model.RealAgeStatus
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.RatValues
import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.databinding.ViewRealAgeLineBinding

class RatLineView(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: ViewRealAgeLineBinding
    /**
     * Fraction of the wrapper width, from 0.02 to 1.0 once setRatStatus has run; it stays 0.0
     * before that.
     */
    private var lengthInPercentage: Double = 0.0
    /**
     * Taken from the default display size at construction, so it does not follow later layout or
     * rotation.
     */
    private val customWidth: Int
    /**
     * Last color passed to setAgeBarColor; it holds R.color.high until setRatStatus runs.
     */
    private var ageBarColor: Int = 0


    companion object {
        const val LIMIT_FROM_BIOLOGICAL_AGE = 5.0
    }

    init {
        val inflater = LayoutInflater.from(context)
        orientation = VERTICAL
        // Attaches the inflated layout directly to this view (attachToRoot is true), so its
        // children stack vertically inside this LinearLayout.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.view_real_age_line,
                this,
                true)

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as (WindowManager)
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        customWidth = size.x
        ageBarColor = ContextCompat.getColor(context, R.color.high)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // calculate width needed
        val realAgeIndicator = binding.realAgeIndicator
        val realAgeIndicatorWrapper = binding.realAgeIndicatorWrapper
        val indicatorWrapperWidth = realAgeIndicatorWrapper.measuredWidth
        // For example, a 1000 px wrapper and a fraction of 0.3 give a 300 px indicator.
        val width = (indicatorWrapperWidth * lengthInPercentage).toInt()
        realAgeIndicator.layoutParams = realAgeIndicator.layoutParams.apply {
            this.width = width
        }
    }

    fun setRatStatus(status: RealAgeStatus) {

        val rat = RatValues(status)

        val biologicalAge = status.biologicalAge
        val realAge = status.realAgeValue

        // Bar length is the position of the RealAge within biological age +/- LIMIT_FROM_BIOLOGICAL_AGE,
        // so equal ages give 50 %, never less than 2 %
        lengthInPercentage = calculateBarLengthInPercentage(biologicalAge, realAge, LIMIT_FROM_BIOLOGICAL_AGE)

        //Setup color of "indicator"
        val biologicalAgeColorId =
                if (biologicalAge == realAge) R.color.scale_2
                else if (biologicalAge > realAge) R.color.primary
                else R.color.scale_5
        setAgeBarColor(ContextCompat.getColor(context, biologicalAgeColorId))

        // Redraw the indicator
        invalidate()

        // Each part is padded to at least two digits, so 7 becomes "07".
        val differentAgeMonths = rat.calendarAgeMonths.toString().padStart(2, '0')
        val differentAgeYears = rat.calendarAgeYears.toString().padStart(2, '0')

        // Each difference count picks the plural form and also fills that form's number argument.
        val years = resources.getQuantityString(R.plurals.rat_year_plurals, rat.differenceInYears, rat.differenceInYears)
        val months = resources.getQuantityString(R.plurals.rat_month_plurals, rat.differenceInMonths, rat.differenceInMonths)
        val stringTime = resources.getString(R.string.real_age_value_string, differentAgeYears, differentAgeMonths)

        val differentText =
                if (biologicalAge == realAge) resources.getString(R.string.rat_result_equal, stringTime)
                else if (biologicalAge > realAge) resources.getString(R.string.rat_result_less_than, years, months, stringTime)
                else resources.getString(R.string.rat_result_less_than, years, months, stringTime)

        binding.realAgeResult.text = HtmlTool.fromHtml(differentText)

        val realAgeMonths = rat.realAgeMonths.toString().padStart(2, '0')
        val realAgeYears = rat.realAgeYears.toString().padStart(2, '0')

        binding.realage.text = resources.getString(R.string.real_age_value_string, realAgeYears, realAgeMonths)

        //Setup Icon
        val iconResource =
                if (biologicalAge == realAge) R.drawable.ic_tofu_stats_flat
                else if (biologicalAge > realAge) R.drawable.ic_tofu_stats_down
                else R.drawable.ic_tofu_stats_up
        binding.icon.setImageResource(iconResource)
        binding.icon.setTint(biologicalAgeColorId)
    }

    /**
     * Applies the same limit below and above the biological age, so the range is symmetric around
     * it.
     */
    private fun calculateBarLengthInPercentage(biologicalAge: Double, realAge: Double, limitFromBiologicalAge: Double): Double {
        return calculateBarLengthInPercentage(biologicalAge, realAge, limitFromBiologicalAge, limitFromBiologicalAge)
    }

    /**
     * Recolors the indicator's existing background in place. Other drawable types keep their
     * color, but ageBarColor is still updated.
     */
    private fun setAgeBarColor(color: Int) {
        ageBarColor = color
        val background = binding.realAgeIndicator.background
        if (background is ShapeDrawable) {
            val paint = background.paint
            paint.color = color
        } else if (background is ColorDrawable) {
            background.color = color
        } else if (background is GradientDrawable) {
            background.setColor(color)
        }
    }

    private fun calculateBarLengthInPercentage(biologicalAge: Double, realAge: Double,
                                               lowerLimitFromBiologicalAge: Double,
                                               upperLimitFromBiologicalAge: Double, minimumPercentageValue: Double = 0.02): Double {
        // Biological age 40 with limits of 5 gives a range of 35 to 45.
        val lowerLimit = biologicalAge - lowerLimitFromBiologicalAge
        val upperLimit = biologicalAge + upperLimitFromBiologicalAge

        if (realAge < lowerLimit) {
            // Below the lower limit: minimum length
            return minimumPercentageValue
        }
        if (realAge > upperLimit) {
            // Above the upper limit: full length
            return 1.0
        }

        val ageRange = upperLimit - lowerLimit

        // In the 35 to 45 example, RealAge 38 gives (38 - 35) / 10 = 0.3. RealAge 35.1 gives 0.01,
        // which is raised to the 0.02 minimum below. Equal ages give 0.5.
        val age = (realAge - lowerLimit) / ageRange
        return if (age < minimumPercentageValue) minimumPercentageValue else age
    }
}
