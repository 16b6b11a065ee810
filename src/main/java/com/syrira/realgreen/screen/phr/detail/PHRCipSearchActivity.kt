/*
 * Search screen whose results are CICipSuggestionData items. It gives the generic
 * PHRSearchActivity base a PHRCipSearchPresenter and a PHRCipSearchAdapter. A tapped suggestion
 * goes to Navigator.toCipAdd along with phrSectionMeta and dependentId.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle

import com.syrira.phr.models.CICipSuggestionData
import com.syrira.realgreen.adapter.PHRCipSearchAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRSuggestedCipItemHolder
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipSearchPresenter
import com.syrira.realgreen.util.Navigator

class PHRCipSearchActivity(dependentId: String? = null) :
    PHRSearchActivity<CICipSuggestionData, PHRSuggestedCipItemHolder>(dependentId) {

  override fun createPresenter(): PHRCipSearchPresenter {
    return PHRCipSearchPresenter()
  }

  override fun createAdapter(): PHRCipSearchAdapter {
    // The adapter starts with an empty list.
    return PHRCipSearchAdapter(listOf())
  }

  override fun onItemClick(item: CICipSuggestionData) {
    Navigator.toCipAdd(activity, phrSectionMeta, item, dependentId)
  }

  companion object {
    @JvmStatic
    fun makeInstance(
        sectionMeta: PHRSectionMeta,
        dependentId: String? = null,
    ): PHRCipSearchActivity {
      // dependentId goes only through the constructor. The bundle carries just the section meta,
      // so a screen rebuilt from its arguments alone would have no dependent id.
      val activity = PHRCipSearchActivity(dependentId).apply {
        val args = Bundle().apply {
          putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, sectionMeta)
        }

        arguments = args
      }

      return activity
    }
  }
}
