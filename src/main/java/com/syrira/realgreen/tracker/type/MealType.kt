/*
 * Enumerates meal kinds, each tied to a string resource for its display name, and resolves a
 * constant from its name text.
 */
package com.syrira.realgreen.tracker.type

import android.content.res.Resources
import androidx.annotation.StringRes
import com.syrira.realgreen.tracker.R

enum class MealType(@StringRes val stringRes: Int) {
    BREAKFAST(R.string.breakfast),
    LUNCH(R.string.lunch),
    DINNER(R.string.dinner),
    OTHER(R.string.other_meal);

    fun getLocalizedName(resources: Resources): String = resources.getString(stringRes)

    companion object {
        fun getByName(name: String?): MealType? {
            // Compares against the constant name ignoring case, so "lunch" or "LUNCH" gives LUNCH,
            // while a null or unknown name gives null.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}
