/*
 * Shows one health category's records as an editable, paged list, and is the view that
 * PHREditPresenter drives. The parent fragment is cast to PHREditActivity on each call that
 * touches menus, buttons or the empty flag. Each resume registers a connectivity receiver and
 * loads the first page; each pause saves the last-entered category and unregisters the receiver.
 * Only the care-team category gets a swipe helper, a list header, its own empty page and an
 * offline snackbar. Deletions go through a confirmation dialog before the row is removed and the
 * presenter is told.
 */
package com.syrira.realgreen.screen.phr.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brisavio.models.phr.HealthSection
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.syrira.phr.models.CareTeamDeleteModel
import com.syrira.phr.models.DeleteModel
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.PHRDetailAdapter
import com.syrira.realgreen.core.adapter.EndlessRecyclerViewScrollListener
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.databinding.ViewFindDoctorServerErrorBinding
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.phr.healthprofile.DetailedPHREditDataRepository
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.NetworkUtil
import com.syrira.realgreen.databinding.FragmentPhrDetailedBinding
import com.syrira.realgreen.databinding.ViewEmptyStateCareTeamBinding
import com.syrira.realgreen.finddoctor.FindDoctorNavigator
import com.syrira.realgreen.presenter.phr.healthprofile.PHREditPresenter
import com.syrira.realgreen.tool.ViewUtil
import com.syrira.realgreen.util.ItemTouchHelperExtension.ItemTouchHelperCallback
import com.syrira.realgreen.util.ItemTouchHelperExtension.ItemTouchHelperExtension

/**
 * dependentId is handed to the presenter and to the find-doctor navigation.
 */
