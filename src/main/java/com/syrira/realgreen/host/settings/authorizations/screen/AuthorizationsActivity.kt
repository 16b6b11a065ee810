/*
 * Shows the user's authorizations as a list and hands every tap to AuthorizationsPresenter, which
 * calls back through the AuthorizationsMvpView methods to switch between loader, list, error,
 * empty and upgrade states. Item taps go to the presenter, which can route to goToConsentScreen or
 * goToMoreInfoScreen. When ConsentActivity returns RESULT_OK the list is fetched again. When
 * request code 501 returns RESULT_OK, a stored sponsor deep link is followed once and then
 * cleared.
 */
package com.syrira.realgreen.host.settings.authorizations.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination
import com.syrira.realgreen.databinding.ActivityAuthorizationsBinding
import com.syrira.realgreen.host.settings.authorizations.OrganisationsListAdapter
import com.syrira.realgreen.host.settings.authorizations.presenter.AuthorizationsPresenter
import com.syrira.realgreen.model.authorization.EmployerItem
import com.syrira.realgreen.model.authorization.ListItem
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.sponsor.ui.SponsorDetectedActivity

class AuthorizationsActivity : AuthenticatedActivity<AuthorizationsPresenter, AuthorizationsMvpView>(), AuthorizationsMvpView {
    // Constants, Variables
    private lateinit var binding: ActivityAuthorizationsBinding
    /**
     * Replaced with a new instance each time showAuthorizationsList runs.
     */
    private lateinit var adapter: OrganisationsListAdapter

    // Protected
    override fun onCreate(savedInstanceState: Bundle?) {
        // Presenter and binding are created before super.onCreate, so both already exist when the
        // base activity's own setup runs.
        presenter = AuthorizationsPresenter()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorizations)

        super.onCreate(savedInstanceState)

        setUpToolbar()

        // Runs the presenter's upgrade check once the toolbar is ready; the upgrade layout only
        // becomes visible through showUpgradeView.
        presenter!!.checkBenefitsToDisplayUpgrade()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // ConsentActivity.closeScreen sets RESULT_OK after a consent update, so the list is
        // reloaded; leaving consent with back gives RESULT_CANCELED and the list stays as it is.
        if (requestCode == ConsentActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK)
            presenter!!.refetchAuthorizationList()
        else if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            // The stored sponsor link is used once. It is opened only if DeepLinkDispatcher
            // recognises it, and it is cleared either way so a later result cannot reopen it. If
            // nothing is stored, the block is skipped.
            PreferenceStore.getDeeplinkSponsor()?.let {
                val destination: DeepLinkDestination = DeepLinkDispatcher.parse(it)
                if (destination !is UndefinedDestination)
                    destination.start(this)
                PreferenceStore.setDeepLinkSponsor(null)
            }

            // Disabled after any successful 501 result, whether or not a link was stored, so the
            // upgrade flow cannot be started again from this screen instance.
            binding.upgradeButton.isEnabled = false
        }
    }

    // Private
    private fun setUpToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.authorizations)
    }

    /**
     * Builds a fresh adapter on each call instead of updating the old one, so a refetch replaces
     * the whole list. Clicks are forwarded to the presenter, which picks the next screen.
     */
    override fun showAuthorizationsList(items: ArrayList<ListItem>) {
        adapter = OrganisationsListAdapter(items, object : ItemClickListener<ListItem> {
            override fun onClick(item: ListItem) {
                presenter!!.itemClicked(item)
            }
        })
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        binding.recycler.visibility = View.VISIBLE
        // Hides any error left over from an earlier failed fetch.
        binding.errorContainer.visibility = View.GONE
    }

    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        binding.recycler.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
        binding.recycler.visibility = View.VISIBLE
    }

    override fun showErrorView() {
        // Retry reloads the list through the same presenter call that runs after a consent update.
        showError(
            R.drawable.ic_tofu_cloud_off,
            R.string.something_went_wrong_three_dots,
            R.string.please_try_again,
            R.string.btn_retry,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    presenter!!.refetchAuthorizationList()
                }
            }
        )
    }

    override fun showUpgradeView(userAccountData: UserAccountData, response: SponsorMatchResponse) {
        with(binding) {
            upgradeAccountLayout.visibility = View.VISIBLE
            // The listener captures this call's userAccountData and response; a later
            // showUpgradeView call replaces it with a listener holding the new values.
            upgradeButton.setOnClickListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    SponsorDetectedActivity.start(
                        this@AuthorizationsActivity,
                        "Authorization",
                        RegistrationModel("", "", "", "", "", "", null, null, ""),
                        userAccountData,
                        response
                    )
                    // Tags the action with the sponsor id from the match response and the same
                    // section name passed to SponsorDetectedActivity.
                    AnalyticsCore.action("verify_identity")
                        .customParam("rg.sponsor", response.sponsorId)
                        .customParam("rg.sitesection", "Authorization")
                }
            })
        }
    }

    override fun showEmptyView() {
        // Unlike showErrorView, this passes no retry button.
        showError(R.drawable.ic_tofu_info, R.string.no_data_found, R.string.no_data_found_desc)
    }

    override fun goToConsentScreen(employerItem: EmployerItem) {
        // The result comes back to onActivityResult under ConsentActivity.REQUEST_CODE.
        ConsentActivity.startForResult(this, employerItem)
    }

    override fun goToMoreInfoScreen(fullDesc: String) {
        MoreInfoActivity.start(this, fullDesc)
    }

}
