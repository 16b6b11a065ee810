/*
 * Supplies fragments and tab titles to a RealAge pager from a map of positions to tabs. Each tab's
 * title resource is shown as the page title and also matched in getFragment to pick the fragment.
 * A position missing from the map makes getValue throw NoSuchElementException.
 */
package com.syrira.realgreen.view.yourrealage.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.realage.view.RealAgeProgramsFragment
import com.syrira.realgreen.screen.realage.tips.ui.TipsFragment
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.score.ui.ScoreFragment

class RealAgePagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    val map: Map<Int, YourRealAgeTabItem>
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = getFragment(map.getValue(position).title)

    override fun getPageTitle(position: Int): CharSequence =
        context.resources.getString(map.getValue(position).title)

    /**
     * The map's keys should run from 0 to size minus 1, since getItem and getPageTitle look
     * positions up directly.
     */
    override fun getCount() = map.size


    private fun getFragment(title: Int): Fragment = when (title) {
        R.string.your_realage_programs -> RealAgeProgramsFragment()
        R.string.your_realage_score -> ScoreFragment()
        R.string.your_realage_tips -> {
            // Fires when the tips fragment is created, not each time the tab is shown.
            AnalyticsCore.pageView("RealAge Tips").siteSectionAndContentType("RealAge")
            TipsFragment()
        }
        else -> ScoreFragment()
    }
}
