/*
 * Drives the authorizations settings screen. On attach it loads the authorizations from the
 * repository and flattens them into title, employer and description rows. It then shows that list,
 * an empty view or an error view. Row clicks open the consent screen for an unauthorized employer,
 * or a more-info screen for a description that has full text. A separate call chains the account
 * lookup into an eligibility check and passes the results to the upgrade view. Every subscription
 * goes to addDisposable, and every view call goes through mvpView, so a view must be attached
 * first.
 */
package com.syrira.realgreen.host.settings.authorizations.presenter

import com.brisavio.models.authorizations.Authorizations
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.UserDataUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.host.settings.authorizations.OrganisationsListAdapter
import com.syrira.realgreen.host.settings.authorizations.repository.AuthorizationsDataRepository
import com.syrira.realgreen.host.settings.authorizations.repository.AuthorizationsRepository
import com.syrira.realgreen.host.settings.authorizations.screen.AuthorizationsMvpView
import com.syrira.realgreen.model.authorization.DescriptionItem
import com.syrira.realgreen.model.authorization.EmployerItem
import com.syrira.realgreen.model.authorization.ListItem
import com.syrira.realgreen.model.authorization.TitleItem
import com.syrira.sso.models.Account

class AuthorizationsPresenter(private val repository: AuthorizationsRepository = AuthorizationsDataRepository())
    : BasePresenter<AuthorizationsMvpView>() {

    /**
     * super.attachView runs first so that mvpView is set before the fetch calls showLoader on it.
     */
    override fun attachView(mvpView: AuthorizationsMvpView) {
        super.attachView(mvpView)
        fetchAuthorizationsList()
    }

    fun refetchAuthorizationList(){
        fetchAuthorizationsList()
    }

    private fun fetchAuthorizationsList(){
        mvpView.showLoader()
        // doFinally hides the loader whether the request succeeds, fails or is disposed, so
        // neither subscriber branch needs to.
        addDisposable(withDefaultSchedulers(repository.getListOfAuthorizations())
            .doFinally { mvpView.hideLoader() }
            .subscribe(
                { result ->
                    if (result?.authorizations != null && result.authorizations.isNotEmpty()){
                        val listItems = convertAuthorizations(result)
                        // A non-empty response can still convert to nothing, for example when
                        // every authorization lacks a type or every consent fails to convert, so
                        // the empty view covers that case too.
                        if (listItems.isNotEmpty()){
                            mvpView.showAuthorizationsList(listItems)
                        } else {
                            mvpView.showEmptyView()
                        }
                    } else {
                        mvpView.showEmptyView()
                    }
                },
                {
                    mvpView.showErrorView()
                }
            )
        )
    }

    private fun convertAuthorizations(result: Authorizations): ArrayList<ListItem> {
        val listItems = ArrayList<ListItem>()
        for(authorization in result.authorizations) {
            // Authorizations without a type are skipped entirely, including their title and
            // description.
            authorization.authorizationType ?: continue

            val items = ArrayList<EmployerItem>()

            authorization.consents?.let { consents ->
                for(consent in consents) {
                    try {
                        items.add(EmployerItem(consentType = consent.consentType,
                                                customerId = consent.customerId,
                                                employerId = consent.employerId,
                                                employerTitle= consent.employerName,
                                                authorized = consent.authorized,
                                                consentTxt = consent.consent,
                                                disclaimer = consent.disclaimer,
                                                description = authorization.description))
                    } catch (ex: IllegalArgumentException) {
                        // skip consents that cannot be converted
                    }
                }
            }

            // Rows are added in the order title, employers, description. A title T with two
            // convertible consents and description D yields TitleItem, EmployerItem, EmployerItem,
            // DescriptionItem, while a group whose consents all fail adds no rows at all.
            if(items.isNotEmpty()) {
                authorization.title?.let { title ->
                    listItems.add(TitleItem(title))
                }

                listItems.addAll(items)

                authorization.description?.let { description ->
                    listItems.add(DescriptionItem(description, authorization.fullDescription, authorization.title))
                }
            }
        }

        return listItems
    }

    fun itemClicked(item: ListItem){
        // Clicks on already authorized employers, on descriptions without full text, or on any
        // other row type do nothing.
        if (item.type == OrganisationsListAdapter.ITEM && item is EmployerItem && !item.isAuthorized){
            mvpView.goToConsentScreen(item)
        } else if (item.type == OrganisationsListAdapter.DESC && item is DescriptionItem  && !item.fullDesc.isNullOrEmpty()){
            mvpView.goToMoreInfoScreen(item.fullDesc!!)
        }
    }

    fun checkBenefitsToDisplayUpgrade(){
        // The account is kept outside the chain because flatMap passes only the eligibility
        // response to the subscriber; it is assigned before checkEligibility runs.
        var account: Account? = null
        addDisposable(
            withDefaultSchedulers(repository.getAccount().flatMap {
                account = it
                repository.checkEligibility(UserDataUtil.getUserData(it, true))
            }).subscribe({ response ->
                if (account != null) {
                    val userData = UserDataUtil.getUserData(account!!, false)
                    mvpView.showUpgradeView(userData, response)
                }
            }, {
                // Failures are passed to L.e, and the view gets no call.
                L.e(it)
            })
        )
    }
}
