/*
 * Routes the find-a-doctor screens in three ways. Most methods build a screen with a makeInstance
 * factory and push it on the host activity's navigation controller. Two methods start activities
 * for a result that carry a DoctorFilter. The web methods read a find-a-doctor path from the
 * network configuration, add an id or query parameters, and pass the URL to
 * NavigatorCoreUtil.toWebPage. The object keeps no state, and each method is @JvmStatic so Java
 * callers can reach it directly. The push methods hard-cast the activity to NavigationProvider, so
 * the host must implement it; only toSearchProviderListFragment has a fallback when it does not.
 */
package com.syrira.realgreen.finddoctor

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.healthprovider.Practice
import com.brisavio.models.phr.CareTeam
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.finddoctor.model.DoctorFilter
import com.syrira.realgreen.finddoctor.model.FadSearchParam
import com.syrira.realgreen.finddoctor.presentation.biography.ProfileBiographyDetailsActivity
import com.syrira.realgreen.finddoctor.presentation.filter.ui.DoctorFilterActivity
import com.syrira.realgreen.finddoctor.presentation.insurance.profile.ProfileInsurancePlanActivity
import com.syrira.realgreen.finddoctor.presentation.insurance.search.ui.SearchInsurancesActivity
import com.syrira.realgreen.finddoctor.presentation.locations.DoctorLocationsActivity
import com.syrira.realgreen.finddoctor.presentation.locations.locationdetails.DoctorLocationDetailsActivity
import com.syrira.realgreen.finddoctor.presentation.moreinfo.ProfileMoreInfoActivity
import com.syrira.realgreen.finddoctor.presentation.profile.ui.DoctorProfileActivity
import com.syrira.realgreen.finddoctor.presentation.searchresult.ui.DoctorSearchResultActivity

object FindDoctorNavigator {

    /**
     * Query parameter names that toDetailsWebActivity adds to the details URL, each carrying a
     * Boolean written as "true" or "false".
     */
    private const val DETAILS_IN_CARE_TEAM_PARAMETER = "inCareTeam"
    private const val DETAILS_IS_PCP_PARAMETER = "isPCP"

    /**
     * Used by toSearchWebActivity. RELAY_TOKEN names the parameter that carries the dependent id,
     * and RELAY is sent with the literal text of RELAY_TOKEN as its value, not the id.
     */
    private const val RELAY = "relay"
    private const val RELAY_TOKEN = "dependentId"

    /**
     * Keys passed to getPath under FIND_A_DOCTOR to choose the search page or the provider details
     * page.
     */
    private const val SERVICE_CONFIG_FAD_SEARCH_PATH = "search"

    private const val SERVICE_CONFIG_FAD_DETAILS_PATH = "details"

    @JvmStatic
    fun toDoctorProfile(activity: Activity, physician: Physician, dependentId: String? = null) {
        // The dependentId is passed to the profile factory as given, and is null when the caller
        // leaves it out.
        val fragment = DoctorProfileActivity.makeInstance(physician, dependentId)
        (activity as NavigationProvider).navigationController.goToNextFragment(fragment)
    }

