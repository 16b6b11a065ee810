/*
 * Drives a two-tab pager where page 0 is the history list and page 1 the item info, each fragment
 * built by its factory lambda and given the same arguments bundle. Only the visible fragment is
 * resumed.
 */
package com.syrira.realgreen.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PHRTabHistoryInfoAdapter(
    private val historyTitle: String,
    private val infoTitle: String,
    fm: FragmentManager,
    private val bundle: Bundle,
    private val getHistoryListActivity: () -> Fragment,
    private val getItemInfoActivity: () -> Fragment,
    private val dependentId: String? = null
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Returning null drops saved page states, so pages are rebuilt through getItem instead of from
     * saved fragment state.
     */
    override fun saveState(): Parcelable? = null

    /**
     * Any position other than 0 yields the info page, and both pages receive the same Bundle
     * instance as arguments.
     */
    override fun getItem(position: Int) = (if (position == 0) getHistoryListActivity() else getItemInfoActivity()).apply { arguments = bundle }

    override fun getPageTitle(position: Int): String = if (position == 0) historyTitle else infoTitle

    override fun getCount() = 2
}
