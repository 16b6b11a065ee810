/*
 * Shows the biometrics sections of the user or of a dependent as a list with a header icon,
 * dividers and pull-to-refresh. The presenter is built with the same dependentId and feeds the
 * list through resetList and showItems. A tapped section goes to the biometrics view. The toolbar
 * filter opens a bottom sheet whose choices and current selection come from the presenter, and
 * whose pick goes back to it. The filter item is hidden whenever a dependentId is set.
 * makeInstance puts PHRSectionMeta.BIOMETRICS into the arguments under EXTRA_PHR_SECTION_META.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRBiometricsListAdapter
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrBiometricsDashboardBinding
import com.syrira.realgreen.presenter.phr.healthprofile.HPBiometricsSection
import com.syrira.realgreen.presenter.phr.healthprofile.PHRBiometricsDashboardPresenter
import com.syrira.realgreen.util.Navigator
import com.syrira.realgreen.view.FilterBottomSheet
import kotlin.jvm.JvmStatic

class PHRBiometricsDashboardActivity(
        dependentId: String? = null
) : PHRSectionActivity<PHRBiometricsDashboardPresenter, IPHRBiometricsDashboardView, PHRSectionMeta.BIOMETRICS>(
        dependentId
), IPHRBiometricsDashboardView {
    private lateinit var binding: ActivityPhrBiometricsDashboardBinding
    private lateinit var listAdapter: PHRBiometricsListAdapter

    /**
     * Passes the section meta and dependentId on with the tapped item, so the view screen shows
     * the same person's data.
     */
    private val detailsListener = object: ItemClickListener<HPBiometricsSection> {
        override fun onClick(item: HPBiometricsSection) {
            Navigator.toBiometricsView(activity, phrSectionMeta, item, dependentId)
        }
    }

    override fun createPresenter(): PHRBiometricsDashboardPresenter {
        return PHRBiometricsDashboardPresenter(dependentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the caller adds the returned root view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_biometrics_dashboard, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // listAdapter is a field that outlives the view, so the recycler view is detached from it
        // when the view goes away.
        binding.recyclerView.adapter = null
    }

    /**
     * Inflated with no parent and set as the adapter header, with its icon taken from the section
     * category's drawable.
     */
    private fun getListHeader(): View {
        val header = layoutInflater.inflate(
                R.layout.item_phr_head_icon,
                null
        )
        header.findViewById<AppCompatImageView>(R.id.headIcon).setImageResource(phrSectionMeta.sectionCategory.drawableId)
        return header
    }

    override fun initialize() {
        super.initialize()

        setupToolbar(getString(phrSectionMeta.sectionTitle))
        enableMenu(true)
        bindToolbar?.inflateMenu(R.menu.menu_filter)
        // The listener opens the filter sheet for whichever menu item is clicked and returns true
        // to mark the click consumed.
        bindToolbar?.setOnMenuItemClickListener { item ->
            val filter = FilterBottomSheet(
                presenter.makeItemsForFilter(),
                presenter.filterSelectedSourceType(),
                object : FilterBottomSheet.OnItemSelectedListener {
                    override fun onItemSelected(pos: Int) {
                        presenter.setFilterSourceType(pos)
                    }
                }
            )
            // Throws if the fragment manager is null at click time.
            filter.show(fragmentManager!!, null)
            true
        }

        // Here the adapter gets false, where the history screen passes true.
        listAdapter = PHRBiometricsListAdapter(false).apply {
            listener = detailsListener
            header = getListHeader()
        }
        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(context)

            layoutManager.orientation = LinearLayoutManager.VERTICAL
            setLayoutManager(layoutManager)
            setAdapter(listAdapter)
            addItemDecoration(
                DividerItemDecoration(context, true, false)
            )
        }
        binding.swipeRefreshContainer.setOnRefreshListener {
            // A pull made while a fetch is still running is ignored, so fetches never overlap.
            if (!presenter.isInLoadingState) {
                presenter.fetchItems()
            }
        }
        // Initial visibility: the filter is shown only for the user's own data, not for a
        // dependent.
        bindToolbar?.menu?.findItem(R.id.menu_item_filter)?.let { it.isVisible = dependentId == null }
    }

    /**
     * Replaces the items with an empty list rather than clearing the existing list in place.
     */
    override fun resetList() {
        listAdapter.items = listOf()
    }

    override fun showItems(items: List<HPBiometricsSection>) {
        listAdapter.items = items
    }

    override fun showMenu(isVisible: Boolean) {
        // The presenter can hide the filter, but it cannot show it for a dependent: true with a
        // non-null dependentId still hides it.
        bindToolbar?.menu?.findItem(R.id.menu_item_filter)?.let { it.isVisible = dependentId == null && isVisible }
    }

    companion object {
        @JvmStatic
        fun makeInstance(
                dependentId: String? = null
        ) : PHRBiometricsDashboardActivity {
            // The dependentId goes to the constructor, while the section meta goes into the
            // arguments.
            return PHRBiometricsDashboardActivity(dependentId).also {
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.BIOMETRICS)
                }
            }
        }
    }
}
