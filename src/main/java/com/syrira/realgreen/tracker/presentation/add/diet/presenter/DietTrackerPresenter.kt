/*
 * Presenter for diet entries. It builds or updates DietTrackerData from the meal type, quality and
 * size picks, saves it with a summary label and supplies the initial picker values.
 * createDietTrackerData either edits the held trackerData in place or creates a new one through
 * initTrackerData. saveEntry passes the result and a formatted label to the base save. Quality and
 * size are stored one-based, so the label lookups and requestQuality subtract one.
 */
package com.syrira.realgreen.tracker.presentation.add.diet.presenter

import android.content.res.Resources
import com.brisavio.models.trackerdata.DietTrackerData
import com.syrira.realgreen.tracker.presentation.add.manual.presenter.ManualTrackerPresenter
import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView
import com.syrira.realgreen.tracker.type.DetailedTrackerType
import com.syrira.realgreen.tracker.util.DietUtil

class DietTrackerPresenter : ManualTrackerPresenter<ManualTrackerMvpView?>() {
    companion object {
        /**
         * The three slots are filled, in order, with size, quality and meal type.
         */
        val DIET_MEAL_FORMAT = "%s %s %s"
    }

    var mealTypePosition: Int = 0
    var mealQuantity: DetailedTrackerType = DetailedTrackerType.DIET_SIZE_MEDIUM

    fun createDietTrackerData(mealType: String, mealQuality: Int, mealSize: Int): DietTrackerData {
        var dietTrackerData: DietTrackerData
        if (this.trackerData == null) {
            dietTrackerData = initTrackerData(DietTrackerData(), trackerType!!.typeName) as DietTrackerData
        } else {
            // The existing object is changed in place, so the held trackerData reflects the new
            // values even before saving.
            dietTrackerData = this.trackerData as DietTrackerData
        }
        dietTrackerData.mealType = mealType
        dietTrackerData.mealQuality = mealQuality
        dietTrackerData.mealQuantity = mealSize
        return dietTrackerData
    }

    fun saveEntry(mealType: String, mealQuality: Int, mealSize: Int, resources: Resources) {
        val trackerData = createDietTrackerData(mealType, mealQuality, mealSize)
        // Example: size 2 and quality 3 look up index 1 and index 2, giving "<size> <quality>
        // <mealType>"; the !! cannot fail because both fields were just set.
        super.saveEntry(trackerData, String.format(DIET_MEAL_FORMAT,
                DietUtil.getQuantitySize(resources, trackerData.mealQuantity!! - 1),
                DietUtil.getQuality(resources, trackerData.mealQuality!! - 1),
                trackerData.mealType))
    }

    /**
     *  Returns the one-based meal quantity if tracker data is not null,
     *  else the default value.
     */
    fun requestSize(): Int {
        return if (this.trackerData == null) {
            // The default comes from the stress-value table keyed by the type name; requestQuality
            // uses the same default.
            DetailedTrackerType.getDefaultStressValue(trackerType!!.typeName)
        } else {
            (trackerData as DietTrackerData).mealQuantity!!
        }
    }

    /**
     *  Returns the zero-based meal quality if tracker data is not null,
     *  else the default value.
     */
    fun requestQuality(): Int {
        return if (this.trackerData == null) {
            DetailedTrackerType.getDefaultStressValue(trackerType!!.typeName)
        } else {
            (trackerData as DietTrackerData).mealQuality!! - 1
        }
    }
}
