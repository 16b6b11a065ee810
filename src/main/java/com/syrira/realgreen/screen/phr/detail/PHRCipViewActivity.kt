/*
 * Detail screen for one HPCipSection, built on PHRTabHistoryInfoActivity. It supplies that base
 * with a history list screen and an info screen. makeInstance puts both the section meta and the
 * HPCipSection itself into the arguments bundle. The dependent id is passed only through the
 * constructor.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection

class PHRCipViewActivity(dependentId: String? = null) :
    PHRTabHistoryInfoActivity<HPResult, HPCipSection, PHRSectionMeta.PHRCipSectionMeta>(
        dependentId) {

  /**
   * The history screen gets the same dependent id, while the info screen below is built without
   * one.
   */
  override fun getHistoryListActivity() = PHRCipHistoryListActivity(dependentId)

  override fun getItemInfoActivity() = PHRTabInfoActivity<HPResult, HPCipSection>()

  companion object {
    @JvmStatic
    fun makeInstance(
        sectionMeta: PHRSectionMeta,
        data: HPCipSection,
        dependentId: String?,
    ): PHRCipViewActivity {
      val activity = PHRCipViewActivity(dependentId).apply {
        val args = Bundle().apply {
          putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, sectionMeta)
          // The key is a literal string, so any code reading this bundle must use exactly the same
          // string.
          putSerializable("extra_phr_data", data)
        }

        arguments = args
      }

      return activity
    }
  }
}
