/*
 * Shows a physician's accepted insurance plans, with the physician's name in the toolbar.
 * makeInstance stores the Physician in the arguments bundle, and onActivityCreated reads it back
 * to fill the toolbar and the insurance row. An InetConnectivityWatchdog observed in onCreateView
 * shows or hides an offline snackbar. The snackbar reference and the isOfflineDismissed flag are
 * shared by the observer, the snackbar's click listener and the lifecycle callbacks.
 */
package com.syrira.realgreen.finddoctor.presentation.insurance.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.brisavio.models.healthprovider.Physician
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.InetConnectivityWatchdog
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileInsurancePlanBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil

class ProfileInsurancePlanActivity : BaseFragment<BasePresenter<@JvmSuppressWildcards MvpView>, MvpView>() {

    private lateinit var binding: ActivityProfileInsurancePlanBinding
    private var physician: Physician? = null
    /**
     * Set by the offline snackbar's click listener, so later offline signals dismiss the message
     * instead of showing it again. It is reset in onDestroyView.
     */
    private var isOfflineDismissed = false
    private var offlineModeSnackbar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_profile_insurance_plan, container, false)

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. A true
        // value dismisses the snackbar, and a false value shows it unless the user has dismissed
        // it. In every case the returned snackbar, which is null after a dismissal, becomes the
        // stored one.
        InetConnectivityWatchdog(context!!).observe(viewLifecycleOwner, Observer<Boolean> {
            offlineModeSnackbar = if (it)
                dismissOfflineMessage(offlineModeSnackbar)
            else {
                if(!isOfflineDismissed)
                    showCareTeamOfflineMessage()
                else
                    dismissOfflineMessage(offlineModeSnackbar)
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The key is the one makeInstance writes, so the fragment must be created through
        // makeInstance; if there are no arguments, the !! throws.
        physician = arguments!!.getSerializable(EXTRA_PHYSICIAN) as Physician
        setUpToolBar()
        // getInsurances turns the physician's insurance data into a nullable string, which is
        // rendered as HTML below.
        setUpInsurancePlanProfile(DoctorProfileUtil.getInsurances(physician?.insurances))
        setUpAnalytics()
    }

    private fun setUpAnalytics() {
        AnalyticsCore.pageView("Accepted Insurance")
                .siteSectionAndContentType("FAD","Profile")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag means a recreated view shows the offline message again on the next
        // offline signal.
        isOfflineDismissed = false
    }


    override fun onDestroy() {
        // Dismissed when the fragment is destroyed so the message does not outlive the screen, and
        // the stored reference is replaced by the result.
        offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
        super.onDestroy()
    }

    /**
     * Delegates to the activity extension. It returns null when the fragment has no activity,
     * which also clears the stored reference at each call site.
     */
    fun dismissOfflineMessage(snackBar: Snackbar?): Snackbar? = activity?.dismissOfflineMessage(snackBar)

    fun showCareTeamOfflineMessage() = DoctorViewUtil.showNoConnectionMessage(this, context!!, View.OnClickListener {
        isOfflineDismissed = true
    })

    private fun setUpToolBar() {
        binding.toolbar.toolbarTextView.text = physician?.fullName
        showBackButton()
    }

    private fun setUpInsurancePlanProfile(insurances: String?) {
        // A null or empty string hides the whole row, so no empty title is shown.
        if (!insurances.isNullOrEmpty()) {
            binding.insurancePlansRow.visibility = View.VISIBLE
            binding.insurancePlansTitle.text = HtmlTool.fromHtml(insurances)
        } else {
            binding.insurancePlansRow.visibility = View.GONE
        }
    }

    fun showBackButton() {
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    companion object {
        @JvmStatic
        private var EXTRA_PHYSICIAN = "EXTRA_PHYSICIAN"

        @JvmStatic
        fun makeInstance(physician: Physician): Fragment {
            val fragment = ProfileInsurancePlanActivity()
            fragment.arguments = Bundle().apply {
                putSerializable(EXTRA_PHYSICIAN, physician)
            }
            return fragment
        }
    }
}
