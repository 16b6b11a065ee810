/*
 * Guesses the user's country code from device data, and the result becomes the starting choice on
 * the country screen.
 */
package com.syrira.realgreen.screen.auth.register.market.assumption

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

class CountryDefiner {
    companion object {
        // Prefers the SIM card's country and falls back to the display locale
        @kotlin.jvm.JvmStatic
        fun guessCountry(context: Context): String {
            val countryCode = guessCountryBySimCard(context)
            return countryCode ?: guessCountryByRegion()
        }

        private fun guessCountryBySimCard(context: Context): String? {
            val telephonyManager:TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // A null or empty SIM country becomes null, so guessCountry falls back to the locale.
            return if (telephonyManager.simCountryIso.isNullOrEmpty()) {
                null
            } else {
                telephonyManager.simCountryIso
            }
        }

        private fun guessCountryByRegion(): String {
            val cc: String
            // Android N and later have locale categories, so the display locale is read there,
            // while older versions use the single default locale.
            cc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale.getDefault(Locale.Category.DISPLAY).country
            } else {
                Locale.getDefault().country
            }
            return cc
        }
    }
}
