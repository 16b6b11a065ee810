/*
 * Base screen for Discover lists; subclasses supply only a title resource and the candidate items.
 * It inflates fragment_discover_root in onCreateView. After activity creation it sets the title
 * and fills the list with items whose feature toggle is absent or enabled. A tap calls the item's
 * navigate with this fragment.
 */
package com.syrira.realgreen.host.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.databinding.FragmentDiscoverRootBinding

abstract class DiscoverBaseFragment : BaseFragment<BasePresenter<MvpView>, MvpView>() {
    protected lateinit var binding: FragmentDiscoverRootBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_root, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbarTextView.setText(toolbarTitle)
        binding.items.apply {
            // The list is filtered once each time this runs, so later toggle changes show only
            // after the view is rebuilt.
            adapter = DiscoverAdapter(makeItemsList(), clickListener)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DiscoverItemOffsetDecoration(context))
        }
    }

    private fun makeItemsList(): List<DiscoverItem> {
        val configuration = ConfigurationManager().configuration
        return itemsToPresent.filter {
            // An item with a null toggle is always kept. One with a toggle stays only if the
            // configuration reports that toggle enabled, so a disabled toggle hides it.
            it.featureToggle == null || configuration.isFeatureEnabled(it.featureToggle)
        }
    }

    @get:StringRes
    abstract val toolbarTitle: Int

    abstract val itemsToPresent: List<DiscoverItem>

    /**
     * This property is initialized when the fragment is constructed, so it is ready before
     * onActivityCreated passes it to the adapter.
     */
    private val clickListener = object : ItemClickListener<DiscoverItem> {
        override fun onClick(item: DiscoverItem) {
            item.navigate(this@DiscoverBaseFragment)
        }
    }
}
