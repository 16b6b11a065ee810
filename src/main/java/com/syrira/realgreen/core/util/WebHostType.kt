/*
 * Maps each host type to a string resource holding its deep link URL, and checks whether a string
 * contains any of those URLs.
 */
package com.syrira.realgreen.core.util

import android.content.res.Resources
import com.syrira.realgreen.core.R

enum class WebHostType(private val stringRes: Int) {

    US(R.string.deep_link_url_us),
    BR(R.string.deep_link_url_br),
    NZ(R.string.deep_link_url_nz);

    fun getStringRes() = stringRes

    private fun getUrlValue(resources: Resources) = resources.getString(stringRes)

    companion object {
        val US_URL = "https://us.host.example"
        val BR_URL = "https://br.host.example"
        val NZ_URL = "https://nz.host.example"

        fun containsAnyHostUrl(resources: Resources, stringToCheck: String): Boolean {
            if (stringToCheck.isEmpty()) {
                return false
            }
            // Only the input is lower-cased, so a match needs the resource URL itself to be lower
            // case.
            return values().any { stringToCheck.toLowerCase().contains(it.getUrlValue(resources)) }

        }
    }
}
