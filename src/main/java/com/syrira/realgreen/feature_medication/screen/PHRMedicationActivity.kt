/*
 * Shows one medication section as a paged, fragment-style view with a details tab and, when
 * enabled, a price tab. makeInstance creates the view with an arguments bundle that carries the
 * section, its section meta and the root it was opened from. setCurrentRoot reads that root, which
 * then steers navigation. From the TRACK root, back and up open the medication tracker instead,
 * and the bottom menu stays hidden until the view is destroyed. Destroying the view also clears
 * the medication section held in PreferenceStore.
 */
package com.syrira.realgreen.feature_medication.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syrira.phr.models.HPMedicationSection
import com.syrira.realgreen.core.base.phr.PHRSectionActivity
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationAction
import com.syrira.realgreen.core.navigation.NavigationSuppressor
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.feature_medication.R
import com.syrira.realgreen.feature_medication.adapter.PHRMedicationAdapter
import com.syrira.realgreen.feature_medication.databinding.ActivityPhrMedicationBinding
import com.syrira.realgreen.feature_medication.presenter.PHRMedicationPresenter
import org.joda.time.DateTime

class PHRMedicationActivity @JvmOverloads constructor(dependentId: String? = null)
    : PHRSectionActivity<PHRMedicationPresenter, IPHRMedicationView, PHRSectionMeta>(dependentId), IPHRMedicationView, NavigationSuppressor {

    private lateinit var binding: ActivityPhrMedicationBinding

    /**
     * Stays YOU until setCurrentRoot runs, so until then no navigation is intercepted and the
     * bottom menu is left alone.
     */
    private var currentRoot = RootDestination.YOU

    /**
     * Returning true consumes the action; only BACK or UP from the TRACK root is redirected, and
     * it opens the tracker at the current time.
     */
    override fun interceptNavigationAction(action: NavigationAction): Boolean {
        if (action.type == NavigationAction.Type.BACK || action.type == NavigationAction.Type.UP) {
            if (currentRoot == RootDestination.TRACK) {
                NavigatorCoreUtil.medicationTrackerNavigator.toMedicationTrackerActivity(requireActivity(), DateTime.now())
                return true
            }
        }

        return false
    }

    override fun setNavigationToolbarVisibility() {
        if (currentRoot == RootDestination.TRACK) {
            getNavigationController().hideBottomMenu()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_phr_medication, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        PreferenceStore.setHPMedicationSection(null)
        // Restores the bottom menu that setNavigationToolbarVisibility hid for the TRACK root.
        if (currentRoot == RootDestination.TRACK) {
            getNavigationController().showBottomMenu()
        }
    }

    override fun createPresenter() = PHRMedicationPresenter(dependentId)

    override fun prepareMedicationTabs(medicationSection: HPMedicationSection) {
        // Prices need the MED_PRICES_CVS toggle plus both strength and form; if any of these is
        // missing, false goes to the adapter and the sliding tabs are not set up.
        val pricesEnabled =
            ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.MED_PRICES_CVS) &&
                medicationSection.ciMedicationDetailData.strength != null && medicationSection.ciMedicationDetailData.form != null

        binding.viewPager.adapter = PHRMedicationAdapter(getString(R.string.tab_phr_details), getString(R.string.tab_phr_price), childFragmentManager, medicationSection, pricesEnabled, dependentId)

        // The old listeners are cleared first so that repeated calls do not stack them; the menu
        // is shown only while the first page is selected.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                showMenu(position == 0)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        if (pricesEnabled) {
            binding.slidingTabs.visibility = View.VISIBLE
            binding.slidingTabs.setupWithViewPager(binding.viewPager)
        }
    }

    override fun setCurrentRoot() {
        // Expects the arguments to hold EXTRA_CURRENT_ROOT, which makeInstance puts there.
        currentRoot = arguments?.getSerializable(EXTRA_CURRENT_ROOT) as RootDestination
    }

    companion object {
        const val EXTRA_CURRENT_ROOT = "extra_current_root"

        @JvmStatic
        fun makeInstance(medicationSection: HPMedicationSection, currentRoot: RootDestination, dependentId: String? = null): PHRMedicationActivity {
            val activity = PHRMedicationActivity(dependentId)
            val bundle = Bundle()
            // These two keys are plain string literals, so they must match the names used wherever
            // these arguments are read.
            bundle.putSerializable("extra_phr_data", medicationSection)
            bundle.putSerializable("extra_phr_section_meta", PHRSectionMeta.MEDICATIONS)
            bundle.putSerializable(EXTRA_CURRENT_ROOT, currentRoot)
            activity.arguments = bundle
            return activity
        }
    }

}
