/*
 * Abstract base for a section detail screen with two tabs, a history list and an item info page.
 * The screen inflates its layout and creates a PHRTabHistoryInfoPresenter. setupViewPager receives
 * the section, sets the toolbar and packs the meta and section into a Bundle. It then builds the
 * pager adapter from fragment factories that subclasses supply, and reports a page view to
 * PHRAnalytics on setup and on each tab change. Subclasses may also replace the history tab title.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRTabHistoryInfoAdapter
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrTabHistoryInfoBinding
import com.syrira.realgreen.presenter.phr.healthprofile.PHRTabHistoryInfoPresenter
import com.syrira.realgreen.util.analytics.phr.PHRAnalytics

abstract class PHRTabHistoryInfoActivity<
        H: HPResult,
        T: HPSection<H>,
        PHRSECTION : PHRSectionMeta>(dependentId: String? = null)
      : PHRSectionActivity<
            PHRTabHistoryInfoPresenter<H, T>,
            IPHRTabHistoryInfoView<T>,
            PHRSECTION
            >(dependentId),
        IPHRTabHistoryInfoView<T> {

    private lateinit var binding: ActivityPhrTabHistoryInfoBinding

    override fun createPresenter() = PHRTabHistoryInfoPresenter<H, T>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.activity_phr_tab_history_info,
            container,
            false
        )
        return binding.root
    }

    override fun setupViewPager(hpSection: T) {
        setupToolbar(hpSection.name)

        // putSerializable needs both the meta and the section to be Serializable, because they
        // travel to the tab fragments in this bundle.
        val data = Bundle().apply {
            putSerializable("extra_phr_section_meta", phrSectionMeta)
            putSerializable("extra_phr_data", hpSection)
        }

        val viewPager = binding.viewPager
        // The adapter gets function references rather than fragments, so the subclass factories
        // run only when the adapter asks for a tab.
        viewPager.adapter = PHRTabHistoryInfoAdapter(
            historyTitle = getListTabTitle(),
            infoTitle = getString(R.string.tab_phr_info),
            fm = childFragmentManager,
            bundle = data,
            getHistoryListActivity = ::getHistoryListActivity,
            getItemInfoActivity = ::getItemInfoActivity,
            dependentId = dependentId
        )
        // Old listeners are cleared so that calling setupViewPager again does not stack listeners
        // that report every page change twice.
        viewPager.clearOnPageChangeListeners()
        // The pager starts on page 0, so the first view is reported as the History tab.
        PHRAnalytics.reportPageView(getAnalyticsPageName(hpSection.name, true))
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is the history tab, and the menu is visible only there.
                showMenu(position == 0)
                PHRAnalytics.reportPageView(getAnalyticsPageName(hpSection.name, position == 0))

            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The tab strip takes its titles and selection from the pager's adapter.
        binding.slidingTabs.setupWithViewPager(viewPager)
    }

    protected open fun getListTabTitle(): String = getString(R.string.tab_phr_history)

    protected abstract fun getHistoryListActivity(): Fragment
    protected abstract fun getItemInfoActivity(): Fragment

    // For example, "Allergies" with false gives "Allergies Info". A null name gives "null History"
    // through string concatenation.
    fun getAnalyticsPageName(name: String?, isHistoryTab: Boolean): String {
        return name + " " + if (isHistoryTab) "History" else "Info"
    }
}
