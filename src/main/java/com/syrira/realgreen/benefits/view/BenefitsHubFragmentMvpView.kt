/*
 * Callbacks the benefits hub presenter drives: two error outcomes that each carry a URL to open,
 * and two navigation outcomes for one sponsor's products or for several sponsors.
 */
package com.syrira.realgreen.benefits.view

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.core.mvp.MvpView

interface BenefitsHubFragmentMvpView : MvpView {
    fun showNotFound(url: String)
    fun showSomethingWentWrong(url: String)

    fun gotoSponsorProductsList(benefitHook: BenefitFeedHook, sponsorProductsPair: SponsorProductsPair)
    fun gotoSponsorsList(benefitHook: BenefitFeedHook, benefitsObjectList: Array<SponsorProductsPair>)
}
