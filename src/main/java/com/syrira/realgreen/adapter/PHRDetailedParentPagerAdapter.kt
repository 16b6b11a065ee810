/*
 * Base for the detail pagers: subclasses hand in title and fragment arrays, and this class serves
 * page titles and routes trash-mode changes to the records page. The TAB_RECORDS slot must hold a
 * PHREditFragment before showTrash runs; addTabFragmentIfNotExisting fills it only while empty.
 */
package com.syrira.realgreen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.screen.phr.detail.PHREditFragment

abstract class PHRDetailedParentPagerAdapter internal constructor(fm: FragmentManager, protected val tabTitles: Array<String?>, protected val fragments: Array<BaseFragment<*,*>?>) : FragmentPagerAdapter(fm) {

    fun addTabFragmentIfNotExisting(fragment: Fragment) {
        if (fragments[TAB_RECORDS] == null) {
            fragments[TAB_RECORDS] = fragment as PHREditFragment
        }
    }

    fun showTrash(showTrash: Boolean)
    {
        val fragment = fragments[TAB_RECORDS] as PHREditFragment
        fragment.showTrash(showTrash)
    }

    override fun getPageTitle(position: Int): String? {
        return tabTitles[position]
    }

    companion object {
        @JvmStatic protected val TAB_RECORDS = 0
    }

}
