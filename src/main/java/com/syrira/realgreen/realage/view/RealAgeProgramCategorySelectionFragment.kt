/*
 * Fragment that shows the program's list of categories. In onCreateView it creates a presenter and
 * asks it to load categories. The presenter then calls back the progress, error and showCategories
 * methods. showCategories fills the header, message, background image and list, and keeps the
 * header as the page name for analytics. Tapping a category starts RealAgeProgramActivity with
 * that category's id, tapping the error view retries the load, and back or up leads to the You
 * page.
 */
package com.syrira.realgreen.realage.view

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.realage.R
import com.syrira.realgreen.realage.adapter.SelectCategoryAdapter
import com.syrira.realgreen.realage.databinding.ActivityRealageProgramCategorySelectionBinding
import com.syrira.realgreen.realage.model.Category
import com.syrira.realgreen.realage.model.CategoryResponse
import com.syrira.realgreen.realage.presenter.CategorySelectionPresenter
import com.syrira.realgreen.realage.repository.RealAgeProgramDataRepository
import com.syrira.realgreen.realage.util.RealAgeProgramAnalyticsUtil

class RealAgeProgramCategorySelectionFragment : BaseFragment<CategorySelectionPresenter, RealAgeProgramCategorySelectionMvpView>(), RealAgeProgramCategorySelectionMvpView, NavigationSuppressor {
    lateinit var binding: ActivityRealageProgramCategorySelectionBinding
    /**
     * Stays empty until showCategories runs, so onResume sends no page-view event before the
     * categories have loaded.
     */
    private var pageName: String = ""

    private val clickListener = object : ItemClickListener<Category> {
        override fun onClick(item: Category) {
            // The !! throws if the fragment is no longer attached to an activity when the click
            // arrives.
            RealAgeProgramActivity.start(activity!!, item.id)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_realage_program_category_selection, container, false)
        // Lets the message TextView scroll its own text when it is longer than the view.
        binding.message.movementMethod = ScrollingMovementMethod()
        // The presenter is created and loading starts each time the view is created, so a
        // recreated view fetches the categories again.
        presenter = CategorySelectionPresenter(RealAgeProgramDataRepository())
        presenter?.loadCategories()
        return binding.root
    }

    private fun setupCategoryListView(categories: List<Category>) {
        val adapter = SelectCategoryAdapter(categories, clickListener)
        binding.categoryList.adapter = adapter
        binding.categoryList.layoutManager = LinearLayoutManager(context)
        binding.categoryList.addItemDecoration(DividerItemDecoration(context))
    }

    override fun hideProgressIndicator() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressIndicator() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun showCategories(categoryResponse: CategoryResponse) {
        // The same placeholder drawable is passed for both the loading state and the error state
        // of the background image.
        ImageLoader.setImageUrl(LoadDestination.wrap(binding.backgroundImage), categoryResponse.image, R.drawable.ic_tofu_image_thumbnail_placeholder, R.drawable.ic_tofu_image_thumbnail_placeholder)
        binding.backgroundImage.visibility = View.VISIBLE
        binding.header.text = categoryResponse.header
        binding.message.text = categoryResponse.text
        setupCategoryListView(categoryResponse.categories)
        // Stored after the page is filled so that later resumes can repeat the page-view event
        // with the same header.
        pageName = categoryResponse.header
        // The first page view is sent here, once the data has arrived; onResume sends the ones
        // after it.
        sendPageViewEvent(pageName)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the load is usually still pending and pageName is empty, so the
        // event is skipped there and sent by showCategories instead.
        if (pageName.isNotEmpty()) {
            sendPageViewEvent(pageName)
        }
    }

    private fun sendPageViewEvent(pageName: String) {
        RealAgeProgramAnalyticsUtil.addPageViewEvent(
            pageName,
            getString(R.string.realage_program),
            getString(R.string.realage_program)
        )
    }

    override fun showError() {
        binding.realageError.visibility = View.VISIBLE
        // Retry reloads the categories, shows the progress bar and hides the error view before the
        // result comes back.
        binding.realageError.setOnClickListener {
            presenter?.loadCategories()
            binding.progressBar.visibility = View.VISIBLE
            binding.realageError.visibility = View.GONE
        }
    }

    override fun hideError() {
        binding.realageError.visibility = View.GONE
    }

    // Back and up both lead to the You page instead of the previous screen
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        // Other action types return false, which leaves them to the default navigation handling.
        if (action.type == NavigationAction.Type.BACK || action.type == NavigationAction.Type.UP) {
            val intent = RootNavigator.makeIntent(RootDestination.YOU)
            // With CLEAR_TOP, if the You destination's activity is already in the task, the
            // activities above it are closed rather than a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            return true
        }
        return false
    }
}
