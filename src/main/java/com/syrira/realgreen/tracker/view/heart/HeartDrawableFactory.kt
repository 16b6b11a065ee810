/*
 * Builds HeartDrawables sized and colored for the feed, the feed menu and the tracker view. The
 * fill fraction comes from a counter: either today's green-day counter read from a repository the
 * object keeps, or a green-tracker count passed in by the caller. Either counter is mapped onto a
 * 0 to 1 range out of MAX_COUNTER_FOR_FULL_HEART. Sizes are given in dp and converted to pixels
 * through dpToPx.
 */
package com.syrira.realgreen.tracker.view.heart

import android.content.Context
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayDataRepository
import com.syrira.realgreen.tracker.presentation.base.repository.greenday.GreenDayRepository
import com.syrira.realgreen.tracker.util.GdtUtil
import com.syrira.realgreen.tracker.util.TrackerUtil
import kotlin.math.max
import kotlin.math.min

object HeartDrawableFactory {

    /**
     * These sizes are in dp; dpToPx converts them, and the resulting pixel width also sets the
     * heart's height.
     */
    private const val FEED_DIMENSION = 36
    private const val FEED_MENU_DIMENSION = 24
    /**
     * A counter at this value or above draws a full heart, because the fraction is the counter
     * divided by 8.
     */
    private const val MAX_COUNTER_FOR_FULL_HEART = 8

    /**
     * This single repository is created when the object is first used and is shared by every call
     * that reads today's counter.
     */
    private val greenDayRepository: GreenDayRepository = GreenDayDataRepository()

    /**
     * The default argument is evaluated on each call that omits it, so the repository is read
     * then; passing a value skips the read.
     */
    fun forFeed(context: Context, fillFraction: Float = getTrackerCompleteness()): HeartDrawable {
        return HeartDrawable(
                HeartParams(
                        fillColor = ContextCompat.getColor(context, R.color.primary),
                        bgColor = ContextCompat.getColor(context, R.color.superlow),
                        needOutline = false,
                        needBackground = true,
                        fillFraction = fillFraction
                ),
                ViewCoreUtilJava.dpToPx(context, FEED_DIMENSION)
        )
    }

    fun forFeedFirstDay(context: Context): HeartDrawable {
        // A zero fill shows only the superlow background inside the heart.
        return forFeed(context, 0.0f)
    }

    /**
     * Only the fill color is set, so HeartParams' defaults apply: an outline in the same color and
     * no background.
     */
    fun forFeedMenu(context: Context): HeartDrawable {
        return HeartDrawable(
                HeartParams(
                        fillColor = ContextCompat.getColor(context, R.color.medium),
                        fillFraction = getTrackerCompleteness()
                ),
                ViewCoreUtilJava.dpToPx(context, FEED_MENU_DIMENSION)
        )
    }

    fun forTracker(context: Context, numOfGreenTrackers: Int): HeartDrawable {
        return HeartDrawable(
                HeartParams(
                        fillColor = ContextCompat.getColor(context, R.color.primary),
                        bgColor = ContextCompat.getColor(context, R.color.superlow),
                        needOutline = false,
                        needBackground = true,
                        fillFraction = getTrackerCompleteness(numOfGreenTrackers)
                ),
                ViewCoreUtilJava.dpToPx(context, FEED_DIMENSION)
        )
    }

    private fun getTrackerCompleteness(): Float {
        var greenDayCounter = greenDayRepository.getGreenDayCounter(TrackerUtil.dateNowFormatted())
        // A counter equal to this GdtUtil constant is treated as complete and forced to a full
        // heart, whatever the constant's value.
        if (GdtUtil.TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER == greenDayCounter) {
            greenDayCounter = MAX_COUNTER_FOR_FULL_HEART
        }
        // Clamping keeps the result between 0 and 1; for example, counter 4 gives 0.5, 12 gives
        // 1.0 and −1 gives 0.
        greenDayCounter = max(0, greenDayCounter)
        greenDayCounter = min(MAX_COUNTER_FOR_FULL_HEART, greenDayCounter)

        // Dividing by a Float gives a fractional result instead of integer division.
        return greenDayCounter / MAX_COUNTER_FOR_FULL_HEART.toFloat()
    }

    /**
     * Uses the same mapping as the overload above, but takes the count from the caller instead of
     * the repository.
     */
    private fun getTrackerCompleteness(numOfGreenTrackers: Int): Float {
        var greenTrackers = numOfGreenTrackers
        if (GdtUtil.TRACKERS_TO_ACCOMPLISH_FOR_GREEN_DAY_WITH_MED_TRACKER == greenTrackers) {
            greenTrackers = MAX_COUNTER_FOR_FULL_HEART
        }
        greenTrackers = max(0, greenTrackers)
        greenTrackers = min(MAX_COUNTER_FOR_FULL_HEART, greenTrackers)

        return greenTrackers / MAX_COUNTER_FOR_FULL_HEART.toFloat()
    }
}
