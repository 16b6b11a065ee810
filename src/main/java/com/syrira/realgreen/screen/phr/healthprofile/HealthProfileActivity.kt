/*
 * Shows a pull-to-refresh list of health categories, either for the user or, when a dependent id
 * is given, for that dependent, and opens a detail screen for the tapped category. The presenter
 * is built in onCreate over a repository bound to the same dependent id. onActivityCreated asks it
 * for the profile, and it answers through the view methods below, which fill the adapter and
 * toggle the refresh spinner. The dependent id also picks the visible menu items, hides lab tests
 * and is handed to every detail screen, and all moves between screens go through the host's
 * navigation controller.
 */
package com.syrira.realgreen.screen.phr.healthprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.HealthProfileAdapter
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.tool.FullscreenInformationDialog
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.phr.PHRSectionMeta
import com.syrira.realgreen.databinding.ActivityHealthProfileBinding
import com.syrira.realgreen.feature_shp.reportHealthProfilePage
import com.syrira.realgreen.feature_shp.view.ShpEditFragment
import com.syrira.realgreen.presenter.phr.healthprofile.HealthProfilePresenter
import com.syrira.realgreen.repository.phr.healthprofile.HealthProfileDataRepository
import com.syrira.realgreen.screen.avatar.AvatarFragment
import com.syrira.realgreen.screen.phr.detail.PHRAllergiesSectionListActivity
import com.syrira.realgreen.screen.phr.detail.PHRBiometricsDashboardActivity
import com.syrira.realgreen.screen.phr.detail.PHRCipSectionListActivity
import com.syrira.realgreen.screen.phr.detail.PHREditActivity
import com.syrira.realgreen.screen.phr.detail.PHRLabTestsSectionListActivity
import com.syrira.realgreen.screen.phr.detail.PHRMedicationsSectionListActivity

/**
 * A non-null dependentId puts the screen in dependent mode: the settings item replaces the
 * tutorial item, lab tests are dropped from the list, and that id is passed to every screen opened
 * from here.
 */
class HealthProfileActivity(private val dependentId: String? = null) : BaseFragment<HealthProfilePresenter, HealthProfileMvpView>(), HealthProfileMvpView {
    private lateinit var binding: ActivityHealthProfileBinding
    private var avatarFragment: AvatarFragment? = null

    /**
     * Adapter which provides information on how to display every item.
     */
    private lateinit var adapter: HealthProfileAdapter

    /**
     * Called when user taps some item.
     */
    private val clickListener: ItemClickListener<HealthCategory> = object : ItemClickListener<HealthCategory> {
        override fun onClick(item: HealthCategory) {
            // Because the when is used as a value it must cover every HealthCategory, so a new
            // category needs a branch here; conditions, immunizations and procedures share one
            // list screen told apart by PHRSectionMeta.
            val healthCategoryFragment = when (item) {
                HealthCategory.ALLERGIES -> PHRAllergiesSectionListActivity.makeInstance(dependentId)
                HealthCategory.BIOMETRICS -> PHRBiometricsDashboardActivity.makeInstance(dependentId)
                HealthCategory.MEDICATIONS -> PHRMedicationsSectionListActivity.makeInstance(dependentId)
                HealthCategory.CONDITIONS -> PHRCipSectionListActivity.makeInstance(PHRSectionMeta.CONDITIONS, dependentId)
                HealthCategory.IMMUNIZATIONS -> PHRCipSectionListActivity.makeInstance(PHRSectionMeta.IMMUNIZATIONS, dependentId)
                HealthCategory.PROCEDURES -> PHRCipSectionListActivity.makeInstance(PHRSectionMeta.PROCEDURES, dependentId)
                HealthCategory.LAB_TESTS -> PHRLabTestsSectionListActivity.makeInstance(dependentId)
                // Care teams skip a list and open the edit screen directly, titled by the string
                // looked up from the category name; the !! calls mean the fragment must be
                // attached and the lookup must find CARE_TEAMS.
                HealthCategory.CARE_TEAMS -> PHREditActivity.makeInstance(
                    HealthCategory.CARE_TEAMS.name,
                    "",
                    HealthCategory.CARE_TEAMS.name,
                    context!!.getString(HealthCategory.get(HealthCategory.CARE_TEAMS.name)!!.stringId),
                    dependentId
                )

            }
            (context as NavigationProvider).navigationController.goToNextFragment(
                healthCategoryFragment, true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Set before any view exists, because onActivityCreated and the refresh listener both call
        // into it.
        presenter = HealthProfilePresenter(HealthProfileDataRepository(dependentId))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The constructor's dependent id wins over the SHP_ID argument; with neither, shpId is
        // null and is passed on that way to reporting and to the avatar.
        val shpId = dependentId ?: arguments?.get(SHP_ID) as String?
        reportHealthProfilePage(shpId)

        setupToolbar()
        setupAdapter()

        // The first load passes true and a swipe refresh passes false; what the flag changes is
        // decided by the presenter.
        presenter?.requestHealthProfile(true)

        // Runs after the list request, so on arrival from a doctor profile the care team editor is
        // pushed on top of this screen.
        goToPHREditActivityIfComeFromDoctorProfile()

        val hasSecondaryProfilesFeature =
            ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.SECONDARY_PROFILES)

        // The avatar's secondary profile actions show only when the secondary profiles feature is
        // on. replace swaps out any avatar already in the container.
        val avatarFragment = avatarFragment ?: AvatarFragment(
            shpId = shpId,
            enableShp = hasSecondaryProfilesFeature,
        )
        // The activity's fragment manager is used, so the avatar fragment belongs to the activity
        // rather than to this fragment.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(com.syrira.realgreen.R.id.avatarContainer, avatarFragment).commit()
    }

    private fun setupAdapter() {
        // Starts with no items; showHealthProfile replaces them once the presenter answers.
        adapter = HealthProfileAdapter(emptyList(), clickListener)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context))

