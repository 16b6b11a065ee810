/*
 * Supplies the pages of a record-detail pager, a single records page holding a PHREditFragment for
 * one category. The fragment arrays are sized by PAGE_COUNT while getCount reports pageCount of 1.
 * getItem builds that fragment on first request and caches it in the parent's fragments array.
 */
package com.syrira.realgreen.adapter

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.screen.phr.detail.PHREditFragment

class PHRDetailedPagerAdapter
(fm: FragmentManager, private val category: HealthCategory,
 private val dependentId: String? = null) : PHRDetailedParentPagerAdapter(fm,
        arrayOfNulls<String>(PAGE_COUNT),
        arrayOfNulls<BaseFragment<*, *>>(PAGE_COUNT)) {
    private val pageCount = 1

    override fun getItem(position: Int): BaseFragment<*,*> {

        /* Add view fragments here */
        if (fragments[position] == null) {
            if (position == TAB_RECORDS) {
                val bundle = Bundle()
                bundle.putSerializable("extra_health_category_type_name", category)
                fragments[position] = PHREditFragment(dependentId)
                fragments[position]!!.arguments = bundle
            }
        }

        return fragments[position]!!
    }

    override fun getCount(): Int {
        return pageCount
    }

    companion object
    {
        // Read when the arrays are allocated, so changing it affects only adapters built
        // afterwards.
        var PAGE_COUNT = 2
    }
}
