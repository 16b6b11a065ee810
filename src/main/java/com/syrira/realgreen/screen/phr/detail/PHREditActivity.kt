/*
 * A Fragment shows one health-record section as pages in a ViewPager and drives a toolbar menu
 * that switches between viewing and editing. makeInstance packs the section code, names and title
 * into arguments. onActivityCreated calls initialize, which reads those arguments, sets up the
 * toolbar, builds a pager adapter from the category and passes it to setAdapter. Selecting the
 * records tab calls showEditMenu; tapping edit swaps in a done item and shows trash in the
 * adapter, and tapping done reverses this. The shared editMode flag is what
 * interceptNavigationAction reports, and showBackButton resets it.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRDetailedPagerAdapter
import com.syrira.realgreen.adapter.PHRDetailedParentPagerAdapter
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityPhrDetailedBinding
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.util.analytics.phr.PHRAnalytics

/**
 * dependentId is not saved in the arguments Bundle; it is used only when building
 * PHRDetailedPagerAdapter.
 */
class PHREditActivity(private val dependentId: String? = null) : BaseFragment<BasePresenter<MvpView>, MvpView>(), PHREditMvpView, NavigationSuppressor {
    private lateinit var binding: ActivityPhrDetailedBinding
    private var sectionCode: String? = null
    private var categoryTypeName: String = ""
    private var title = ""
    /**
     * Set to true only by the edit menu item. It is cleared by done, plus and showBackButton, and
     * interceptNavigationAction returns it.
     */
    private var editMode = false
    /**
     * Written through setEmptyState; while true, selecting the records tab does not add the edit
     * menu.
     */
    private var emptyState = false
    /**
     * Stays null when the category name does not resolve, and the ViewPager then gets no adapter.
     */
    private var pagerAdapter: FragmentPagerAdapter? = null

    companion object {
        /**
         * Used as the ViewPager's offscreen page limit, so one page on each side of the current
         * one stays alive.
         */
        private const val NUM_OF_PAGES_FOR_HIDDEN_TABS = 1
        private const val RECORDS_TAB_POSITION = 0

        @JvmStatic
        fun makeInstance(sectionName: String = "", code: String?, categoryName: String?, title: String?,
                         dependentId: String? = null): Fragment =
                PHREditActivity(dependentId).apply {
                    // initialize reads back the code, category name and title keys; the category
                    // name is what selects the pager adapter.
                    arguments = Bundle().apply {
                        putString("extra_phr_section_code", code)
                        putString("extra_health_section_type_name", sectionName)
                        putString("extra_health_category_type_name", categoryName)
                        putString("extra_phr_section_title", title)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_detailed,
                container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The drawer is locked closed, so it cannot be swiped open on this screen.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        initialize()
    }

    private fun setAdapter() {
        sectionCode = arguments!!.getString("extra_phr_section_code")
        binding.viewpager.adapter = pagerAdapter
        // Builds the tabs from the adapter's pages; with no adapter, no tabs are created.
        binding.slidingTabs.setupWithViewPager(binding.viewpager)
        binding.slidingTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The edit menu appears only on the records tab, outside edit mode, with records
                // present and with network available. For example, if the device is offline when
                // tab 0 is selected, the menu stays empty.
                if (tab.position == RECORDS_TAB_POSITION && !editMode && !emptyState && NetworkUtil.isNetworkAvailable(context!!)) {
                    showEditMenu()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Leaving the records tab clears the whole toolbar menu, including any plus, edit
                // or done items.
                if (tab.position == RECORDS_TAB_POSITION) {
                    clearMenu()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //do nothing
            }
        })
    }

    private fun setupToolbar(title: String) {
        val toolbar = binding.toolbar.toolbar
        toolbar.title = title
        showBackButton()
    }

    public override fun showBackButton() {
        // Restoring the up arrow also ends edit mode, so navigation is no longer intercepted.
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
        editMode = false
    }

    public override fun clearMenu() {
        binding.toolbar.toolbar?.menu?.clear()
    }

    private fun setDoneButtonState(enabled: Boolean) {
        // findItem returns null until the done menu has been inflated, and the ?. then makes
        // enable and disable do nothing.
        val menuDone = binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_done)
        menuDone?.isEnabled = enabled
    }

    public override fun disableDoneButton() {
        setDoneButtonState(false)
    }

