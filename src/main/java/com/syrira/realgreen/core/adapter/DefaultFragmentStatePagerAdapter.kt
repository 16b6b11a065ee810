package com.syrira.realgreen.core.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages are the fragments added, in order. Callers call notifyDataSetChanged after adding or
 * removing; a removed fragment's page is then dropped from the pager.
 */
class DefaultFragmentStatePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun removeFragment(position: Int) {
        fragments.removeAt(position)
    }

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getItemPosition(`object`: Any): Int {
        val position = fragments.indexOf(`object`)
        return if (position >= 0) position else POSITION_NONE
    }
}
