/*
 * Renders one day cell of a chart calendar. The cell view is inflated once and reused. Each
 * display call stores the month and day, shows or hides the cell, and picks and tints a rating
 * icon from the value and tracker type. It then restyles the text for the day's state using values
 * from the injected ChartDayResProvider. layout must run before display, because every view update
 * is skipped while the inflated layout is still null.
 */
package com.syrira.realgreen.origami.presentation.details.chart.calendar.internal

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrira.realgreen.core.util.setTint
import com.syrira.realgreen.origami.R
import com.syrira.realgreen.origami.model.OrigamiTrackerType
import com.syrira.realgreen.tracker.database.model.ColorKey
import com.syrira.realgreen.tracker.view.calendar.model.CalendarDay
import com.syrira.realgreen.tracker.view.calendar.model.CalendarMonth

internal class ChartDayHolder(private val resProvider: ChartDayResProvider) {

    /**
     * Inflated cell root, null until layout is first called. Every styling method checks it before
     * touching the child views.
     */
    private var linearLayout: LinearLayout? = null
    private var textView: TextView? = null
    private var imageView: ImageView? = null
    private var today: View? = null
    private var textBackgroundView: ImageView? = null

    /**
     * Last values passed to display, kept only so hasValidDate can report whether both were
     * non-null.
     */
    private var calendarMonth: CalendarMonth? = null
    private var currentDay: CalendarDay? = null


