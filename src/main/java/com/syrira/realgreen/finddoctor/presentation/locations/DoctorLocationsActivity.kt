/*
 * Lists a physician's practices in a RecyclerView under a fixed "Locations" toolbar title.
 * makeInstance puts the Physician in the arguments, and onActivityCreated reads it and hands its
 * practices to DoctorLocationsAdapter. Connectivity changes arrive through a BroadcastReceiver for
 * CONNECTIVITY_ACTION, which is registered in onResume and unregistered in onPause, so it reacts
 * only while the fragment is resumed. Each broadcast shows or dismisses the offline snackbar,
 * respecting the isOfflineDismissed flag set by the snackbar's click listener.
 */
package com.syrira.realgreen.finddoctor.presentation.locations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.healthprovider.Practice
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorLocationsBinding
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil

class DoctorLocationsActivity : BaseFragment<BasePresenter<@JvmSuppressWildcards MvpView>, MvpView>() {

    private var adapter: DoctorLocationsAdapter? = null
    private lateinit var binding: ActivityDoctorLocationsBinding
    private var physician: Physician? = null
    private var offlineModeSnackbar: Snackbar? = null
    private val networkAvailabilityIntentFilter: IntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    /**
     * Becomes true once the user taps the offline snackbar. From then on the receiver dismisses
     * the message instead of showing it again, until onDestroyView clears the flag.
     */
    private var isOfflineDismissed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_doctor_locations, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        physician = arguments!!.getSerializable(EXTRA_PHYSICIAN) as Physician
        setUpToolBar()
        setUpRecycleView()
    }

    override fun onResume() {
        super.onResume()
        // This registration pairs with unregisterReceiver in onPause. Android throws if a receiver
        // is unregistered without having been registered, so both calls must stay in matching
        // callbacks.
        context?.registerReceiver(networkAvailabilityReceiver, networkAvailabilityIntentFilter)
    }

    override fun onPause() {
        super.onPause()
        context!!.unregisterReceiver(networkAvailabilityReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isOfflineDismissed = false
    }

    override fun onDestroy() {
        offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
        super.onDestroy()
    }

    /**
     * Initialised when the fragment is constructed, so it already exists when onResume registers
     * it.
     */
    private val networkAvailabilityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(innerContext: Context, intent: Intent) {
            // Dismissal wins when isNetworkAvailable() reports true or the user has dismissed the
            // message. Otherwise the snackbar is shown and its result stored; for example, a
            // broadcast that arrives while offline, with the message not dismissed, shows it.
            offlineModeSnackbar = if (isNetworkAvailable() || isOfflineDismissed)
                dismissOfflineMessage(offlineModeSnackbar)
            else
                showCareTeamOfflineMessage()
        }
    }

    fun showCareTeamOfflineMessage() = DoctorViewUtil.showNoConnectionMessage(this, context!!, View.OnClickListener {
        isOfflineDismissed = true
    })

    fun dismissOfflineMessage(snackBar: Snackbar?): Snackbar? = activity?.dismissOfflineMessage(snackBar)

    private fun setUpToolBar() {
        binding.toolbar.toolbarTextView.text = TOOL_BAR_TITLE
        showBackButton()
    }

    private fun setUpRecycleView() {
        val linearLayoutManager = LinearLayoutManager(context)
        // physician?.practices is null if physician is null or its practices are null, and the
        // value is passed to the adapter unchanged.
        var practices: List<Practice>? = physician?.practices
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter = DoctorLocationsAdapter(practices)
        binding.recyclerView.adapter = adapter
    }

    fun showBackButton() {
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    companion object {
        private const val TOOL_BAR_TITLE = "Locations"

        @JvmStatic
        private var EXTRA_PHYSICIAN = "EXTRA_PHYSICIAN"

        @JvmStatic
        fun makeInstance(physician: Physician): Fragment {
            val fragment = DoctorLocationsActivity()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_PHYSICIAN, physician)
            }
            return fragment
        }
    }
}