        initPullToRefreshComponent(
            binding.swipeRefreshContainer,
            SwipeRefreshLayout.OnRefreshListener { presenter!!.requestHealthProfile(false) }
        )

        binding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must be set here, since setupToolbar, setupAdapter and the loader methods all
        // read it later.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_health_profile, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_health_profile, menu)
        // Only for a dependent are these two items changed; otherwise the visibility defined in
        // the menu resource stands.
        if (dependentId != null) {
            menu.findItem(R.id.menu_item_settings)?.isVisible = true
            menu.findItem(R.id.menu_item_profile)?.isVisible = false
        }
    }

    /**
     * Both handled items return true to consume the tap; any other item falls back to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_profile -> {
            showTutorial()
            true
        }

        R.id.menu_item_settings -> {
            navigateToShpEditFragment()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }


    private fun navigateToShpEditFragment() {
        // Does nothing without a dependent id, matching the settings item being shown only in that
        // case; the edit screen's completion callback pops back to this screen.
        dependentId?.let {
            val navigationController = getNavigationController()
            val fragment = ShpEditFragment(it) {
                navigationController.popBack()
            }
            navigationController.goToNextFragment(fragment)
        }
    }

    override fun showTutorial() {
        // Skipped when the fragment is not attached to an activity.
        activity?.let { activity ->
            FullscreenInformationDialog
                .newInstance(
                    R.string.phr_tutorial_header,
                    R.string.phr_tutorial_description,
                    R.drawable.ic_tofu_file,
                    R.string.btn_got_it_exclamation
                ).show(activity.supportFragmentManager, "dialog")

        }
    }

    /**
     * Shows the health categories; lab tests are hidden for a dependent
     */
    override fun showHealthProfile(categories: List<HealthCategory>) {
        // Order is kept: for a dependent, [ALLERGIES, LAB_TESTS, MEDICATIONS] becomes [ALLERGIES,
        // MEDICATIONS], while for the user the list is used unchanged.
        val filteredCategories = if (dependentId != null) {
            categories.filter {
                when (it) {
                    HealthCategory.LAB_TESTS -> false
                    else -> true
                }
            }
        } else categories
        adapter.items = filteredCategories
    }

    /**
     * Showing empty screen
     */
    override fun showEmptyScreen() {
        // An empty profile is shown the same way as a server error.
        showServerError()
    }


    /**
     * Showing loader during fetching data
     */
    override fun showLoader() {
        // The swipe container's spinner serves as the loader, so a user swipe and a presenter load
        // share one indicator.
        binding.swipeRefreshContainer.isRefreshing = true
    }

    /**
     * Hides the loader
     */
    override fun hideLoader() {
        binding.swipeRefreshContainer.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the marker stops goToPHREditActivityIfComeFromDoctorProfile from reopening the
        // care team editor when the view is created again, such as on return from that editor.
        arguments?.remove("key_destination_args")
    }

    /**
     * Setting up health profile top bar
     */
    private fun setupToolbar() {
        val toolbar = binding.toolbar
        (activity as AppCompatActivity).apply {
            // The host must be an AppCompatActivity, or this cast throws.
            setSupportActionBar(toolbar.toolbar)
            supportActionBar?.setTitle(R.string.phr_title)

        }

        getNavigationController().setupUpToolbar(toolbar.toolbar)
        // Set after setupUpToolbar, so if that call installs its own navigation listener, this one
        // replaces it and the arrow always goes up.
        toolbar.toolbar.setNavigationOnClickListener {
            getNavigationController().goUp()
        }
    }

    private fun goToPHREditActivityIfComeFromDoctorProfile() {
        // Only the exact value doctor_profile triggers the jump; any other value or a missing key
        // leaves the user on the list.
        if (arguments != null && arguments?.getString("key_destination_args") == "doctor_profile") {
            val fragment = PHREditActivity.makeInstance(
                HealthCategory.CARE_TEAMS.name,
                "",
                HealthCategory.CARE_TEAMS.name,
                requireContext().getString(HealthCategory.get(HealthCategory.CARE_TEAMS.name)!!.stringId),
                dependentId
            )
            getNavigationController().goToNextFragment(fragment)
        }
    }

    companion object {
        /**
         * Argument key read in onActivityCreated only when no dependent id was passed to the
         * constructor.
         */
        const val SHP_ID = "SHP_ID"
    }
}
