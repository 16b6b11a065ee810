/*
 * Lists completed assessments in a RecyclerView with pull-to-refresh. The presenter is created in
 * onCreate. Once the view exists, onActivityCreated reads the boolean argument set by getInstance
 * to show either the header or the toolbar, then builds the adapter, marks it loading and asks the
 * presenter for completed assessments. The RatHistoryMvpView overrides below pass results to the
 * adapter and toggle the refresh spinner.
 */
package com.syrira.realgreen.screen.realage.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrira.realage.models.AssessmentHistory
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.realage.RatHistoryAdapter
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.databinding.ActivityRatHistoryBinding
import com.syrira.realgreen.presenter.realage.RatPresenter
import com.syrira.realgreen.repository.realage.RatDataRepository

class RatHistoryFragment : BaseFragment<RatPresenter, RatHistoryMvpView>(), RatHistoryMvpView, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivityRatHistoryBinding

    private var adapter: RatHistoryAdapter? = null

    companion object {
        private const val EXTRA_LOAD_TYPE = "load_type"

        /**
         * The arguments must carry this flag. onActivityCreated reads it with non-null assertions,
         * so a fragment created without getInstance fails there.
         */
        fun getInstance(laodViewType: Boolean): RatHistoryFragment {
            return RatHistoryFragment().apply {
                val bundle = Bundle()
                bundle.putBoolean(EXTRA_LOAD_TYPE, laodViewType)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = RatPresenter(RatDataRepository())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_rat_history, container, false)

        initPullToRefreshComponent(binding.refreshContainer, this)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // true shows the history header; false shows the toolbar with a back button instead.
        val loadType = arguments!![EXTRA_LOAD_TYPE]!! as Boolean

        if (loadType) showHeader()
        else setUpToolBar()

        // The adapter has to exist before isLoading is set, because that assignment goes through
        // the nullable adapter reference.
        setUpRecycleView()
        adapter?.isLoading = true
        presenter?.fetchAssessmentsCompleted()
    }

    private fun showHeader() {
        binding.realAgeHistory.visibility = View.VISIBLE
    }

    override fun showRealAgeValue(completedAssessments: List<AssessmentHistory>) {
        // Once results arrive, pull-to-refresh is switched off, so later swipes no longer reach
        // onRefresh.
        binding.refreshContainer.isEnabled = false
        adapter?.updateView(completedAssessments)
    }

    override fun isOfflineMode() {
        binding.refreshContainer.isEnabled = false
    }

    override fun onRefresh() {
        // Starts a fetch only when the adapter is not already loading, so repeated swipes do not
        // start overlapping requests.
        if (!adapter?.isLoading!!) {
            adapter?.isLoading = true
            presenter?.fetchAssessmentsCompleted()
        }
    }

    override fun showLoader() {
        binding.refreshContainer.isRefreshing = true
    }

    override fun hiderLoader() {
        binding.refreshContainer.isRefreshing = false
    }

    private fun setUpToolBar() {
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.toolbar.setTitle(R.string.real_age_history)
        showBackButton()
    }

    private fun setUpRecycleView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        adapter = RatHistoryAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context))
    }

    /**
     * Lets the navigation controller set up the up button on this fragment's toolbar.
     */
    fun showBackButton() {
        val navigationController = getNavigationController()
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
    }
}
