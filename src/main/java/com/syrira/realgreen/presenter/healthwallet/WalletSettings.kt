/*
 * Stores three wallet values in a private SharedPreferences file named wallet.prefs: an integer
 * period, whether something was dismissed in that period, and whether the insurance card promotion
 * was shown. Each property reads its own key, and each setter writes only that key through
 * setValues, which applies the edit.
 */
package com.syrira.realgreen.presenter.healthwallet

import android.content.Context
import android.content.SharedPreferences

class WalletSettings(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("wallet.prefs", Context.MODE_PRIVATE)

    /**
     * Returns -1 when the key was never written, and reset() stores -1 as well, so -1 means that
     * no period is recorded.
     */
    var lastPeriod: Int
        get() = prefs.getInt(LAST_PERIOD, -1)
        set(value) = prefs.setValues {
            putInt(LAST_PERIOD, value)
        }

    var wasDismissedInThisPeriod: Boolean
        get() = prefs.getBoolean(WAS_DISMISSED_IN_THIS_PERIOD, false)
        set(value) = prefs.setValues {
            putBoolean(WAS_DISMISSED_IN_THIS_PERIOD, value)
        }

    var hasDisplayedInsuranceCardFeaturePromotion: Boolean
        get() = prefs.getBoolean(HAS_DISPLAYED_INSURANCE_CARD_FEATURE_PROMOTION, false)
        set(value) = prefs.setValues {
            putBoolean(HAS_DISPLAYED_INSURANCE_CARD_FEATURE_PROMOTION, value)
        }


    /**
     * Makes three separate apply() edits, one for each setter, not a single batched edit.
     */
    fun reset() {
        wasDismissedInThisPeriod = false
        hasDisplayedInsuranceCardFeaturePromotion = false
        lastPeriod = -1
    }

    private inline fun SharedPreferences.setValues(
        mutator: SharedPreferences.Editor.() -> Unit
    ) {
        val editor = edit()
        mutator.invoke(editor)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later getter sees the new value immediately.
        editor.apply()
    }

    companion object {
        const val LAST_PERIOD = "LAST_PERIOD"
        const val WAS_DISMISSED_IN_THIS_PERIOD = "WAS_DISMISSED_IN_THIS_PERIOD"
        const val HAS_DISPLAYED_INSURANCE_CARD_FEATURE_PROMOTION = "HAS_DISPLAYED_INSURANCE_CARD_FEATURE_PROMOTION"
    }

}
