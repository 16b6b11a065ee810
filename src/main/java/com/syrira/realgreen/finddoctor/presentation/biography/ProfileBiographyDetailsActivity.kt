/*
 * Shows a physician's name and full biography, passed in as fragment arguments, under a toolbar
 * with a back button. makeInstance stores both strings in the argument bundle, and
 * onActivityCreated reads them back once onCreateView has built the binding. While the fragment is
 * resumed, a broadcast receiver reacts to connectivity changes by showing or dismissing an offline
 * snackbar. Clicking that snackbar sets a flag that keeps it from reappearing until the view is
 * destroyed.
 */
package com.syrira.realgreen.finddoctor.presentation.biography

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileBiographyDetailsBinding
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil

class  ProfileBiographyDetailsActivity :BaseFragment<BasePresenter<MvpView>, MvpView>() {
    companion object {

        /**
         * These are the argument keys, shared by makeInstance when writing and onActivityCreated
         * when reading.
         */
        private var EXTRA_PHYSICIAN_NAME = "EXTRA_PHYSICIAN_NAME"
        private var EXTRA_PHYSICIAN_BIOGRAPHY = "EXTRA_PHYSICIAN_BIOGRAPHY"

        @JvmStatic
        fun makeInstance(physicianName: String, fullPhysicianBiography: String): Fragment {
            val intent =  ProfileBiographyDetailsActivity()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_PHYSICIAN_NAME,physicianName)
            bundle.putSerializable(EXTRA_PHYSICIAN_BIOGRAPHY, fullPhysicianBiography)
            intent.arguments = bundle
            return intent
        }
    }

    private lateinit var binding: ActivityProfileBiographyDetailsBinding
    private var offlineModeSnackbar: Snackbar? = null

    /**
     * This flag is set by the snackbar's click listener and suppresses the message on later
     * broadcasts. onDestroyView resets it.
     */
    private var isOfflineDismissed: Boolean = false
    private val networkAvailabilityIntentFilter = IntentFilter(CONNECTIVITY_ACTION)
    private val networkAvailabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Each broadcast replaces the stored snackbar, which means the field takes whatever
            // dismissOfflineMessage returns when the network is available or the user has
            // dismissed the message.
            offlineModeSnackbar = if (!isNetworkAvailable() && !isOfflineDismissed) {
                showCareTeamOfflineMessage()
            } else {
                dismissOfflineMessage(offlineModeSnackbar)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_profile_biography_details,container, false)

        return binding.root

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both casts assume makeInstance built the arguments. Missing arguments, or a missing key,
        // throw here.
        val physicianName = arguments!!.getSerializable(EXTRA_PHYSICIAN_NAME) as String
        val physicianBiography = arguments!!.getSerializable(EXTRA_PHYSICIAN_BIOGRAPHY) as String
        setUpToolBar()
        setUpPhysicianProfileBiography(physicianName, physicianBiography)
    }

    override fun onResume() {
        super.onResume()

        // The receiver is registered here and unregistered in onPause, so it only runs while the
        // fragment is resumed, and the two calls must stay paired.
        this.context?.registerReceiver(networkAvailabilityReceiver, networkAvailabilityIntentFilter)
    }

    override fun onPause() {
        super.onPause()

        this.context!!.unregisterReceiver(networkAvailabilityReceiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isOfflineDismissed = false
    }

    override fun onDestroy() {
        // Passes the last snackbar to dismissOfflineMessage and keeps the result, before
        // super.onDestroy runs.
        offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)

         super.onDestroy()
    }

    /**
     * The click listener only records the dismissal, and the receiver stores the returned
     * snackbar.
     */
    public  fun showCareTeamOfflineMessage(): Snackbar {
        return DoctorViewUtil.showNoConnectionMessage(this, context!!,
                View.OnClickListener {
                    isOfflineDismissed = true
                })
    }

    private fun setUpToolBar() {
        binding.toolbar.toolbar.setTitle(R.string.biography);
        showBackButton();
    }

    private fun setUpPhysicianProfileBiography(physicianName: String, physicianFullBiography: String) {
        binding.biographyTitle.setText(physicianName)
        binding.biographyDetails.setText(physicianFullBiography)
    }

    /**
     * Hands the bound toolbar to the navigation controller, so this needs the binding and works
     * only after onCreateView.
     */
    fun showBackButton() {
                getNavigationController().setupUpToolbar(binding.toolbar.toolbar);
    }
}
