/*
 * Shows the real-age tips list. The fragment creates a TipsPresenter from the stored real-age
 * status setting and asks it to build the list. The presenter then calls back through TipsView to
 * render rows, show an error state or open other screens. Row taps go from the adapter's listener
 * to the presenter's handelItemClick, which picks between the recommendations page and the see-all
 * page. Opening recommendations first reports an analytics event built from the tapped
 * recommendation.
 */
package com.syrira.realgreen.screen.realage.tips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.databinding.FragmentTipsBinding
import com.syrira.realgreen.model.HeaderTip
import com.syrira.realgreen.screen.realage.seealltips.ui.SeeAllTipsActivity
import com.syrira.realgreen.screen.realage.tips.TipTypeEnum
import com.syrira.realgreen.screen.realage.tips.adapter.TipsAdapter
import com.syrira.realgreen.screen.realage.tips.presenter.TipsPresenter
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.Navigator

class TipsFragment : BaseFragment<TipsPresenter, TipsView>(), TipsView {

    private lateinit var binding: FragmentTipsBinding
    private lateinit var tipsAdapter: TipsAdapter

    /**
     * Forwards each row tap to the presenter, so presenter must already be set; it is assigned in
     * onActivityCreated before any list is rendered.
     */
    private val listener: ItemClickListener<HeaderTip> = object : ItemClickListener<HeaderTip> {
        override fun onClick(item: HeaderTip) {
            presenter!!.handelItemClick(item)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_tips,
                container,
                false)


        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The presenter is created here, before the super call, and initTipsList runs only after
        // that call, so the list request starts with the presenter already in place.
        presenter = TipsPresenter(PreferenceStore.getRealAgeStatusSetting())


        super.onActivityCreated(savedInstanceState)

        presenter?.initTipsList()
    }

    override fun openRecommendationsPage(item: HeaderTip) {
        // Requires item.tip to be non-null and its results list to hold a String at index 0. That
        // first result is used both in the analytics event and as the navigation argument.
        sendAnalytics(item.tip!!)

        Navigator.toRATRecommendations(getContext(), item.tip!!.body, item.tip!!.results[0] as String)
    }

    override fun openSeeAllPage(title: Int) {
        // Matches the given string resource id against each TipTypeEnum title; when nothing
        // matches, the call does nothing.
        val tipTypeEnum = TipTypeEnum.values().find { it.title == title }
        if (tipTypeEnum != null) {
            SeeAllTipsActivity.start(requireActivity(), tipTypeEnum)
        }
    }

    override fun showErrorView() {
        binding.listItems.visibility = View.GONE
        binding.screenMessage.visibility = View.VISIBLE
    }

    private fun makeHeader(): View {
        return LayoutInflater.from(getContext()).inflate(
            R.layout.header_rat_tips, null)
    }

    private fun sendAnalytics(recommendation: Recommendation) {
        val type = ViewUtil.getRecommendationType(getContext(), recommendation.benefitCost);
        val info = FeedItemAnalyticsInfo.create(type, recommendation.results[0] as String, 0)
        presenter?.sendAnalyticsData(info)
    }

    /**
     * Show loaded Recommendation list in the UI.
     */
    override fun renderListData(list: List<HeaderTip>) {
        // A new adapter with a freshly inflated header is built on each call and replaces the
        // list's current adapter.
        tipsAdapter = TipsAdapter(activity!!, emptyList(), listener, null)
        tipsAdapter.items = list
        tipsAdapter.header = makeHeader()


        binding.listItems.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tipsAdapter
            addItemDecoration(DividerItemDecoration(context))
        }


    }

}
