/*
 * Shows the user's stored RealAge recommendations as a list with a header. The list is filtered by
 * an optional RealAgeSourceType that arrives in the arguments and can be changed from a
 * bottom-sheet filter menu. onCreate reads the starting type, onViewCreated loads the stored
 * RealAgeStatus and builds the adapter, and onActivityCreated runs the first filter pass, which
 * must come after the adapter exists. Each filter pass rebuilds shownItems, swaps it into the
 * adapter and toggles between the list and an empty-state message. Tapping a row opens its
 * recommendation and reports the tap with its index in the filtered list.
 */
package com.syrira.realgreen.screen.realage.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realage.models.Recommendation
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.model.RealAgeStatus
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.databinding.ActivityRatTipsBinding
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.util.getRealAgeStatus
import com.syrira.realgreen.view.FilterBottomSheet

class RatTipsFragment : EssentialFragment() {

    private lateinit var adapter: RatTipsAdapter
    private lateinit var binding: ActivityRatTipsBinding
    private var realAgeStatus: RealAgeStatus? = null
    private var realAgeSourceType: RealAgeSourceType? = null
    /**
     * Holds the current filtered list, and click positions are looked up in it, so it must match
     * what the adapter shows.
     */
    private lateinit var shownItems: List<Recommendation>

    private val clickListener: ItemClickListener<Recommendation> = object : ItemClickListener<Recommendation> {
        override fun onClick(item: Recommendation) {
            // This is the position within the filtered list, not the adapter position, so the
            // header row does not shift it; for equal items indexOf returns the first match.
            val index = shownItems.indexOf(item)

            Navigator.toRATRecommendations(context, item.body, item.results[0] as String)
            sendAnalytics(index, item)
        }
    }

