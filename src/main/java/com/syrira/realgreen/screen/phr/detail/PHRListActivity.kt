/*
 * Shows a paged, pull-to-refresh list of health profile section items with an add/edit toolbar and
 * an empty-state placeholder. Subclasses supply the adapter and the optional item-details and
 * add-item actions, and the presenter drives the screen through the view callbacks: showItems
 * appends a page, showEmpty shows the placeholder, and resetList clears the list. An endless
 * scroll listener asks the presenter for further pages. A shared editMode flag ties together the
 * toolbar menu, the adapter's delete mode and the click listeners.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.TrashableHeaderFooterListAdapter
import com.syrira.realgreen.adapter.viewholder.phr.TrashableBindableViewHolder
import com.syrira.realgreen.core.adapter.EndlessRecyclerViewScrollListener
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.databinding.FragmentPhrListBinding
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ViewEmptyStatePhrNewBinding
import com.syrira.realgreen.presenter.phr.healthprofile.PHRListPresenter

abstract class PHRListActivity<H: HPResult, T: HPSection<H>, VH: TrashableBindableViewHolder<T>, IPresenter: PHRListPresenter<H, T, IView>, IView: IPHRListView<T>, PHRSECTION: PHRSectionMeta>(dependentId: String?)
    : PHRSectionActivity<IPresenter, IView, PHRSECTION>(dependentId), IPHRListView<T> {

    lateinit var binding: FragmentPhrListBinding
    lateinit var listAdapter: TrashableHeaderFooterListAdapter<T, VH>
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private var editMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phr_list, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view, so it is detached here to drop the
        // RecyclerView's reference to it.
        binding.recyclerView.adapter = null
    }

    protected abstract val toItemDetails: ItemClickListener<T>?
    protected abstract val toAddItem: (() -> Unit)?

    override fun notifyNoMoreDataAvailable() {
        // Stops further onLoadMore calls until resetList resets the listener.
        scrollListener.isEndOfList = true
    }

    override fun resetList() {
        // Resets the listener's paging state together with emptying the adapter, so the next load
        // starts from scratch.
        scrollListener.reset()
        listAdapter.items = emptyList()
    }

    private fun setupScrollListener(layoutManager: LinearLayoutManager) {
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Paging is delegated entirely to the presenter, which receives the listener's
                // page index and current item count.
                this@PHRListActivity.presenter.tryLoadMoreData(page, totalItemsCount)
            }

            // While the presenter reports loading, the listener does not ask for another page.
            override fun isLoading(): Boolean =
                this@PHRListActivity.presenter.isInLoadingState
        }.apply {
            // Starts flagged as end-of-list, so scrolling requests nothing until the listener is
            // reset.
            isEndOfList = true
        }
    }

    override fun initialize() {
        super.initialize()

        listAdapter = createAdapter()
        // The wrapper detailsListener is attached only when a subclass provides toItemDetails, and
        // it ignores clicks in edit mode.
        toItemDetails?.let { listAdapter.listener = detailsListener }
        listAdapter.trashListener = deleteListener

        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(context).apply { orientation = RecyclerView.VERTICAL }
            // Must run before addOnScrollListener below, and before any call to
            // notifyNoMoreDataAvailable or resetList, because scrollListener is lateinit.
            setupScrollListener(layoutManager)
            setLayoutManager(layoutManager)
            adapter = listAdapter
            addItemDecoration(DividerItemDecoration(context))
            addOnScrollListener(scrollListener)
        }

        binding.swipeRefreshContainer.setOnRefreshListener {
            presenter.fetchItems()
        }
    }

    protected abstract fun createAdapter(): TrashableHeaderFooterListAdapter<T, VH>

    override fun showItems(items: List<T>) {
        // addItems appends, so pages accumulate until resetList. The menu is rebuilt because the
        // Edit item depends on the list being non-empty.
        listAdapter.addItems(items)
        setupMenu()
    }

    /**
     * Delete results are ignored here. Subclasses may override this.
     */
    override fun reportDelete(code: String?) {
    }

    private fun showDoneMenu() {
        // Throws if no toolbar is bound.
        with(bindToolbar!!) {
            inflateMenu(R.menu.menu_done)
            setOnMenuItemClickListener { item: MenuItem ->
                if (item.itemId == R.id.menu_item_done) {
                    // Leaving edit mode rebuilds the menu back to the add/edit items.
                    updateListMode(false)
                    return@setOnMenuItemClickListener true
                }
                false
            }
        }
    }

    private val onAddEditClickListener = object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.menu_item_plus -> {
                   toAddItem?.invoke()
                    return true
                }
                R.id.menu_item_edit -> {
                    updateListMode(true)
                    return true
                }
            }

            return false
        }
    }

    /**
     * Open, so subclasses can handle extra menu items they inflate in showAddEditMenu.
     */
    protected open fun getOnAddEditClickListener() = onAddEditClickListener

    protected open fun showAddEditMenu() {
        with(bindToolbar!!) {
            // Plus appears only with an add action, and Edit only when items exist. For example,
            // an empty list with toAddItem set shows only Plus.
            toAddItem?.let { inflateMenu(R.menu.menu_plus) }
            if (listAdapter.items.isNotEmpty()) {
                inflateMenu(R.menu.menu_edit)
            }
            setOnMenuItemClickListener(getOnAddEditClickListener())
        }

    }

    override fun showEmpty() {
        // Leaves edit mode so the menu and adapter are not stuck in delete mode with nothing to
        // delete.
        updateListMode(false)

        with(DataBindingUtil.inflate<ViewEmptyStatePhrNewBinding>(layoutInflater, R.layout.view_empty_state_phr_new, binding.layoutEmptyState, true)) {
            imageView.setImageResource(this@PHRListActivity.phrSectionMeta.sectionCategory.drawableId)
            textViewDescription.setText(this@PHRListActivity.phrSectionMeta.emptyText)

            // The add button is shown only when an add action exists, and its label embeds the
            // section's item title.
            toAddItem?.let {
                addNewButton.isVisible = true
                addNewButton.text = getString(R.string.btn_phr_detail_add, getString(this@PHRListActivity.phrSectionMeta.itemTitle))
                addNewButton.setOnClickListener {
                    toAddItem?.invoke()
                }
            } ?: let {
                addNewButton.isVisible = false
            }
        }


        binding.layoutEmptyState.isVisible = true
    }

    override fun hideEmptyContainer() {
        binding.layoutEmptyState.isVisible = false
    }

    private fun setupMenu() {
        // Cleared first because inflateMenu adds to the existing menu.
        clearMenu()

        if (editMode) {
            // Edit mode hides the back button and offers only Done. Browse mode restores back and
            // the add/edit items.
            showBackButton(false)
            showDoneMenu()
        } else {
            showBackButton(true)
            showAddEditMenu()
        }
    }

    protected open fun updateListMode(isEditMode: Boolean) {
        editMode = isEditMode
        // Switches the adapter's trash affordance on or off.
        listAdapter.deleteMode = isEditMode
        setupMenu()
    }

    // Item clicks open the details only outside of edit mode
    private val detailsListener = object : ItemClickListener<T>{
        override fun onClick(item: T) {
            if (!editMode) {
                toItemDetails?.onClick(item)
            }
        }
    }

    private val deleteListener = object : ItemClickListener<T> {
        override fun onClick(item: T) {
            // Requires the view to exist. presenter.deleteItem runs only from the confirmation's
            // click listener.
            with(getView()!!) {
                this@PHRListActivity.deleteItemWithConfirmation(this, View.OnClickListener {
                    this@PHRListActivity.presenter.deleteItem(item)
                }, null)
            }
        }
    }
}
