/*
 * Builds localized diet texts: labels for quality and quantity slider positions, a one-line
 * summary of a logged meal, and the list of meal names. Slider positions 0 to 4 map to
 * DetailedTrackerType constants whose localized names supply the visible text, and the Quality and
 * Quantity resource labels serve both as prefixes and as lookup keys for a logged entry.
 */
package com.syrira.realgreen.tracker.util

import android.content.res.Resources
import com.brisavio.models.TrackerType
import com.brisavio.models.trackerdata.DietTrackerData
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.type.MealType
import java.util.Locale

object DietUtil {

    fun getQualityText(resources: Resources, progress: Int): String {
        // For position 1 this gives the quality label, a colon and a space, then the localized
        // name of DIET_QUALITY_GOOD.
        return quality(resources) + ": " + getQuality(resources, progress)
    }

    fun getQuality(resources: Resources, progress: Int): String {
        var dietQualityType: DetailedTrackerType? = null
        // Position 0 is the best quality and 4 the worst; any other position leaves the type null
        // and returns an empty string.
        when (progress) {
            0 -> dietQualityType = DetailedTrackerType.DIET_QUALITY_EXCELLENT
            1 -> dietQualityType = DetailedTrackerType.DIET_QUALITY_GOOD
            2 -> dietQualityType = DetailedTrackerType.DIET_QUALITY_AVERAGE
            3 -> dietQualityType = DetailedTrackerType.DIET_QUALITY_POOR
            4 -> dietQualityType = DetailedTrackerType.DIET_QUALITY_BAD
        }
        return if (dietQualityType != null) dietQualityType.getLocalizedName(resources) else ""
    }

    fun getQuantityText(resources: Resources, progress: Int): String {
        return quantity(resources) + ": " + getQuantitySize(resources, progress)
    }

    fun getQuantitySize(resources: Resources, progress: Int): String {
        var dietSizeType: DetailedTrackerType? = null
        // Positions 0 to 4 run from extra small to extra large; out-of-range positions give an
        // empty string.
        when (progress) {
            0 -> dietSizeType = DetailedTrackerType.DIET_SIZE_EXTRA_SMALL
            1 -> dietSizeType = DetailedTrackerType.DIET_SIZE_SMALL
            2 -> dietSizeType = DetailedTrackerType.DIET_SIZE_MEDIUM
            3 -> dietSizeType = DetailedTrackerType.DIET_SIZE_LARGE
            4 -> dietSizeType = DetailedTrackerType.DIET_SIZE_EXTRA_LARGE
        }
        return if (dietSizeType != null) dietSizeType.getLocalizedName(resources) else ""
    }

    fun getLogEntryText(resources: Resources, tracker: DietTrackerData): String {
        // Looks up each type by tracker type name, lowercased label and stored value; mealQuantity
        // and mealQuality must be non-null and each lookup must find a match, or the !! operators
        // throw.
        val quantity = DetailedTrackerType.getMealTrackerType(resources, TrackerType.DIET.typeName, quantity(resources).lowercase(Locale.getDefault()), tracker.mealQuantity!!)
        val quality = DetailedTrackerType.getMealTrackerType(resources, TrackerType.DIET.typeName, quality(resources).lowercase(Locale.getDefault()), tracker.mealQuality!!)

        // Meal types are compared with the enum names ignoring case, and any value other than
        // breakfast, lunch or dinner shows as OTHER.
        var meal = MealType.OTHER.stringRes
        if (tracker.mealType.equals(MealType.BREAKFAST.name, ignoreCase = true)) {
            meal = MealType.BREAKFAST.stringRes
        } else if (tracker.mealType.equals(MealType.LUNCH.name, ignoreCase = true)) {
            meal = MealType.LUNCH.stringRes
        } else if (tracker.mealType.equals(MealType.DINNER.name, ignoreCase = true)) {
            meal = MealType.DINNER.stringRes
        }

        // The result is quality, quantity and the lowercased meal name, separated by single
        // spaces.
        return String.format("%s %s %s",
                quality!!.getLocalizedName(resources),
                quantity!!.getLocalizedName(resources),
                resources.getString(meal).lowercase(Locale.getDefault()))
    }

    private fun quantity(res: Resources): String {
        return res.getString(R.string.quantity)
    }

    private fun quality(res: Resources): String {
        return res.getString(R.string.quality)
    }

    fun getMealTypeList(resources: Resources): List<String> {
        val mealTypes = ArrayList<String>()
        // Names come out in MealType declaration order.
        for (mealType in MealType.values()) {
            mealTypes.add(mealType.getLocalizedName(resources))
        }
        return mealTypes
    }
}