    private val onFilterSelected = object : FilterBottomSheet.OnItemSelectedListener {
        override fun onItemSelected(pos: Int) {
            // Relies on the sheet's positions following FilterItem order, which holds because
            // makeItemsForFilter builds the labels from values() in that same order.
            showItemsFilteringBy(FilterItem.values()[pos].sourceType)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing value, or one that is not a RealAgeSourceType, leaves the type null, which
        // means show all.
        realAgeSourceType = arguments?.getSerializable(EXTRA_TYPE) as? RealAgeSourceType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_rat_tips, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        initToolbar()
        adapter = RatTipsAdapter(clickListener)
        binding.items.layoutManager = LinearLayoutManager(context)
        adapter.header = makeHeader()
        binding.items.adapter = adapter
        binding.items.addItemDecoration(DividerItemDecoration(context))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so adapter and realAgeStatus are already set before the first
        // filtering.
        showItemsFilteringBy(realAgeSourceType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_filter -> {
            FilterBottomSheet(
                makeItemsForFilter(),
                FilterItem.indexOfSourceType(realAgeSourceType),
                onFilterSelected
            )
                .show(fragmentManager!!, null)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun makeHeader(): View {
        return LayoutInflater.from(context).inflate(R.layout.header_rat_tips, null)
    }

    private fun init() {
        realAgeStatus = PreferenceStore.getRealAgeStatusSetting()
        // The page view is reported only when no starting type was passed in the arguments.
        realAgeSourceType ?: AnalyticsCore.pageView("RealAge Results")
            .siteSectionAndContentType("RealAge")
    }

    private fun initToolbar() {
        binding.toolbar.toolbar.setTitle(R.string.real_age_tips)

        baseActivity.setSupportActionBar(binding.toolbar.toolbar)
        getNavigationController()
            .setupUpToolbar(binding.toolbar.toolbar)
    }

    private fun sendAnalytics(position: Int?, recommendation: Recommendation) {
        // Reports the card tap with a type derived from benefitCost, the first result as the title
        // and the filtered-list position, which must be non-null.
        FeedItemAnalytics.reportCardInteractionAction(
            FeedItemAnalyticsInfo.create(
                ViewUtil.getRecommendationType(
                    context,
                    recommendation.benefitCost
                ), recommendation.results[0] as String, position!!
            )
        )
            .customParam("rg.contenttype", "RAT Rec-ARTICLE")
    }

    /**
     * @return The name string resource ids of all [FilterItem]s, to pass to
     * [FilterBottomSheet].
     */
    private fun makeItemsForFilter(): List<Int> {
        return FilterItem.values().map { it.nameResId }
    }

    /**
     * Sets the current displayed factors in [adapter] filtered by [sourceType].
     *
     *
     * If there are no factors to display it will show screen message.
     *
     *
     * Also saves [sourceType] for later use.
     */
    private fun showItemsFilteringBy(sourceType: RealAgeSourceType?) {
        // Saved first because makeItemsToShow reads the field, not the parameter.
        this.realAgeSourceType = sourceType
        shownItems = makeItemsToShow()
        adapter.items = shownItems

        if (shownItems.isEmpty()) {
            setVisibilities(View.GONE, View.VISIBLE)
            // Only the younger filter gets the younger image; show all, neither and older all get
            // the older image.
            binding.screenMessage.setImage(
                if (sourceType == RealAgeSourceType.MAKING_YOU_YOUNGER) R.drawable.rat_younger else R.drawable.rat_older
            )
        } else {
            setVisibilities(View.VISIBLE, View.GONE)
        }
    }

    private fun makeItemsToShow(): List<Recommendation> {
        val items = mutableListOf<Recommendation>()
        // Requires a stored status; null recommendations yield an empty list and therefore the
        // empty-state message.
        realAgeStatus!!.recommendations?.let {
            for (recommendation in it) {
                // Entries without benefitCost are always dropped. With a null filter every other
                // entry is kept; otherwise a MAKING_YOU_OLDER filter, for example, keeps only
                // entries whose status is MAKING_YOU_OLDER.
                if (recommendation.benefitCost != null &&
                    (realAgeSourceType == null || realAgeSourceType == recommendation.getRealAgeStatus())
                ) {
                    items.add(recommendation)
                }
            }
        }
        return items
    }

    private fun setVisibilities(forItems: Int, forScreenMessage: Int) {
        binding.items.visibility = forItems
        binding.screenMessage.visibility = forScreenMessage
    }

    /**
     * Represents which factors should be displayed in the UI.
     */
    private enum class FilterItem constructor(val nameResId: Int, val sourceType: RealAgeSourceType?) {

        /**
         * Declaration order is the bottom-sheet position order that onFilterSelected and
         * indexOfSourceType depend on.
         */
        SHOW_ALL(R.string.biometrics_filter_show_all, null),
        YOUNGER(R.string.making_you_younger, RealAgeSourceType.MAKING_YOU_YOUNGER),
        SAME(R.string.rat_neither, RealAgeSourceType.STAYING_ON_TRACK),
        OLDER(R.string.making_you_older, RealAgeSourceType.MAKING_YOU_OLDER);
        
        companion object {
            /**
             * @param sourceType type of factors to look for, `null` for all.
             * @return Index of the [FilterItem] whose source type is
             * equal to [sourceType], or `-1` if not found.
             */
            fun indexOfSourceType(sourceType: RealAgeSourceType?): Int {
                for (i in values().indices) {
                    // Identity comparison works because enum constants are single instances, and
                    // null matches SHOW_ALL.
                    if (values()[i].sourceType === sourceType) {
                        return i
                    }
                }

                // Returned for a type that no FilterItem carries.
                return -1
            }
        }
    }

    companion object {

        private const val EXTRA_TYPE = "extra_type"

        /**
         * Creates a [Bundle] containing necessary info for creating an instance of [RatTipsFragment].
         *
         * @param type factor type which to display; `null` shows all.
         * @return [Bundle] holding [type].
         */
        @JvmStatic
        fun makeArguments(type: RealAgeSourceType?): Bundle {
            val args = Bundle()
            // A null type is stored as null and read back as null in onCreate, which gives the
            // unfiltered list.
            args.putSerializable(EXTRA_TYPE, type)
            return args
        }
    }
}
