/*
 * Supplies ViewPager pages from a list of InfoPage items, inflating one tracking-info layout per
 * page and filling its title, description and icon. Each page object serves as the pager's key,
 * and a map from key to view links that key back to the view that shows it.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ItemTrackingInfoBinding
import com.syrira.realgreen.tracker.presentation.info.model.InfoPage

class InfoPageAdapter(
    private val pages: List<InfoPage>,
) : PagerAdapter() {

    /**
     * Holds an entry only between instantiateItem and destroyItem for that page.
     */
    private val viewsMap: HashMap<InfoPage, View> = HashMap()

    override fun isViewFromObject(
        view: View,
        obj: Any,
    ): Boolean {
        return viewsMap[obj] == view
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        obj: Any,
    ) {
        container.removeView(viewsMap[obj])
        viewsMap.remove(obj)
    }

    override fun getItemPosition(obj: Any): Int {
        val index = pages.indexOf(obj)

        // A page no longer in the list reports POSITION_NONE, so the pager drops its view.
        return if (index == -1) POSITION_NONE else index
    }


    override fun instantiateItem(
        container: ViewGroup,
        position: Int,
    ): Any {
        val page = pages[position]
        // The layout is inflated unattached because the view is added to the container below.
        val binding: ItemTrackingInfoBinding = DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            R.layout.item_tracking_info,
            container,
            false
        )

        binding.title.setText(page.title)
        binding.description.setText(page.description)
        binding.icon.setImageResource(page.icon)

        viewsMap[page] = binding.root
        container.addView(binding.root)

        // Returning the page rather than its view makes the page the key object.
        return page
    }
}