    public override fun enableDoneButton() {
        setDoneButtonState(true)
    }

    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        return editMode
    }

    private fun initialize() {
        val arguments = arguments!!
        sectionCode = arguments.getString("extra_phr_section_code")
        categoryTypeName = arguments.getString("extra_health_category_type_name", "")
        title = arguments.getString("extra_phr_section_title", "")
        setupToolbar(title)
        PHRAnalytics.reportPageView(title)
        binding.viewpager.offscreenPageLimit = NUM_OF_PAGES_FOR_HIDDEN_TABS
        // The tabs are hidden, but the selected position still decides isRecordsTab and the
        // listener's behaviour.
        binding.slidingTabs.visibility = View.GONE
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        // Set up the adapter
        val category = HealthCategory.get(categoryTypeName)
        pagerAdapter = if (category != null) {
            PHRDetailedPagerAdapter(childFragmentManager, category, dependentId)
        } else null
        setAdapter()
    }

    fun checkDoneButtonVisibility(): Boolean {
        // Returns true only when the done item exists in the menu and is visible.
        return binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_done) != null &&
                binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_done).isVisible
    }

    private fun setEdit() {
        // The plus items are inflated first and hidden, then the edit items are appended. Setting
        // the listener replaces any earlier one.
        binding.toolbar.toolbar?.inflateMenu(R.menu.menu_plus)
        binding.toolbar.toolbar.menu.findItem(R.id.menu_item_plus).isVisible = false
        binding.toolbar.toolbar?.inflateMenu(R.menu.menu_edit)
        binding.toolbar.toolbar?.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                var menuHandled = true
                // Entering edit removes the navigation button and replaces the menu with done. It
                // adds the first child fragment to the adapter, turns trash on and refreshes the
                // pages.
                if (item.itemId == R.id.menu_item_edit) {
                    editMode = true
                    ToolbarUtil.clearNavigationButton(binding.toolbar.toolbar)
                    binding.toolbar.toolbar!!.menu.clear()
                    binding.toolbar.toolbar!!.inflateMenu(R.menu.menu_done)
                    (pagerAdapter as PHRDetailedParentPagerAdapter).addTabFragmentIfNotExisting(childFragmentManager.fragments[0])
                    (pagerAdapter as PHRDetailedParentPagerAdapter).showTrash(true)
                    if (pagerAdapter != null) {
                        pagerAdapter!!.notifyDataSetChanged()
                    }
                } else if (item.itemId == R.id.menu_item_done) {
                    // Done clears the menu and restores the up navigation. Trash is turned off and
                    // the pages are refreshed.
                    editMode = false
                    binding.toolbar.toolbar!!.menu.clear()
                    this@PHREditActivity.getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
                    (pagerAdapter as PHRDetailedParentPagerAdapter).showTrash(false)
                    if (pagerAdapter != null) {
                        pagerAdapter!!.notifyDataSetChanged()
                    }
                } else if (item.itemId == R.id.menu_item_plus) {
                    // Plus leaves edit mode and opens the doctor search in the hosting activity.
                    editMode = false
                    FindDoctorNavigator.toSearchWebActivity(requireActivity())
                } else {
                    // Returning false lets other handlers process items this listener does not
                    // know.
                    menuHandled = false
                }
                return menuHandled
            }
        })
    }

    public override fun isRecordsTab(): Boolean {
        // Position 0 is the records page.
        return binding.slidingTabs.selectedTabPosition == RECORDS_TAB_POSITION
    }

    public override fun showEditMenu() {
        setEdit()
        // The plus item becomes visible only for the care-teams category when the FIND_A_DOCTOR
        // feature is enabled.
        if (categoryTypeName == HealthCategory.CARE_TEAMS.name &&
                ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.FIND_A_DOCTOR)) {
            binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_plus).isVisible = true
        }
    }

    public override fun enableEditMenu(enable: Boolean) {
        // This enables or disables the toolbar view itself, not each menu item.
        binding.toolbar.toolbar?.isEnabled = enable
    }

    fun showDoneMenu() {
        // Appends the done items to the current menu without clearing it first.
        binding.toolbar.toolbar!!.inflateMenu(R.menu.menu_done)
    }

    fun setEmptyState(emptyState: Boolean) {
        this.emptyState = emptyState
    }

    fun setVisibilityForAddButton(isOnline: Boolean) {
        binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_plus)?.let {
            it.isEnabled = isOnline
            // The alpha is out of 255: 0xFF is fully opaque, and 0x82 (130) dims the offline icon
            // to about half.
            it.icon!!.alpha = if (isOnline) 0xFF else 0x82
        }

    }

    fun setVisibilityForEditButton(isOnline: Boolean) {
        binding.toolbar.toolbar!!.menu.findItem(R.id.menu_item_edit)?.let {
            // Only the enabled state changes here; the edit icon's alpha is left as it is.
            it.isEnabled = isOnline
        }
    }
}
