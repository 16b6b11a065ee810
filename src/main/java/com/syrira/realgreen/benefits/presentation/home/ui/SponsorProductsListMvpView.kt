/*
 * Defines the callbacks a sponsor products presenter uses to drive its screen: building the
 * product list and opening profiles, web pages, the rewards page and deep links.
 */
package com.syrira.realgreen.benefits.presentation.home.ui

import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.link.DeepLinkDestination

interface SponsorProductsListMvpView : MvpView {
    fun initProductsList()
    fun openInExternalWebBrowser(webLink: String)
    fun openInInternalWebBrowser(webLink: String)
    fun openProfileView(product: Product)
    fun openRewardsPage()
    fun openDeepLink(destination: DeepLinkDestination)
}
