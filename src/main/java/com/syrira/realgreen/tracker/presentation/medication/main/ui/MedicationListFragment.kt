/*
 * Shows the medication sections for one date in a RecyclerView, driven by a
 * MedicationListPresenter that is built from the tracking flag and date stored in the arguments.
 * In onCreate the fragment creates the presenter and subscribes to MedicationTrackerEvent on
 * RxEventBus, passing each event to presenter.updateList. onCreateView then inflates the layout,
 * attaches itself as the presenter's view and sets up the list. The presenter drives the screen
 * through the MedicationListMvpView calls, and the host BaseActivity shows the empty and error
 * views. The bus subscription lasts from onCreate until onDestroy.
 */
package com.syrira.realgreen.tracker.presentation.medication.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.RxEventBus
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.feature_medication.screen.PHRMedicationActivity
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentMedicationsListBinding
import com.syrira.realgreen.tracker.presentation.medication.main.presenter.MedicationListPresenter
import com.syrira.realgreen.tracker.presentation.medication.search.model.MedicationSearchSuggestionItem
import com.syrira.realgreen.tracker.presentation.medication.search.ui.MedicalItemClickListener
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsActivity
import com.syrira.realgreen.tracker.tool.rxeventbus.event.MedicationTrackerEvent
import io.reactivex.disposables.Disposable
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Also receives row clicks from MedicalTrackerAdapter, which is given this fragment as its
 * MedicalItemClickListener.
 */
class MedicationListFragment : BaseFragment<MedicationListPresenter, MedicationListMvpView>(),
        MedicationListMvpView, MedicalItemClickListener {

    companion object {
        /**
         * Public, because onItemClicked puts the section meta under this key in the bundle for
         * PHRMedicationActivity.
         */
        const val EXTRA_PHR_SECTION_META: String = "extra_phr_section_meta"
        private const val EXTRA_TRACKING = "extra_tracking"
        private const val EXTRA_SELECTED_DATE = "extra_selected_date"

        @JvmStatic
        fun newInstance(tracking: Boolean, selectedDate: DateTime): MedicationListFragment {
            // Kept in the arguments, which the system hands again to a fragment it recreates
            // (after a rotation or a process restore). onCreate reads them to build the presenter.
            val fragment = MedicationListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(EXTRA_TRACKING, tracking)
                putSerializable(EXTRA_SELECTED_DATE, selectedDate)
            }
            return fragment
        }
    }

    private lateinit var binding: FragmentMedicationsListBinding
    /**
     * Stays null until initRecyclerView runs in onCreateView, so clearList and showMedications do
     * nothing before then.
     */
    private var adapter: MedicalTrackerAdapter? = null
    /**
     * Both getters read the arguments again on each access; requireArguments throws if the
     * fragment was created without them, which is the case when newInstance is not used.
     */
    private val tracking get() = requireArguments().getBoolean(EXTRA_TRACKING)
    private val selectedDate get() = requireArguments().getSerializable(EXTRA_SELECTED_DATE) as DateTime
    /**
     * Assigned in onCreate and disposed in onDestroy; onDestroy reads it without a check, so it
     * relies on onCreate having run.
     */
    private lateinit var medicationTrackerSubscription: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter receives selectedDate and tracking from the arguments here.
        presenter = MedicationListPresenter(selectedDate, tracking)
        subscribeToMedicationTrackerEvents()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_medications_list, null, false)
        // The view is attached before initRecyclerView creates the adapter, so any list calls made
        // during attachView hit the null-safe adapter and are ignored.
        presenter!!.attachView(this)
        initRecyclerView()
        return binding.root
    }

    override fun onDestroy() {
        // Disposing only when the subscription is still live makes this a no-op if the stream has
        // already ended.
        if (!medicationTrackerSubscription.isDisposed()) {
            medicationTrackerSubscription.dispose()
        }
        super.onDestroy()
    }

    /***************************************************************
     * MedicationListMvpView interface
     ***************************************************************/

    override fun showLoader() {
        // The list and the progress bar swap visibility; GONE also frees the space each one takes
        // in the layout.
        binding.recyclerView.visibility = View.GONE
        binding.viewProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.viewProgressBar.visibility = View.GONE
    }

    override fun clearList() {
        adapter?.clearList()
    }

    /**
     * The empty view is shown in the host's error container, and a tap on it calls
     * donNotTrackMedication; the cast throws if the host is not a BaseActivity.
     */
    override fun showEmptyScreen() {
        (activity as BaseActivity<*, *>).showCustomErrorView(R.layout.medication_tracked_empty_view, View.OnClickListener { presenter?.donNotTrackMedication() })
    }

    override fun hideEmptyScreen() {
        (activity as BaseActivity<*, *>).hideErrorContainer()
    }

    override fun showMedications(medications: List<HPMedicationSection>) {
        adapter?.addItems(medications)
    }

    override fun onItemClicked(medicationItem: MedicationSearchSuggestionItem) {
        val bundle = Bundle().apply {
            // The cast throws ClassCastException if medicationData is not Serializable;
            // RootDestination.TRACK is passed as the current root of the opened screen.
            putSerializable("extra_phr_data", medicationItem.medicationData as Serializable)
            putSerializable(EXTRA_PHR_SECTION_META, PHRSectionMeta.MEDICATIONS)
            putSerializable("extra_current_root", RootDestination.TRACK)
        }
        startActivity(RootNavigator.makeIntent(PHRMedicationActivity::class.java, bundle))
    }

    override fun finishScreen() {
        // Instead of closing this screen, it opens TrackerSettingsActivity.
        TrackerSettingsActivity.navigateTo(this)
    }

    override fun showError() {
        (activity as BaseActivity<*, *>).showServerError()
    }

    /***************************************************************
     * Private methods
     ***************************************************************/

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@MedicationListFragment.context)
            addItemDecoration(DividerItemDecoration(this@MedicationListFragment.context))
            // Inside with, the bare adapter is RecyclerView.adapter; also stores the same instance
            // in the fragment's field so the view calls can reach it.
            adapter = MedicalTrackerAdapter(this@MedicationListFragment).also { this@MedicationListFragment.adapter = it }
        }
    }

    private fun subscribeToMedicationTrackerEvents() {
        // Every MedicationTrackerEvent posted on the bus goes to the presenter, even while no view
        // is attached, as long as the subscription is live.
        medicationTrackerSubscription = RxEventBus.get()
                .toObservable(MedicationTrackerEvent::class.java)
                .subscribe { presenter?.updateList(it) }
    }
}
