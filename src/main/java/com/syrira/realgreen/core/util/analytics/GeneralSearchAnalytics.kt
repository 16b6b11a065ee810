/*
 * Reports a search as an analytics action, with the search type, keyword and content as custom
 * parameters, and uses rg.fad as the default action name.
 */
package com.syrira.realgreen.core.util.analytics

import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import kotlin.jvm.JvmStatic

object GeneralSearchAnalytics {

    private const val SEARCH_ACTION = "rg.fad"

    @JvmStatic
    @JvmOverloads
    fun reportSearchAction(
        searchTypeActionName: String = SEARCH_ACTION,
        searchType: SearchType,
        searchWord: String,
        searchContent: SearchContent
    ): ActionEvent = AnalyticsCore.action(searchTypeActionName)
            .customParam("rg.searchtype", searchType.stringValue)
            .customParam("rg.searchkeyword", searchWord)
            .customParam("rg.searchcontent", searchContent.stringValue)

    /**
     * stringValue is the text sent as rg.searchtype, so SPECIALITY sends Specialty.
     */
    enum class SearchType(val stringValue: String) {
        SPECIALITY("Specialty"),
        MAP("Map"),
        PREDICTIVE("Predictive"),
        MANUAL("Manual")
    }

    /**
     * stringValue is the text sent as rg.searchcontent, so SEARCH_FAD sends FAD.
     */
    enum class SearchContent(val stringValue: String) {
        GENERAL("General Search"),
        SEARCH_FAD("FAD"),
        SEARCH_ASKMD("AskMD"),
        MEDICATION("Medication"),
        ALLERGY("Allergies")
    }
}
