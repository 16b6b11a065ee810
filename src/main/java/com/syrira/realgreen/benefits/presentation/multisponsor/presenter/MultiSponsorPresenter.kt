/*
 * Shows the benefit sponsors and turns a chosen sponsor name back into its sponsor/products pair.
 * When the view is attached, it passes the sponsors sorted by name to the view and logs a page
 * view. A selection logs an action and then asks the view to navigate with the feed hook and the
 * matching pair.
 */
package com.syrira.realgreen.benefits.presentation.multisponsor.presenter

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.presentation.multisponsor.ui.SponsorsListView
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.analytics.AnalyticsCore

class MultiSponsorPresenter(private val benefitHookResponse: BenefitFeedHook,
                            private val benefitsObjectArray: Array<SponsorProductsPair>
) : BasePresenter<SponsorsListView>() {

    /**
     * The array is copied into a list once, on first use, and that list serves both the initial
     * display and every later lookup.
     */
    private val response by lazy { benefitsObjectArray.toList() }

    override fun attachView(mvpView: SponsorsListView) {
        super.attachView(mvpView)
        initData()
        AnalyticsCore.pageView("Benefits|Sponsor").siteSectionAndContentType("Benefits")
    }

    private fun initData() {
        mvpView.loadData(response.map { it.sponsor }.sortedBy { it.name })
    }

    fun openBenefitsScreen(sponsorName :String){
        callAnalyticsAction(sponsorName)
        // The match is on name only: if two sponsors share a name, the first pair in array order
        // wins, and an unknown name ends quietly after the analytics call.
        val selectedSponsor = response.firstOrNull { it.sponsor.name == sponsorName }
        if (selectedSponsor != null){
            mvpView.gotoBenefitsHomeScreen(benefitHookResponse, selectedSponsor)
        }
    }

    private fun callAnalyticsAction(sponsorName: String) {
        AnalyticsCore.action("benefit_sponsor")
            .customParam("rg.benefitsponsor", sponsorName)
            .customParam("rg.sitesection", "Benefits")
    }
}
