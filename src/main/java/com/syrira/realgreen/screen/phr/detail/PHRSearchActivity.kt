/*
 * Base search screen for a health-record section. It inflates a bound layout with a toolbar input
 * field and a list. initialize, which uses the binding and so needs the view to exist, wires the
 * adapter, header, hint and a debounced text stream that sends each settled term to the presenter.
 * Results come back through showSuggestedItems and setClearButtonVisibility, the view side of
 * IPHRSearchView. Subclasses supply the adapter and the tap action, and onDestroyView releases the
 * adapter and the text subscription.
 */
package com.syrira.realgreen.screen.phr.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.tool.listadapter.HeaderFooterListAdapter
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.ViewCoreUtils
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityPhrSearchBinding
import com.syrira.realgreen.presenter.phr.healthprofile.PHRSearchPresenter
import java.util.concurrent.TimeUnit

abstract class PHRSearchActivity<T : Any, VH : BindableViewHolder<T>>
constructor(dependentId: String? = null) : PHRSectionActivity<PHRSearchPresenter<T>, IPHRSearchView<T>, PHRSectionMeta>(dependentId), IPHRSearchView<T> {


    companion object {
        /**
         * Typing must pause this long before a term is sent; typing "asp" quickly then stopping
         * sends one term 800 ms after the last key, not three.
         */
        private const val START_SEARCH_DELAY = 800L //ms
    }

    private lateinit var binding: ActivityPhrSearchBinding
    /**
     * Null before initialize and after onDestroyView; holds the only live text subscription.
     */
    private var textInput: io.reactivex.disposables.Disposable? = null
    private lateinit var adapter: HeaderFooterListAdapter<T, VH>
    /**
     * Header line whose text showSuggestedItems switches between the search hint and the
     * suggestion title.
     */
    private lateinit var listHeaderTextView: TextView

    override val needResponsiveEditText = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the caller attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_search, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the subscription stops delayed terms from reaching the presenter after the
        // view is gone.
        binding.recyclerView.adapter = null
        this.textInput?.dispose()
        this.textInput = null
    }

    override fun initialize() {
        super.initialize()
        // Inflated with no parent, so the header's root layout params are not resolved against any
        // container.
        val header: View = layoutInflater.inflate(R.layout.head_phr_suggested, null)
        listHeaderTextView = header.findViewById<TextView>(R.id.header_message)
        adapter = createAdapter()
        // Listener and header are set before the adapter is attached to the list.
        adapter.listener = clickListener
        adapter.header = header

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context))

        binding.toolbar.inputField.hint = getString(R.string.phr_search_for, getString(phrSectionMeta.sectionTitle))
        // textChanges also emits the field's current text on subscribe, so the presenter gets an
        // initial term after the delay even before any typing.
        textInput = RxTextView.textChanges(binding.toolbar.inputField)
                .debounce(START_SEARCH_DELAY, TimeUnit.MILLISECONDS)
                .withDefaultSchedulers()
                .map { it.toString() }
                .subscribe { presenter.onSearchTermChanged(it) }

        // activity!! throws if the screen is no longer attached when initialize runs.
        ViewCoreUtils.showSoftKeyboard(activity!!, binding.toolbar.inputField)
        // Clearing the text is itself a change, so after the delay the presenter receives the
        // cleared term.
        binding.toolbar.clearButton.setOnClickListener { binding.toolbar.inputField.text.clear() }
        showBackButton(true)
    }

    /**
     * Reads the live field text, which can be newer than the last debounced term.
     */
    fun getSearchTerms(): String {
        return binding.toolbar.inputField.text.toString()
    }

    fun setInputFieldActionListener(listener: TextView.OnEditorActionListener) {
        binding.toolbar.inputField.setOnEditorActionListener(listener)
    }

    /**
     * A null list resets the screen to the hint state, an empty list shows the no-results error,
     * and a non-empty list shows the suggestion header.
     */
    override fun showSuggestedItems(items: List<T>?) {
        items?.let {
            adapter.items = items
            if (items.isNotEmpty()) listHeaderTextView.setText(R.string.search_suggestion)
            else showNoResultError(getString(R.string.no_results_found), getString(R.string.try_searching_for_something_else))

        } ?: run {
            adapter.items = emptyList()
            listHeaderTextView.setText(R.string.phr_search_hint)
            hideErrorContainer()
        }
    }

    override fun setClearButtonVisibility(isVisible: Boolean) {
        binding.toolbar.clearButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Initialized during construction, so it is ready when initialize hands it to the adapter.
     */
    private val clickListener: ItemClickListener<T> = object : ItemClickListener<T> {
        override fun onClick(item: T) {
            onItemClick(item)
        }
    }

    /**
     * Called once per initialize, so a recreated view gets a new adapter.
     */
    protected abstract fun createAdapter(): HeaderFooterListAdapter<T, VH>

    protected abstract fun onItemClick(item: T)

}
