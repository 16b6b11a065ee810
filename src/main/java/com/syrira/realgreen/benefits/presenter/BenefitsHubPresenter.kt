/*
 * Loads the benefits feed hook and the benefits list together, then sends the view to a sponsor
 * list, one sponsor's products, a not-found page or an error page. initialize starts the work; the
 * zipped subscription is added with addDisposable. The converted pairs then go to
 * determineFinalDestination, which branches on destinationId. Every view call goes through
 * mvpView?, so nothing is shown if no view is attached.
 */
package com.syrira.realgreen.benefits.presenter

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.BenefitsResponse
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.repository.BenefitsHubRepository
import com.syrira.realgreen.benefits.view.BenefitsHubFragmentMvpView
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * An empty destinationId means no particular sponsor was asked for; otherwise it must match a
 * sponsor's sponsorKey. It is also the last path segment of getCurrentUrl.
 */
class BenefitsHubPresenter(private val benefitsRepository: BenefitsHubRepository,
                           private val destinationId: String) : BasePresenter<BenefitsHubFragmentMvpView>() {

    fun initialize() {

        // zip emits only after both requests succeed. If either fails, the error is logged
        // and the view shows the error page.
        addDisposable(Single.zip(benefitsRepository.getBenefitFeedHook().withDefaultSchedulers(),
                benefitsRepository.getBenefitsResponse().withDefaultSchedulers(),
                BiFunction { feedhook: BenefitFeedHook, benefitlist: BenefitsResponse ->
                    Pair(feedhook, benefitlist)
                }).subscribe({
            // In the zipped pair, first is the feed hook and second is the raw response, which
            // modifyResponse turns into sponsor/products pairs.
            val listOfSponsorProductsPairs = it.second.modifyResponse()
            determineFinalDestination(it.first, listOfSponsorProductsPairs)
        }, {
            L.e(it)
            mvpView?.showSomethingWentWrong(getCurrentUrl())
        }))
    }

    private fun determineFinalDestination(benefitHook: BenefitFeedHook,
                                          sponsorProductsPairs: List<SponsorProductsPair>) {
        // Example: destinationId "" takes the normal flow, while "abc" looks for the sponsor keyed
        // "abc".
        if (destinationId.isEmpty()) {
            followNormalFlow(benefitHook, sponsorProductsPairs)
        } else {
            navigateToSpecificSponsorProductsList(benefitHook, sponsorProductsPairs)
        }
    }

    private fun followNormalFlow(benefitHook: BenefitFeedHook,
                                 sponsorProductsPairs: List<SponsorProductsPair>) {
        mvpView?.apply {
            // Example: 0 pairs gives the error page, 1 pair opens that sponsor's products
            // directly, and 3 pairs show the sponsor list.
            when (sponsorProductsPairs.size) {
                0 -> showSomethingWentWrong(getCurrentUrl())
                1 -> gotoSponsorProductsList(benefitHook, sponsorProductsPairs.first())
                else -> gotoSponsorsList(benefitHook, sponsorProductsPairs.toTypedArray())
            }
        }
    }

    private fun navigateToSpecificSponsorProductsList(benefitHook: BenefitFeedHook,
                                                      sponsorProductsPairs: List<SponsorProductsPair>) {
        // If keys repeat, the first match wins. No match shows the not-found page rather than
        // falling back to the normal flow.
        val specifiedPair = sponsorProductsPairs.firstOrNull { it.sponsor.sponsorKey == destinationId }
        mvpView?.apply {
            if (specifiedPair == null) {
                showNotFound(getCurrentUrl())
            } else {
                gotoSponsorProductsList(benefitHook, specifiedPair)
            }
        }
    }

    /**
     * With an empty destinationId, the URL ends in "/you/benefits-hub/" with a trailing slash.
     */
    private fun getCurrentUrl(): String = "${queryCurrentFullRootUrl()}/you/benefits-hub/${destinationId}"
}
