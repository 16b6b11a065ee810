/*
 * A fragment that shows extra details about one physician: whether the primary practice takes new
 * patients, uses electronic health records and treats children, and which languages are spoken
 * there. The physician arrives serialized in the arguments bundle through makeInstance and is read
 * back in onActivityCreated, which then sets up the toolbar, the detail rows and an analytics page
 * view. While the fragment is resumed, a connectivity broadcast receiver shows or dismisses an
 * offline snackbar. The isOfflineDismissed flag stops the snackbar from reappearing once its
 * listener fires, and onDestroyView clears that flag.
 */
package com.syrira.realgreen.finddoctor.presentation.moreinfo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.brisavio.models.healthprovider.Physician
import com.google.android.material.snackbar.Snackbar
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.dismissOfflineMessage
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.finddoctor.R
import com.syrira.realgreen.finddoctor.databinding.ActivityProfileMoreInfoBinding
import com.syrira.realgreen.finddoctor.presentation.profile.DoctorProfileUtil
import com.syrira.realgreen.finddoctor.util.DoctorViewUtil

class ProfileMoreInfoActivity : BaseFragment<BasePresenter<MvpView>, MvpView>() {
    private lateinit var binding: ActivityProfileMoreInfoBinding
    private var physician: Physician? = null
    private var offlineModeSnackbar: Snackbar? = null
    /**
     * The receiver only gets these broadcasts between onResume and onPause, so connectivity
     * changes are tracked only while the fragment is in the foreground.
     */
    private val networkAvailabilityIntentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    /**
     * The snackbar's click listener sets this to true. onDestroyView resets it, so a recreated
     * view shows the offline message again.
     */
    private var isOfflineDismissed = false

    // Shows the offline snackbar when connectivity is lost, unless the user dismissed it
    private val networkAvailabilityReceiver = object : BroadcastReceiver() {
        override fun onReceive(innerContext: Context, intent: Intent) {
            // After a dismissal, later broadcasts take this branch even while offline. The
            // returned value replaces the stored snackbar reference.
            if (isNetworkAvailable() || isOfflineDismissed) {
                offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
            } else {
                offlineModeSnackbar = showCareTeamOfflineMessage()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_profile_more_info, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Precondition: the arguments must hold the Physician stored by makeInstance. If the
        // fragment was built another way, the !! or the cast throws here.
        physician = arguments!!.getSerializable(EXTRA_PHYSICIAN) as Physician
        // These steps need the binding inflated in onCreateView and the physician read on the line
        // above.
        setUpToolBar()
        setUpMoreInfoProfile()
        setUpAnalytics()
    }

    private fun setUpAnalytics() {
        AnalyticsCore.pageView("More Info").siteSectionAndContentType("FAD", "Profile")
    }

    override fun onResume() {
        super.onResume()
        // Each registration here is paired with the unregister in onPause.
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
        // Dismissing when the fragment is destroyed keeps the snackbar from staying on screen
        // after this page is gone.
        offlineModeSnackbar = dismissOfflineMessage(offlineModeSnackbar)
        super.onDestroy()
    }

    /**
     * The safe call returns null when the fragment has no activity, so callers store null in that
     * case.
     */
    fun dismissOfflineMessage(snackBar: Snackbar?): Snackbar? = activity?.dismissOfflineMessage(snackBar)

    fun showCareTeamOfflineMessage(): Snackbar? {
        // The listener only records the dismissal. The receiver acts on the flag at the next
        // connectivity broadcast.
        return DoctorViewUtil.showNoConnectionMessage(this@ProfileMoreInfoActivity, context!!, View.OnClickListener { isOfflineDismissed = true })
    }

    private fun setUpToolBar() {
        val toolbar = binding.toolbar.toolbar
        toolbar.title = physician?.fullName
        showBackButton()
    }

    private fun setUpMoreInfoProfile() {
        // Every row is filled from this one practice. If the physician or the practice is null,
        // each setter gets null and hides its row.
        val primaryPractice = DoctorProfileUtil.getPrimaryPractice(physician?.practices)
        setPatients(primaryPractice?.newPatients)
        setElectronic(primaryPractice?.electronicRecords)
        setChildren(primaryPractice?.treatsChildren)
        setLanguages(DoctorProfileUtil.getLanguages(primaryPractice))
    }

    /**
     * Tri-state rule: null hides the row, true shows the yes string and false shows the no string.
     * For example, newPatients = false makes the row visible with btn_no.
     */
    private fun setPatients(newPatients: Boolean?) {
        if (newPatients == null) {
            binding.acceptsNewPatientsRow.visibility = View.GONE
        } else {
            binding.acceptsNewPatientsRow.visibility = View.VISIBLE
            binding.acceptsNewPatientTitle.text = if (newPatients)
                resources.getString(R.string.btn_yes)
            else
                resources.getString(R.string.btn_no)
        }
    }

    private fun setElectronic(electronicHealthRecord: Boolean?) {
        if (electronicHealthRecord == null) {
            // This follows the same null, true, false rule as setPatients, but hides and shows a
            // header view instead of a row.
            binding.usesElectronicHealthRecordsHeader.visibility = View.GONE
        } else {
            binding.usesElectronicHealthRecordsHeader.visibility = View.VISIBLE
            binding.usesElectronicHealthRecordsTitle.text = if (electronicHealthRecord)
                resources.getString(R.string.btn_yes)
            else
                resources.getString(R.string.btn_no)
        }
    }

    private fun setLanguages(languages: String?) {
        // Null and empty strings both hide the row. Any other value is parsed as HTML, so markup
        // is rendered rather than shown as raw text.
        if (languages == null || languages.isEmpty()) {
            binding.languagesRow.visibility = View.GONE
        } else {
            binding.languagesRow.visibility = View.VISIBLE
            binding.languagesTitle.text = HtmlTool.fromHtml(languages)
        }
    }

    private fun setChildren(treatChildren: Boolean?) {
        if (treatChildren == null) {
            binding.treatsChildrenRow.visibility = View.GONE
        } else {
            binding.treatsChildrenRow.visibility = View.VISIBLE
            binding.treatsChildrenTitle.text = if (treatChildren)
                resources.getString(R.string.btn_yes)
            else
                resources.getString(R.string.btn_no)
        }
    }

    fun showBackButton() {
        getNavigationController().setupUpToolbar(binding.toolbar.toolbar)
    }

    companion object {
        /**
         * This key is shared by makeInstance, which writes the physician, and onActivityCreated,
         * which reads it.
         */
        private var EXTRA_PHYSICIAN = "EXTRA_PHYSICIAN"

        @JvmStatic
        fun makeInstance(physician: Physician): Fragment =
            ProfileMoreInfoActivity().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_PHYSICIAN, physician)
                arguments = bundle
            }
    }

}