    @JvmStatic
    fun toDoctorSearchResult(activity: Activity, searchParam: FadSearchParam) {
        val fragmentToOpen = DoctorSearchResultActivity.makeInstance(searchParam)
        val navigationController = (activity as NavigationProvider).navigationController
        // The back stack is popped before the push, so the result screen takes the place of the
        // current entry instead of sitting on top of it.
        navigationController.popBack()
        navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toDoctorProfileFromCareTeamScreen(activity: Activity, careTeam: CareTeam,
                                          physician: Physician, isNewItem: Boolean, dependentId: String? = null) {
        // makeInstanceFromCareTeams is used instead of makeInstance so that the profile also
        // receives the care team and whether the physician is a new item.
        val nextFragment = DoctorProfileActivity
            .makeInstanceFromCareTeams(careTeam, physician, isNewItem, dependentId)
        (activity as NavigationProvider).navigationController.goToNextFragment(nextFragment)

    }

    @JvmStatic
    fun toDoctorLocations(activity: Activity, physician: Physician) {
        val fragmentToOpen = DoctorLocationsActivity.makeInstance(physician)
        (activity as NavigationProvider).navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toDoctorLocationDetails(activity: Activity, practice: Practice) {
        val fragmentToOpen = DoctorLocationDetailsActivity.makeInstance(practice)
        (activity as NavigationProvider).navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toDoctorProfileMoreInfo(activity: Activity, physician: Physician) {
        val fragmentToOpen = ProfileMoreInfoActivity.makeInstance(physician)
        val navigationController = (activity as NavigationProvider).navigationController
        navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toDoctorProfileInsurancePlans(activity: Activity, physician: Physician) {
        val fragmentToOpen = ProfileInsurancePlanActivity.makeInstance(physician)
        val navigationController = (activity as NavigationProvider).navigationController
        navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toDoctorProfileDetailsBiography(activity: Activity, physicianName: String, physicianBiographyDetails: String) {
        val fragmentToOpen = ProfileBiographyDetailsActivity.makeInstance(physicianName, physicianBiographyDetails)
        val navigationController = (activity as NavigationProvider).navigationController
        navigationController.goToNextFragment(fragmentToOpen)
    }

    @JvmStatic
    fun toFilters(fragment: Fragment, doctorFilter: DoctorFilter) {
        // fragment.activity serves as the Intent's Context. The filter travels under the
        // "EXTRA_DOCTOR_FILTER" key, so DoctorFilter has to be a type that putExtra accepts for
        // this call to compile.
        val intent = Intent(fragment.activity, DoctorFilterActivity::class.java)
        intent.putExtra("EXTRA_DOCTOR_FILTER", doctorFilter)
        // The activity is started from the fragment, not its activity, so the result comes back to
        // this fragment's onActivityResult with request code 5829, and that handler has to check
        // for the same number.
        fragment.startActivityForResult(intent, 5829)
    }

    @JvmStatic
    fun toSearchInsurance(activity: Activity, doctorFilter: DoctorFilter) {
        val intent = Intent(activity, SearchInsurancesActivity::class.java)
        intent.putExtra("EXTRA_DOCTOR_FILTER", doctorFilter)
        // Unlike toFilters, the activity starts this one and the request code comes from
        // SearchInsurancesActivity.REQUEST_CODE, so the result returns to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, SearchInsurancesActivity.REQUEST_CODE)
    }

    @JvmStatic
    fun toSearchWebActivity(activity: Activity, dependentId: String? = null) {
        // A new ConfigurationManager is created on every call, and the !! throws
        // NullPointerException when no search path is configured.
        val path = ConfigurationManager().configuration
            .networkConfiguration.getPath(NetworkConfigurationType.FIND_A_DOCTOR, SERVICE_CONFIG_FAD_SEARCH_PATH)!!
        val url =
            if (dependentId != null) {
                Uri.parse(path)
                    .buildUpon()
                    .appendQueryParameter(RELAY_TOKEN, dependentId)
                    .appendQueryParameter(RELAY, RELAY_TOKEN)
                    .toString()
            } else {
                path
            }
        NavigatorCoreUtil.toWebPage(activity, url, false)
    }

    @JvmStatic
    fun toSearchProviderActivity(activity: Activity, providerId: String) {
        val path = ConfigurationManager().configuration
            .networkConfiguration.getPath(NetworkConfigurationType.FIND_A_DOCTOR, SERVICE_CONFIG_FAD_DETAILS_PATH)!!
        // The id is appended with no separator, so a path ending in /details/ with id 42 gives
        // .../details/42. The path itself must therefore end where the id belongs.
        val url = "$path$providerId"
        NavigatorCoreUtil.toWebPage(activity, url, false)
    }

    @JvmStatic
    fun toSearchProviderListFragment(activity: Activity, fragment: Fragment) {
        // The safe cast means a host without NavigationProvider gets a new activity instead of a
        // ClassCastException. In that case RootNavigator.makeIntent receives only the fragment's
        // class and arguments, so the new activity builds its own instance and the object passed
        // in is not reused.
        val navigationProvider: NavigationProvider? = activity as? NavigationProvider
        if (navigationProvider != null) {
            // The fragment is pushed with addToBackStack = false, so it is not recorded as a back
            // stack entry.
            navigationProvider.navigationController
                .goToNextFragment(fragment, addToBackStack = false)
        } else activity.startActivity(RootNavigator.makeIntent(fragment.javaClass, fragment.arguments))
    }

    @JvmStatic
    fun toDetailsWebActivity(activity: Activity, npi: String, isCareTeam: Boolean, isPCP: Boolean) {
        val path = ConfigurationManager().configuration
            .networkConfiguration.getPath(NetworkConfigurationType.FIND_A_DOCTOR, SERVICE_CONFIG_FAD_DETAILS_PATH)!!
        // The npi is concatenated with no separator, then both flags are added. For example, npi
        // 42 with isCareTeam true and isPCP false gives .../42?inCareTeam=true&isPCP=false.
        val url = path + npi
        val uri = Uri.parse(url)
            .buildUpon()
            .appendQueryParameter(DETAILS_IN_CARE_TEAM_PARAMETER, isCareTeam.toString())
            .appendQueryParameter(DETAILS_IS_PCP_PARAMETER, isPCP.toString())
            .build()

        NavigatorCoreUtil.toWebPage(activity, uri.toString(), false)
    }
}