class PHREditFragment(private val dependentId: String? = null)
    : BaseFragment<PHREditPresenter, PHREditFragmentMvpView>(), PHREditFragmentMvpView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built only for CARE_TEAMS in initialize; for other categories it stays null, so
     * enableTouchHelper and disableTouchHelper do nothing.
     */
    var itemTouchHelper: ItemTouchHelperExtension? = null
    var callBack: ItemTouchHelperCallback? = null
    private lateinit var binding: FragmentPhrDetailedBinding
    private var adapter: PHRDetailAdapter? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var category: HealthCategory? = null
    /**
     * Replaced in initialize by the parent's section code, which may be null; onResume, onLoadMore
     * and the retry click assert it non-null, while onRefresh skips the fetch when it is null.
     */
    private var code: String? = ""

    private var emptyStateCareTeamBinding: ViewEmptyStateCareTeamBinding? = null
    private var offlineModeSnackbar: Snackbar? = null
    private val networkAvailabilityIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    /**
     * Turns true when the user taps the snackbar's close button. While it is true, the receiver
     * does not show the snackbar again. onDestroyView sets it back to false.
     */
    private var isOfflineDismissed: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onCreateView, which attaches this fragment to it.
        presenter = PHREditPresenter(DetailedPHREditDataRepository(), dependentId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The cast is to the non-null type, so the category argument must be present.
        category = arguments?.getSerializable("extra_health_category_type_name") as HealthCategory
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phr_detailed, container, false)
        // Hook the presenter to the fragment
        presenter?.attachView(this)
        // initialize reads binding and category, so it has to run after both are set.
        initialize()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        enableRefreshPage()
        // The empty state starts hidden each time; showEmptyState makes the care-team page visible
        // again if the fetch finds nothing.
        binding.layoutEmptyState.visibility = View.GONE
        // Registered here and unregistered in onPause. CONNECTIVITY_ACTION is a sticky broadcast,
        // so onReceive runs right after registering with the current state.
        context?.registerReceiver(networkAvailabilityReceiver, networkAvailabilityIntentFilter)
        // Fetches with no page argument, so each resume reloads from the start.
        presenter?.fetchHistory(category!!, code!!)
    }

    /**
     * Alpha levels for the add-doctors link, dimmed while it is disabled.
     */
    private val ALPHA_VALUE_DISABLE_ELEMENT = 0.3f
    private val ALPHA_VALUE_ENABLE_ELEMENT = 1f

    // Care team screens lock editing and show an offline snackbar while there is no connection
    private val networkAvailabilityReceiver = object  : BroadcastReceiver() {
        override fun onReceive(innerContext: Context, intent: Intent) {
            val isOnline = isNetworkAvailable()
            (parentFragment as PHREditActivity).setVisibilityForAddButton(isOnline)
            (parentFragment as PHREditActivity).setVisibilityForEditButton(isOnline)
            // Non-care categories never enter the locked branch, even when offline. For them, and
            // for online care teams, the snackbar is dismissed and the add-doctors link is enabled
            // again if the empty page is showing.
            if (isOnline || category != HealthCategory.CARE_TEAMS) {
                offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
                if (binding.layoutEmptyState.visibility == View.VISIBLE) {
                    emptyStateCareTeamBinding?.textViewAddDoctors?.apply {
                        isEnabled = true
                        alpha = ALPHA_VALUE_ENABLE_ELEMENT
                    }
                }
            } else {
                // Offline care teams: the parent's add and edit buttons get false again here, as
                // they already did above.
                setAlphaValueForButtonsAtEditMenu(isOnline)
                if (binding.layoutEmptyState.visibility == View.VISIBLE) {
                    // With the empty page showing there are no rows to swipe, so the helper is
                    // detached. Otherwise it is attached again.
                    disableTouchHelper()
                    emptyStateCareTeamBinding?.textViewAddDoctors?.apply {
                        isEnabled = false
                        alpha = ALPHA_VALUE_DISABLE_ELEMENT
                    }
                } else {
                    enableTouchHelper()
                }
                // Once the user has closed the snackbar, it stays hidden until this view is
                // destroyed.
                if(!isOfflineDismissed!!){
                    offlineModeSnackbar = showCareTeamOfflineMessage()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view of this fragment shows the offline snackbar again.
        isOfflineDismissed = false
    }

    override fun onDestroy() {
        // The snackbar is LENGTH_INDEFINITE, so it is dismissed here or it would stay on screen.
        dismissOfflineMessage(offlineModeSnackbar)
        super.onDestroy()
    }

    override fun initialize() {
        initPullToRefreshComponent(binding.refreshContainer, this)
        // The section code comes from the parent fragment's arguments, not from this fragment's.
        code = parentFragment?.arguments?.getString("extra_phr_section_code")

        // With no category, no adapter is built and the RecyclerView gets a null adapter.
        category?.let {
            adapter = it.name?.let { name ->
                PHRDetailAdapter(name, true, this).apply {
                    // Only the care-team list gets the header with the care-team icon.
                    if (it.name == HealthCategory.CARE_TEAMS.name) {
                        setHeader(getListHeader())
                    }
                }
            }
        }
        // setAdapter also creates the endless scroll listener, so paging works from the first
        // layout.
        setAdapter()
        if (category == HealthCategory.CARE_TEAMS) {
            // The callback is also stored in the public callBack field.
            val callback = ItemTouchHelperCallback()
            callBack = callback
            itemTouchHelper = ItemTouchHelperExtension(callback)
            itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        }
    }

    override fun disableTouchHelper() {
        if (category == HealthCategory.CARE_TEAMS) {
            // Passing null detaches the helper, so swipe gestures stop.
            itemTouchHelper?.attachToRecyclerView(null)
        }
    }

    override fun enableTouchHelper() {
        if (category == HealthCategory.CARE_TEAMS) {
            itemTouchHelper?.attachToRecyclerView(binding.recyclerView)
        }
    }

    override fun showLoader() {
        binding.refreshContainer.isRefreshing = true
    }

    override fun hideLoader() {
        binding.refreshContainer.isRefreshing = false
    }

    override fun enableRefreshPage() {
        binding.refreshContainer.isEnabled = true
    }

    private fun disableRefreshPage(){
        binding.refreshContainer.isEnabled = false
    }

    override fun showEmptyState() {
        // With null sections, any positive new-item count is reset on the server; see
        // resetCountsIfNecessary.
        resetCountsIfNecessary(null)
        // With isLoading true, the scroll listener reports loading and onRefresh ignores pulls
        // until the flag is cleared somewhere else.
        adapter?.isLoading = true
        (parentFragment as PHREditActivity).setEmptyState(true)
        category?.let { adapter?.updateEmptyState(it) }

        if (category == HealthCategory.CARE_TEAMS) {
            showCareTeamEmptyPage()
        }
    }

    override fun setAlphaValueForButtonsAtEditMenu(isOnline: Boolean) {
        (parentFragment as PHREditActivity).setVisibilityForAddButton(isOnline)
        (parentFragment as PHREditActivity).setVisibilityForEditButton(isOnline)
    }

    override fun showHealthProfile(sections: List<HealthSection>) {
        adapter?.isLoading = true
        // The adapter is updated first. The count check then looks at the same sections.
        adapter?.updateSections(sections)
        resetCountsIfNecessary(sections)
    }

    override fun showBackButton() {
        (parentFragment as PHREditActivity).showBackButton()
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(context)
        // The list scrolls vertically, and the endless listener watches this same layout manager.
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        setInfiniteScrolling(layoutManager)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context))
        binding.recyclerView.adapter = adapter
    }

    override fun showTrash(show: Boolean) {
        adapter?.showTrash(show)
        // A full rebind makes every visible row redraw with the trash state.
        adapter?.notifyDataSetChanged()
    }

    override fun checkDoneButtonVisibility(): Boolean {
        return (parentFragment as PHREditActivity).checkDoneButtonVisibility()
    }

    override fun clearAdapter() {
        (parentFragment as PHREditActivity).clearMenu()
        // Resetting the listener lets paging start again from the first page after the adapter is
        // emptied.
        scrollListener?.reset()
        adapter?.clear()
    }

    override fun finishPagination(pagination: Boolean) {
        // Once the end of the list is flagged, the listener stops calling onLoadMore.
        scrollListener?.setEndOfList(pagination)
    }

    override fun showEditMenu() {
        (parentFragment as PHREditActivity).showEditMenu()
    }

    override fun showDoneMenu() {
        (parentFragment as PHREditActivity).showDoneMenu()
    }

    override fun enableEditMenu(enable: Boolean) {
        (parentFragment as PHREditActivity).enableEditMenu(enable)
    }

    override fun isRecordsTab(): Boolean {
        return (parentFragment as PHREditActivity).isRecordsTab()
    }

    override fun onPause() {
        // The last-entered category is recorded before the base pause runs.
        category?.name?.let { presenter?.updateLastEntered(it) }
        super.onPause()
        // Pairs with the register in onResume, so the receiver is only active while the fragment
        // is resumed.
        context?.unregisterReceiver(networkAvailabilityReceiver);
    }

    /**
     * On confirm, the row is removed from the adapter before the presenter deletes the entry by
     * category name and serverId. Cancel leaves everything unchanged.
     */
    fun deleteTracker(deleteModel: DeleteModel, serverId : String, position: Int) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.phr_delete_entry_title)
            .setMessage(R.string.phr_delete_entry_description)
            .setPositiveButton(R.string.btn_delete) { _, _ ->
                adapter?.removeItem(position)
                category?.name?.let {
                    presenter?.deleteEntry(deleteModel, it, serverId)
                }
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    /**
     * On confirm, the Done button is always disabled. The delete, the optional count reset and the
     * row removal only happen when the parent reports a network. Offline, the row stays and Done
     * stays disabled.
     */
    fun deleteCareTeamTracker(careTeamDeleteModel: CareTeamDeleteModel, serverId: String, position: Int, isNewItem: Boolean) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.care_teams_remove_entry_title)
            .setMessage(getString(R.string.care_teams_remove_entry_description, careTeamDeleteModel.name))
            .setPositiveButton(R.string.btn_care_teams_remove_confirmation_dialog_delete) { _, _ ->
                (parentFragment as PHREditActivity).disableDoneButton()
                val isOnline = (parentFragment as PHREditActivity).isNetworkAvailable()
                if (isOnline) {
                    category?.name?.let {
                        presenter?.deleteEntry(careTeamDeleteModel as DeleteModel, it, serverId)
                    }
                    // An item still counted as new gets the category's new-item count reset on the
                    // server.
                    if(isNewItem) presenter!!.resetCountRemotely(category!!)
                    adapter?.removeItem(position)
                }
            }
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
    }

    private fun setInfiniteScrolling(layoutManager: LinearLayoutManager) {
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // Marks the adapter as loading first, so further scrolling does not ask for the same
            // page twice while the fetch runs.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                adapter?.isLoading = true
                presenter?.fetchHistory(category!!, code!!, page)
            }

            override fun isLoading(): Boolean {
                // The adapter must exist once scrolling starts; a null adapter would throw here.
                return adapter!!.isLoading
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)
    }

    private fun getListHeader(): View {
        // Inflated with no parent; the header is passed to the adapter in initialize, only for
        // care teams.
        val view = layoutInflater.inflate(R.layout.item_phr_head_icon, null)
        view.findViewById<AppCompatImageView>(R.id.headIcon).apply {
            setImageResource(R.drawable.ic_tofu_care_teams_empty_state)
        }
        return view
    }

    /**
     * Example: stored newCount 2 with a since value T. If any listed section has a createDate
     * after T, the count is kept. If none does, or sections is null, resetCountRemotely is called.
     * A newCount of 0 skips all of this.
     */
    private fun resetCountsIfNecessary(sections: List<HealthSection>?) {
        val count = PreferenceStore.getCategoryCount(category!!.prefsCountKey())
        if (count.newCount > 0) {
            if (sections != null) {
                for (section in sections) {
                    if (section.createDate != null && section.createDate!! > count.since) {
                        return // An entry newer than the stored count is listed, keep the count
                    }
                }
            }
            presenter!!.resetCountRemotely(category!!)
        }
    }

    private fun showCareTeamEmptyPage() {
        disableRefreshPage()
        // Clearing first means repeated empty states do not stack copies of the page.
        binding.layoutEmptyState.removeAllViews()
        // attachToParent is true, so the inflated page is added straight into layoutEmptyState.
        emptyStateCareTeamBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_empty_state_care_team, binding.layoutEmptyState, true)
        emptyStateCareTeamBinding?.imageView?.setImageDrawable(ViewUtil.getPhrEmptyStateDrawable(context, category?.name))
        // The feature toggle decides between the linked description with a working add-doctors
        // link and the plain text with the link hidden.
        if (ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.FIND_A_DOCTOR)) {
            emptyStateCareTeamBinding?.textViewDescription?.text = HtmlTool.fromHtml(getString(R.string.care_team_empty_state_description))
            emptyStateCareTeamBinding?.textViewAddDoctors?.setOnClickListener {
                // Opens the doctor search for dependentId, which may be null.
                FindDoctorNavigator.toSearchWebActivity(requireActivity(), dependentId)
            }
        } else {
            emptyStateCareTeamBinding?.textViewDescription?.text = getString(R.string.care_team_empty_state_description_fad_disabled)
            emptyStateCareTeamBinding?.textViewAddDoctors?.visibility = View.GONE
        }
        binding.layoutEmptyState.visibility = View.VISIBLE
    }

    override fun turnOffBadgeBottomBar() {
        getNavigationController().hideBadge(RootDestination.YOU)
    }

    override fun enableDoneButton() {
        (parentFragment as PHREditActivity).enableDoneButton()
    }

    override fun showOfflineMessage() {
        activity?.let {
            it.showMessage(R.string.phr_offline_message, true)
        }
    }

    /**
     * The local binding hides the field, so the fragment's own layout is reached through
     * this.binding.
     */
    override fun showServerErrorPage() {
        (parentFragment as PHREditActivity).clearMenu()
        // Old error views are removed so each call shows one error page.
        this.binding.errorContainer.removeAllViews()
        var binding: ViewFindDoctorServerErrorBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_find_doctor_server_error, this.binding.errorContainer, true)
        binding.textViewRetry.setOnClickListener {
            // Without a network the retry tap does nothing and the error page stays.
            if (NetworkUtil.isNetworkAvailable(it.context)) {
                // The list and paging are reset before the first page is fetched again.
                clearAdapter()
                adapter?.notifyDataSetChanged()
                this.binding.errorContainer.visibility = View.GONE
                // Retry reloads this screen's category, and only when a network is available.
                presenter?.fetchHistory(category!!, code!!)
            }
        }
        this.binding.errorContainer.visibility = View.VISIBLE
    }

    override fun showNoInternetError() {
        // The base class handles the message; the adapter then shows this category's empty state
        // and the parent menu is cleared.
        super.showNoInternetError()
        category?.let {
            adapter?.updateEmptyState(it)
        }
        (parentFragment as PHREditActivity).clearMenu()
    }

    /**
     * The snackbar stays until it is dismissed. Its close button only sets isOfflineDismissed, so
     * the receiver stops showing it again.
     */
    fun showCareTeamOfflineMessage(): Snackbar {
        return showMessage(getString(R.string.care_team_offline_message), getString(R.string.btn_care_team_offline_message_close),
            View.OnClickListener {
                isOfflineDismissed = true
            }, Snackbar.LENGTH_INDEFINITE, R.color.textButton_snackbar)
    }

    fun dismissOfflineMessage(snackBar: Snackbar?): Snackbar? {
        // Returns null when the fragment has no activity; callers store the result back into
        // offlineModeSnackbar.
        return activity?.dismissOfflineMessage(snackBar)
    }

    override fun onRefresh() {
        // Pulls are ignored while a load is running. Otherwise the flag is set and the first page
        // is fetched, but only when both category and code are present.
        if (!adapter!!.isLoading) {
            adapter?.isLoading = true
            category?.let { category ->
                code?.let { sectionCode -> presenter?.fetchHistory(category, sectionCode) }
            }
        }
    }
}
