/*
 * Contract the authorizations presenter uses to drive its screen: toggling the loader, showing the
 * list, error, empty or upgrade state, and opening the consent or more-info screens;
 * AuthorizationsActivity implements it.
 */
package com.syrira.realgreen.host.settings.authorizations.screen

import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.model.authorization.EmployerItem
import com.syrira.realgreen.model.authorization.ListItem

interface AuthorizationsMvpView : MvpView {
    fun showLoader()

    fun hideLoader()

    fun showAuthorizationsList(items: ArrayList<ListItem>)

    fun showErrorView()

    fun showUpgradeView(userAccountData: UserAccountData, response: SponsorMatchResponse)

    fun showEmptyView()

    fun goToConsentScreen(employerItem: EmployerItem)

    fun goToMoreInfoScreen(fullDesc: String)
}
