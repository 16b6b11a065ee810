/*
 * Shows the first page of the automatic tracking wizard, from which the user either goes on to
 * pick a data source or leaves the wizard. newInstance stores the WizardType in the fragment's
 * arguments. onActivityCreated reads the type back, creates the presenter, reports the wizard as
 * shown and wires the buttons, so the presenter exists before any click. The type decides whether
 * the back toolbar appears, and it is passed to the presenter on both the shown and the not-now
 * paths.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.util.setSingleClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.FragmentAutomaticTrackingIntroBinding
import com.syrira.realgreen.tracker.presentation.info.model.WizardType
import com.syrira.realgreen.tracker.presentation.info.presenter.AutomaticTrackingIntroPresenter

class AutomaticTrackingIntroFragment : BaseFragment<AutomaticTrackingIntroPresenter, AutomaticIntroTrackingMvp>(),
    AutomaticIntroTrackingMvp, NavigationSuppressor {
    companion object {
        const val WIZARD_TYPE = "wizard_type"

        /**
         * Arguments survive fragment re-creation, so the type is kept there rather than in a
         * constructor, and the key must match the one read in onActivityCreated.
         */
        fun newInstance(wizardType: WizardType): AutomaticTrackingIntroFragment {
            val fragment = AutomaticTrackingIntroFragment()
            val bundle = Bundle()
            bundle.putSerializable(WIZARD_TYPE, wizardType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentAutomaticTrackingIntroBinding
    private lateinit var wizardType: WizardType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_automatic_tracking_intro, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = AutomaticTrackingIntroPresenter()
        // The type argument is required, so a fragment created without newInstance throws here.
        wizardType = (arguments?.get(WIZARD_TYPE) as WizardType?)!!
        if (wizardType == WizardType.DASHBOARD) setupToolbar()
        presenter!!.setUpWizardShowed(wizardType)
        setupButtons()
    }

    /**
     * Any navigation action sets the dashboard wizard flag back to true, whatever the wizard type,
     * which undoes the clear done when the wizard activity opened for DASHBOARD.
     */
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(true)
        return false
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        toolbar.visibility = View.VISIBLE
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, activity)
    }

    private fun setupButtons() {
        // Adding to the back stack lets back return to this intro page instead of closing the
        // wizard.
        binding.buttonActivate.setSingleClickListener { moveToNextPage(AutomaticTrackingDataSourceFragment()) }
        binding.buttonNotNow.setSingleClickListener {
            // Copied into a local so the nullable mutable presenter property can be smart-cast; if
            // it is null, the tooltip step is skipped but the wizard still finishes.
            val presenter: AutomaticTrackingIntroPresenter? = presenter
            if (presenter != null) presenter.setUpTooltipToDisplayAtDashboard(wizardType)
            finishWizard()
        }
    }

    private fun moveToNextPage(fragment: Fragment) {
        fragmentManager!!
            .beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun finishWizard() {
        activity!!.finish()
    }
}
