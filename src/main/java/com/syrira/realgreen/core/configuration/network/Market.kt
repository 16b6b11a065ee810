package com.syrira.realgreen.core.configuration.network

import androidx.annotation.StringRes
import com.syrira.realgreen.core.R

/**
 * The markets the app serves. paramValue is the market's country code as the backend takes it,
 * language the language of its region string (language-paramValue).
 */
enum class Market(val paramValue: String, val language: String, @StringRes val resId: Int) {
    US("US", "en", R.string.market_us),
    BR("BR", "pt", R.string.market_br),
    NZ("NZ", "en", R.string.market_nz),
    MOCK("US", "en", R.string.market_mock),
    UNDEFINED("US", "en", R.string.market_undefined);

    companion object {
        /**
         * Matches the constant's name or its country code, ignoring case; anything else is
         * UNDEFINED.
         */
        @JvmStatic
        fun getMarketByName(name: String?): Market =
            values().find { it.name.equals(name, ignoreCase = true) }
                ?: values().find { it.paramValue.equals(name, ignoreCase = true) }
                ?: UNDEFINED
    }
}
