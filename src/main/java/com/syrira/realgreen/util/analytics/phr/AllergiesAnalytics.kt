/*
 * Builds allergy analytics actions on AnalyticsCore and tags each one with the item type
 * "allergy". The two search reporters differ in search type, predictive or manual, and only the
 * predictive one attaches an item ID. Add and delete record the item code as rg.itemID. The search
 * functions return the result of the last customParam call, while reportAdd and reportDelete
 * discard it.
 */
package com.syrira.realgreen.util.analytics.phr

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics

object AllergiesAnalytics {

    private const val ALLERGY_ITEM_TYPE_ANALYTICS = "allergy"

    // region Tracking SearchBar

    @JvmStatic
    @JvmOverloads
    fun reportSearchPredictive(searchWord: String, itemId: String?, searchTypeActionName: String = "allergies_search") =
        AnalyticsCore.action(searchTypeActionName)
            .customParam("rg.searchtype", GeneralSearchAnalytics.SearchType.PREDICTIVE.stringValue)
            .customParam("rg.searchword", searchWord)
            .customParam("rg.searchcontent", GeneralSearchAnalytics.SearchContent.ALLERGY.stringValue)
            .customParam("rg.itemID", itemId)
            .customParam("rg.itemType", ALLERGY_ITEM_TYPE_ANALYTICS)

    @JvmStatic
    @JvmOverloads
    fun reportSearchManual(searchWord: String, searchTypeActionName: String = "allergies_search") =
        AnalyticsCore.action(searchTypeActionName)
            .customParam("rg.searchtype", GeneralSearchAnalytics.SearchType.MANUAL.stringValue)
            .customParam("rg.searchword", searchWord)
            .customParam("rg.searchcontent", GeneralSearchAnalytics.SearchContent.ALLERGY.stringValue)
            .customParam("rg.itemType", ALLERGY_ITEM_TYPE_ANALYTICS)

    // endregion

    @JvmStatic
    fun reportAdd(code: String?) {
        AnalyticsCore.action("add")
            .customParam("rg.itemID", code)
            .customParam("rg.itemType", ALLERGY_ITEM_TYPE_ANALYTICS)
    }

    @JvmStatic
    fun reportDelete(code: String?) {
        AnalyticsCore.action("delete")
            .customParam("rg.itemID", code)
            .customParam("rg.itemType", ALLERGY_ITEM_TYPE_ANALYTICS)
    }

}
