/*
 * Shows a topic's title and description, read from the fragment arguments, in a modal screen with
 * a close action in the toolbar.
 */
package com.syrira.realgreen.topics.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.topics.R
import com.syrira.realgreen.topics.databinding.ActivityTopicDescriptionModalBinding

class TopicDescriptionModalFragment : BaseFragment<BasePresenter<MvpView>, MvpView>() {
    private lateinit var binding: ActivityTopicDescriptionModalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_topic_description_modal, container, false)

        // The `!!` throws if the fragment was created without arguments. A missing key makes
        // getString return null, which leaves the text view empty.
        val title = arguments!!.getString("extra_description_title")
        val description = arguments!!.getString("extra_description")

        binding.topicTitle.text = title
        binding.topicDescription.text = description

        // The menu is inflated here so that the close item exists before the click listener can
        // receive it.
        binding.toolbar.toolbar.inflateMenu(R.menu.menu_close)
        binding.toolbar.toolbar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                // Only the close item is handled, and it navigates up through the navigation
                // controller rather than finishing an activity.
                if (item.itemId == R.id.menu_item_close) {
                    getNavigationController().goUp()
                    return true
                }

                // Returning false reports any other item as unhandled.
                return false
            }
        })

        return binding.root
    }
}
