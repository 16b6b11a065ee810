/*
 * Shows a list of products in a RecyclerView under a titled toolbar and forwards item taps to a
 * presenter. onCreateView inflates the binding and sets up the toolbar. onActivityCreated then
 * creates the presenter and calls gotoBenefits. The presenter answers through the
 * AchieveProgramView methods here: loader visibility, the product list, an error message or a deep
 * link to open.
 */
package com.syrira.realgreen.host.achieve.programs.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.repository.BenefitsHubDataRepository
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.FragmentAchieveProgramBinding
import com.syrira.realgreen.host.achieve.programs.adapter.AchieveProgramAdapter
import com.syrira.realgreen.host.achieve.programs.presenter.AchieveProgramPresenter

class AchieveProgramFragment : BaseFragment<AchieveProgramPresenter, AchieveProgramView>(), AchieveProgramView {

    private lateinit var binding: FragmentAchieveProgramBinding

    /**
     * Taps go through presenter?., so a tap that arrives while the presenter is null is dropped.
     */
    private val listener = object : ClickListener {
        override fun onClick(product: Product) {
            presenter?.handleClickedItem(product)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAchieveProgramBinding.inflate(inflater)
        setupToolbar()
        return binding.root
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar.toolbar as Toolbar)
            supportActionBar?.setTitle(R.string.achieve_programs_title)
        }
        // The same toolbar instance serves as the support action bar and is also handed to the
        // navigation controller.
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar as Toolbar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The presenter is assigned before gotoBenefits runs; that call goes through presenter?.,
        // so without this assignment no loading would start.
        presenter = AchieveProgramPresenter(BenefitsHubDataRepository())
        super.onActivityCreated(savedInstanceState)
        presenter?.gotoBenefits()
    }

    override fun showErrorMessage() {
        showMessage(R.string.connection_error_message)
    }

    /**
     * true shows the default loader tied to the current activity, and false hides it.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            ViewCoreUtilJava.displayDefaultLoader(activity)
        } else {
            ViewCoreUtilJava.hideDefaultLoader()
        }
    }

    override fun getProductsList(list: List<Product>) {
        with(binding.recycler) {
            // Each delivery builds a new layout manager and adapter, so any earlier list is
            // replaced rather than merged. An empty list leaves the recycler blank.
            layoutManager = LinearLayoutManager(context)
            adapter = AchieveProgramAdapter(listener, list)
        }
    }

    override fun openDeepLink(link: String) {
        // context!! throws if the fragment is no longer attached when the link arrives.
        NavigatorCoreUtil.toDeepLink(context!!, link)
    }

    interface ClickListener {
        fun onClick(product: Product)
    }
}
