/*
 * Shows the real age screens as tabs in a view pager, opened on the tab passed in through the
 * fragment arguments. onCreateView reads that tab item, inflates the layout and sets up the
 * toolbar. onActivityCreated builds the presenter from the stored quiz status and a feature
 * toggle, then asks it to init the tabs. The presenter reaches back through the YourRealAgeView
 * callbacks, loadTabs and hideTabViews. Back and up navigation are caught here and sent to the
 * root host.
 */
package com.syrira.realgreen.view.yourrealage.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.realage.databinding.FragmentYouRealAgeBinding
import com.syrira.realgreen.view.yourrealage.YourRealAgeTabItem
import com.syrira.realgreen.view.yourrealage.adapter.RealAgePagerAdapter
import com.syrira.realgreen.view.yourrealage.presenter.YourRealAgePresenter

class YourRealAgeFragment : BaseFragment<YourRealAgePresenter, YourRealAgeView>(), YourRealAgeView, NavigationSuppressor {

    private lateinit var binding: FragmentYouRealAgeBinding
    private lateinit var selectedItem: YourRealAgeTabItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must come from getInstance; without them the non-null assertion throws,
        // and the cast fails if the value is another type.
        selectedItem = arguments!!.get(EXTRA_YOU_ITEM) as YourRealAgeTabItem

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_you_real_age, container, false)
        setupToolbar()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing status setting, or a null isCompleted, counts as the quiz not taken.
        val isQuizTaken: Boolean = PreferenceStore.getRealAgeStatusSetting()?.isCompleted ?: false
        val isProgram = ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.REALAGE_PROGRAM)
        // The presenter is created before super.onActivityCreated and before initTabs, which uses
        // it.
        presenter = YourRealAgePresenter(isQuizTaken, isProgram)

        super.onActivityCreated(savedInstanceState)

        presenter?.initTabs()
    }

    private fun setupToolbar() {
        // The host activity must be an AppCompatActivity, or this cast throws.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar.toolbar)
        appCompatActivity.supportActionBar?.setTitle(R.string.your_real_age)
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun loadTabs(map: Map<Int, YourRealAgeTabItem>) {
        val adapter = RealAgePagerAdapter(activity!!, childFragmentManager, map)
        binding.viewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.viewPager)
        // The current item is set after the tabs are linked to the pager, so the matching tab
        // shows as selected.
        binding.viewPager.currentItem = getSelectedItemPosition(map)
    }

    /**
     * Map keys are used as pager positions. The result is the key of the last entry whose value is
     * the same instance as selectedItem, or 0 when none match; for example, with {0: A, 1: B} and
     * B selected, it returns 1.
     */
    private fun getSelectedItemPosition(data: Map<Int, YourRealAgeTabItem>): Int {
        var itemPosition = 0
        for (entry in data) {
            val item = entry.value
            // This compares references, so an equal but separate instance does not match.
            if (item === selectedItem) {
                itemPosition = entry.key
            }
        }
        return itemPosition
    }

    companion object {
        const val EXTRA_YOU_ITEM = "item"

        fun getInstance(selectedItem: YourRealAgeTabItem): YourRealAgeFragment {
            val fragment = YourRealAgeFragment()
            val bundle = Bundle()
            // This is read back in onCreateView under the same key.
            bundle.putSerializable(EXTRA_YOU_ITEM, selectedItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun hideTabViews() {
        binding.tabs.visibility = View.GONE
    }

    // Back and up both lead to the You tab of the root host instead of the default navigation.
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        var handled = false
        // Only back and up are handled; any other type returns false and is left to the default
        // handling.
        if (action.type === NavigationAction.Type.BACK || action.type === NavigationAction.Type.UP) {
            handled = true
            RootNavigator.toRootHostActivity(baseActivity, RootDestination.YOU)
        }

        return handled
    }
}
