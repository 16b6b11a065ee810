/*
 * List screen for HPCipSection entries, built on PHRSectionListActivity with HPResult as its first
 * type argument. It links two user actions to Navigator. Tapping an entry calls toCipView with
 * that entry, and the add action calls toCipSearch. Both calls pass phrSectionMeta and
 * dependentId. The presenter gets the dependent id directly, while makeInstance puts only the
 * section meta into the arguments bundle.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.adapter.PHRCipListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.PHRCipItemHolder
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.presenter.phr.healthprofile.HPCipSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRCipListPresenter
import com.syrira.realgreen.util.Navigator

class PHRCipSectionListActivity(dependentId: String? = null) :
    PHRSectionListActivity<HPResult, HPCipSection, PHRCipItemHolder>(dependentId) {

  /**
   * An object expression is used because ItemClickListener is an interface that needs onClick
   * overridden, not a function type like toAddItem.
   */
  override val toItemDetails: ItemClickListener<HPCipSection> =
      object : ItemClickListener<HPCipSection> {
        override fun onClick(item: HPCipSection) {
          Navigator.toCipView(activity, phrSectionMeta, item, dependentId)
        }
      }

  override val toAddItem: () -> Unit = {
    Navigator.toCipSearch(activity, phrSectionMeta, dependentId)
  }

  override fun createPresenter(): PHRCipListPresenter {
    return PHRCipListPresenter(dependentId)
  }

  override fun createAdapter(): PHRCipListAdapter {
    // sectionCategory is read from the base class when the adapter is created. The false flag and
    // the empty starting list are passed as they stand.
    return PHRCipListAdapter(sectionCategory, false, listOf())
  }

  companion object {
    @JvmStatic
    fun makeInstance(phrSectionMeta: PHRSectionMeta, dependentId: String? = null): PHRCipSectionListActivity {
      // The dependent id goes into the constructor here, not into the arguments bundle.
      val activity = PHRCipSectionListActivity(dependentId).apply {
        val args = Bundle().apply {
          putSerializable(PHRSectionActivity.EXTRA_PHR_SECTION_META, phrSectionMeta)
        }

        arguments = args
      }

      return activity
    }
  }
}
