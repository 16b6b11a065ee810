/*
 * Feeds a ViewPager2 one `ImageFragment` per bitmap in `data`, with the page count following the
 * list size.
 */
package com.syrira.realgreen.screen.healthwallet

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SideAdapter(
    fragment: Fragment,
    val data: List<Bitmap>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = data.size

    override fun createFragment(position: Int): Fragment =
        ImageFragment(data[position])


}
