/*
 * Pages through a slideshow's slides with one SlideFragment each. All fragments are built once,
 * when the adapter is constructed, from the shared title, subtitle, recommendations and
 * navigation. Each fragment learns its position and the total count, and only the final slide is
 * flagged as last.
 */
package com.syrira.realgreen.core.content.slideshow.list

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brisavio.models.content.Slide
import com.brisavio.models.detailedcontent.Recommendation
import com.syrira.realgreen.core.content.slideshow.page.SlideFragment

class SlideshowPagerAdapter(
        private val navigation: SlideshowFragment.Navigation,
        private val slides: List<Slide>,
        private val recommendations: List<Recommendation>?,
        fm: FragmentManager,
        private val title: String,
        private val subtitle: String?,
        private val fromFeed: Boolean): FragmentPagerAdapter(fm) {

    // All slide fragments are created up front
    private val fragments = Array(count) { position ->
        SlideFragment.newInstance(
                navigation,
                position == count - 1,
                slides[position],
                count,
                position,
                recommendations,
                title,
                subtitle,
                fromFeed)
    }

    override fun getItem(position: Int): SlideFragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return slides.size
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed whenever the data set changes, so
     * pages are re-attached rather than kept in place.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