    /**
     * Inflates with attachToRoot false and caches the result, so repeated calls return the same
     * view and the caller must add it to the parent itself.
     */
    fun layout(parent: LinearLayout): View {
        if (linearLayout == null) {
            linearLayout = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_week_view, parent, false) as LinearLayout

            linearLayout?.let {
                textView = it.findViewById(R.id.textView)
                imageView = it.findViewById(R.id.heart)
                today = it.findViewById(R.id.today)
                textBackgroundView = it.findViewById(R.id.background)
            }
        }
        return linearLayout!!
    }

    fun hasValidDate(): Boolean {
        return calendarMonth != null && currentDay != null
    }

    /**
     * itemsValue defaults to -1 and is interpreted only by ColorKey.fromValueAndType. Visibility
     * and icon are set before styles, so a disabled state can overwrite the icon tint.
     */
    fun display(
        calendarMonth: CalendarMonth?,
        currentDay: CalendarDay?,
        label: String?,
        itemsValue: Int = -1,
        origamiTrackerType: OrigamiTrackerType?
    ) {
        this.calendarMonth = calendarMonth
        this.currentDay = currentDay
        setupVisibility(calendarMonth, label, itemsValue, origamiTrackerType)
        setupStyles(currentDay)

    }

    private fun setupVisibility(
        calendarMonth: CalendarMonth?,
        label: String?,
        itemsValue: Int,
        origamiTrackerType: OrigamiTrackerType?
    ) {
        linearLayout?.let {
            // A cell is shown only when both month and label are present; otherwise it becomes
            // INVISIBLE, which keeps its space in the parent row.
            if (calendarMonth != null && label != null) {
                it.visibility = View.VISIBLE
                textView?.text = label

                val ratingKey = ColorKey.fromValueAndType(itemsValue, origamiTrackerType?.name)
                imageView?.setImageDrawable(
                    ContextCompat.getDrawable(
                        it.context, provideImageResource(
                            ratingKey,
                            origamiTrackerType
                        )
                    )
                )

                // For SMOKE, every rating other than MEDIUM and SCALE_1 is tinted with the SCALE_5
                // color: SCALE_2, for example, shows the error icon in SCALE_5's color. Other
                // tracker types use the rating's own color.
                val colorKey = if (origamiTrackerType in
                    listOf(OrigamiTrackerType.SMOKE) &&
                    ratingKey !in listOf(ColorKey.MEDIUM, ColorKey.SCALE_1)
                ) {
                    ColorKey.SCALE_5
                } else ratingKey

                imageView?.setTint(
                    colorKey.colorResource
                )

            } else {
                it.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * SMOKE and MEDICATION_GROUP return their own icon sets from inside the let; null or any other
     * type falls through to the numbered rating circles. Each when has no else, so a new ColorKey
     * value must be added to all three. Example: MEDICATION_GROUP with SCALE_1 gives the check
     * circle, with SCALE_3 the error icon.
     */
    private fun provideImageResource(
        colorKey: ColorKey,
        origamiTrackerType: OrigamiTrackerType?
    ): Int {
        origamiTrackerType?.let {
            when (origamiTrackerType) {
                OrigamiTrackerType.SMOKE -> {
                   return when (colorKey) {
                        ColorKey.MEDIUM -> R.drawable.ic_rating_0_circle
                        ColorKey.SCALE_1 -> R.drawable.ic_tofu_cross_negative_30
                       ColorKey.SCALE_2 -> R.drawable.ic_tofu_error
                       ColorKey.SCALE_3 -> R.drawable.ic_tofu_error
                       ColorKey.SCALE_4 -> R.drawable.ic_tofu_error
                       ColorKey.SCALE_5 -> R.drawable.ic_tofu_error
                    }
                }
                OrigamiTrackerType.MEDICATION_GROUP -> {
                    return when (colorKey) {
                        ColorKey.MEDIUM -> R.drawable.ic_rating_0_circle
                        ColorKey.SCALE_1 -> R.drawable.ic_tofu_check_circle

                        ColorKey.SCALE_2 -> R.drawable.ic_tofu_error
                        ColorKey.SCALE_3 -> R.drawable.ic_tofu_error
                        ColorKey.SCALE_4 -> R.drawable.ic_tofu_error
                        ColorKey.SCALE_5 -> R.drawable.ic_tofu_error
                    }
                }
                else -> {}
            }
        }

        return when (colorKey) {
            ColorKey.MEDIUM -> R.drawable.ic_rating_0_circle
            ColorKey.SCALE_1 -> R.drawable.ic_rating_1_circle
            ColorKey.SCALE_2 -> R.drawable.ic_rating_2_circle
            ColorKey.SCALE_3 -> R.drawable.ic_rating_3_circle
            ColorKey.SCALE_4 -> R.drawable.ic_rating_4_circle
            ColorKey.SCALE_5 -> R.drawable.ic_rating_5_circle

        }
    }

    /**
     * Defaults are applied first so the today look, which sets only background, font and marker,
     * starts from a reset text color and background rather than what the reused view last showed.
     * State 1 gives the disabled look, 2 and 8 the today look, any other value the default.
     */
    private fun setupStyles(currentDay: CalendarDay?) {
        setupForDefaultDate()
        currentDay?.let {
            // Raw CalendarDay state values
            when (currentDay.state) {
                0 -> setupForDefaultDate()
                1 -> setupForDisabledDate()
                2 -> setupForTodayDate()
                4 -> setupForDefaultDate()
                8 -> setupForTodayDate()
                else -> setupForDefaultDate()
            }
        }
    }


    private fun setupForDefaultDate() {
        linearLayout?.let {
            textView?.setTextColor(resProvider.getDayTextColor())
            textView?.setBackgroundColor(resProvider.getDayBackground())
            setFont(resProvider.getCustomFont())
            today?.visibility = View.INVISIBLE
            textBackgroundView?.setBackgroundResource(android.R.color.transparent)
        }
    }

    /**
     * Replaces the rating tint set in setupVisibility with R.color.low; this holds only because
     * setupStyles runs after setupVisibility.
     */
    private fun setupForDisabledDate() {
        setupForDefaultDate()
        imageView?.setTint(
            R.color.low
        )
    }

    /**
     * Keeps the text color from the preceding default pass and swaps the plain background color
     * for the current-day background resource.
     */
    private fun setupForTodayDate() {
        linearLayout?.let {
            textView?.setBackgroundResource(resProvider.getCurrentDayBackground())
            setFont(resProvider.getCustomFont())
            today?.visibility = View.VISIBLE
        }
    }

    /**
     * A null typeface leaves the TextView's current one unchanged.
     */
    private fun setFont(customFont: Typeface?) {
        linearLayout?.let {
            customFont?.let {
                textView?.typeface = it
            }
        }
    }
}
