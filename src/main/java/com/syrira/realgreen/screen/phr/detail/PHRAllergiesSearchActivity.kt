/*
 * A search screen for allergy suggestions, built on the generic search base. makeInstance tags its
 * arguments with the allergies section meta. Tapping a suggestion logs its match and code, then
 * opens the allergy add screen for the dependent id. The screen also listens to editor actions on
 * the input field, but only to log manual searches.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.syrira.phr.models.CICipSuggestionData
import com.syrira.realgreen.adapter.PHRCipSearchAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRSuggestedCipItemHolder
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipSearchPresenter
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.analytics.phr.AllergiesAnalytics
import kotlin.jvm.JvmStatic

/**
 * Allergies search screen.
 */

class PHRAllergiesSearchActivity(dependentId: String? = null) :
    PHRSearchActivity<CICipSuggestionData,
            PHRSuggestedCipItemHolder>(dependentId), TextView.OnEditorActionListener {

    companion object {
        //exposed creator
        @JvmStatic
        fun makeInstance(dependantId: String? = null): PHRAllergiesSearchActivity {
            // The section meta is stored under the same key that the section list screen uses.
            return PHRAllergiesSearchActivity(dependantId).apply {
                arguments = Bundle().apply {
                    putSerializable("extra_phr_section_meta", PHRSectionMeta.ALLERGIES)
                }
            }
        }
    }

    /**
     * The editor listener is registered after the base setup has finished.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //set listener for search manual event

        setInputFieldActionListener(this)
    }

    override fun createPresenter(): PHRCipSearchPresenter {
        return PHRCipSearchPresenter()
    }

    override fun createAdapter(): PHRCipSearchAdapter {
        return PHRCipSearchAdapter(emptyList())
    }

    override fun onItemClick(item: CICipSuggestionData) {
        AllergiesAnalytics.reportSearchPredictive(item.match, item.matchCode.code)
        Navigator.toAllergiesAdd(activity, item, dependentId)
    }

    /**
     * Manual search btn click handler.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search IME action is logged, together with the current search terms.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AllergiesAnalytics.reportSearchManual(getSearchTerms())
        }
        // Returning false leaves the action unconsumed, so the input field's normal handling still
        // runs.
        return false
    }
}
