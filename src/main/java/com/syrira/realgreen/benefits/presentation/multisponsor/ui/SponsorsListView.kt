/*
 * The presenter uses this contract to drive the sponsors screen: one call shows the name-sorted
 * sponsors, and the other opens the chosen sponsor's products.
 */
package com.syrira.realgreen.benefits.presentation.multisponsor.ui

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.Sponsor
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.core.mvp.MvpView

interface SponsorsListView: MvpView {

    fun loadData(sponsorsList: List<Sponsor>)

    fun gotoBenefitsHomeScreen(benefitHook: BenefitFeedHook, response: SponsorProductsPair)
}
