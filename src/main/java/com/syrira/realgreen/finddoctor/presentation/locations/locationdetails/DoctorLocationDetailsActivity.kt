/*
 * A fragment that shows one practice's name, address and phone number. Tapping the address row
 * opens a map and tapping the phone row places a call. makeInstance stores the practice in the
 * arguments, onCreateView inflates the layout and keeps the two tappable rows, and
 * onActivityCreated reads the practice and fills the views. While the fragment is resumed, a
 * connectivity receiver shows an offline snackbar or dismisses it. The isOfflineDismissed flag,
 * set from the snackbar's action, stops the snackbar from being shown again until the view is
 * destroyed.
 */
package com.syrira.realgreen.finddoctor.presentation.locations.locationdetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brisavio.models.healthprovider.Practice
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.localization.LocaleCoreUtil
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ActivityDoctorLocationDetailsBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil

class DoctorLocationDetailsActivity : BaseFragment<BasePresenter<MvpView>, MvpView>(), View.OnClickListener {

    private lateinit var binding: ActivityDoctorLocationDetailsBinding
    private var callView: View? = null
    private var mapView: View? = null
    private var practice: Practice? = null
    private val networkAvailabilityIntentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private var offlineModeSnackbar: Snackbar? = null
    private var isOfflineDismissed: Boolean? = false
    private val networkAvailabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(innerContext: Context, intent: Intent) {
            // On each connectivity broadcast, the snackbar is shown when there is no network and
            // the user has not dismissed it. Otherwise any current snackbar is dismissed and the
            // reference is replaced with the returned value.
            if (!isNetworkAvailable() && !isOfflineDismissed!!) {
                offlineModeSnackbar = showCareTeamOfflineMessage()
            } else {
                offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_doctor_location_details, container, false)
        // These references are compared by identity in onClick to tell which row was tapped.
        callView = binding.phoneRows
        mapView = binding.locationRows
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The practice must be in the arguments put there by makeInstance, and it must be read
        // before setUpLocationDetails uses it.
        practice = arguments!!.getSerializable(EXTRA_PRACTICE) as Practice
        setUpToolBar()
        setUpLocationDetails()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered here and unregistered in onPause, so broadcasts are handled
        // only while the fragment is resumed.
        context?.registerReceiver(networkAvailabilityReceiver, networkAvailabilityIntentFilter)
    }

    override fun onPause() {
        super.onPause()
        context!!.unregisterReceiver(networkAvailabilityReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag means a freshly created view can show the offline message again.
        isOfflineDismissed = false
    }

    override fun onDestroy() {
        // Dismisses any snackbar still showing and keeps the returned value as the new reference.
        offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
        super.onDestroy()
    }

    fun dismissOfflineMessage(snackbar: Snackbar?): Snackbar? {
        activity?.let {
            // Returns the activity's result; when the fragment has no activity, null is returned
            // instead.
            return it.dismissOfflineMessage(snackbar)
        }
        return null
    }

    fun showCareTeamOfflineMessage(): Snackbar? {
        return DoctorViewUtil.showNoConnectionMessage(this, context!!, View.OnClickListener {
            // This runs from the snackbar's action click and suppresses later offline messages for
            // this view.
            isOfflineDismissed = true
        })
    }

    private fun setUpLocationDetails() {
        binding.locationTitle.setText(practice?.name)
        // The address row gets a click listener only when a location exists; otherwise the address
        // text is hidden and the row does not react to taps.
        practice?.location?.apply {
            binding.locationDetails.text = DoctorProfileUtil.getAddressAfterReformatted(this)
            binding.locationRows.setOnClickListener(this@DoctorLocationDetailsActivity)
        } ?: run {
                binding.locationDetails.visibility = View.GONE
            }
        if (practice?.phoneNumber != null) {
            // The number is formatted using the country of the supported locale, so its grouping
            // follows that country's conventions. The phone row is made clickable only when a
            // number exists.
            binding.locationPhone.text = PhoneNumberUtils.formatNumber(practice?.phoneNumber, LocaleCoreUtil.getSupportedJavaLocale().country)
            binding.phoneRows.setOnClickListener(this)
        } else {
            binding.locationPhone.visibility = View.GONE
        }
    }

    private fun setUpToolBar() {
        binding.toolbar.toolbarTextView.text = TOOL_BAR_TITLE
        showBackButton()
    }

    fun showBackButton() {
        val navigationController = getNavigationController()
        navigationController.setupUpToolbar(binding.toolbar.toolbar)
    }

    override fun onClick(v: View) {
        if (v == callView) {
            DoctorProfileUtil.callToANumberInCaseOne(practice!!.name!!, practice!!.phoneNumber!!, context)
        } else if (v == mapView) {
            // The map is opened from the practice's geo coordinates, converted to strings, not
            // from the address shown above.
            DoctorProfileUtil.goToMap(practice!!.geo!!.lat.toString(), practice!!.geo!!.lon.toString(), practice!!.name!!, context)
        }
    }

    companion object {
        /**
         * The toolbar title is a fixed string rather than a resource.
         */
        private val TOOL_BAR_TITLE = "Locations"
        /**
         * This key is shared by makeInstance, which writes the practice, and onActivityCreated,
         * which reads it.
         */
        private var EXTRA_PRACTICE = "EXTRA_PRACTICE"
        /**
         * Builds the fragment with the practice serialized into its arguments. This is the path
         * that supplies the EXTRA_PRACTICE that onActivityCreated expects.
         */
        @JvmStatic
        fun makeInstance(practice: Practice): Fragment {
            val fragment = DoctorLocationDetailsActivity()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_PRACTICE, practice)
            fragment.arguments = bundle
            return fragment
        }
    }
}
