/*
 * Acts as a routing stop for benefits. It creates a presenter from a new data repository and the
 * destination id in its arguments, and starts it at once. The presenter then calls back into one
 * of the view methods. Every outcome first pops this fragment off the navigation stack, then
 * either opens a web page or pushes a sponsor products list or a sponsors list. That keeps the hub
 * out of the back stack. Arguments should come from makeInstance or buildArguments so that the
 * DESTINATION_ID key matches.
 */
package com.syrira.realgreen.benefits.view

import android.os.Bundle

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.presentation.home.ui.SponsorProductsListFragment
import com.syrira.realgreen.benefits.presentation.multisponsor.ui.SponsorsListFragment
import com.syrira.realgreen.benefits.presenter.BenefitsHubPresenter
import com.syrira.realgreen.benefits.repository.BenefitsHubDataRepository
import com.syrira.realgreen.core.base.BaseFragment
import com.syrira.realgreen.core.base.EssentialFragment
import com.syrira.realgreen.core.navigation.getNavigationController
import com.syrira.realgreen.core.util.NavigatorCoreUtil

class BenefitsHubFragment : BaseFragment<BenefitsHubPresenter, BenefitsHubFragmentMvpView>(), BenefitsHubFragmentMvpView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no stored id, the presenter receives an empty string as the
        // destination id.
        presenter = BenefitsHubPresenter(BenefitsHubDataRepository(), arguments?.getString(DESTINATION_ID) ?: "")
        presenter?.initialize()
    }

    override fun showNotFound(url: String) {
        getNavigationController().popBack()
        NavigatorCoreUtil.toWebPage(requireContext(), url)
    }

    override fun showSomethingWentWrong(url: String) {
        // A failure is handled exactly like a not-found result: the hub is closed and the URL is
        // opened as a web page.
        showNotFound(url)
    }

    override fun gotoSponsorProductsList(benefitHook: BenefitFeedHook, sponsorProductsPair: SponsorProductsPair) {
        redirectTo(SponsorProductsListFragment.getInstance(benefitHook, sponsorProductsPair))
    }

    override fun gotoSponsorsList(benefitHook: BenefitFeedHook, benefitsObjectList: Array<SponsorProductsPair>) {
        redirectTo(SponsorsListFragment.getInstance(benefitHook, benefitsObjectList))
    }

    /**
     * Pops before pushing, so pressing back from the next screen skips the hub instead of running
     * it again.
     */
    private fun redirectTo(nexFragment: EssentialFragment) {
        val navigationController = getNavigationController()
        navigationController.popBack()
        navigationController.goToNextFragment(nexFragment)
    }

    companion object {

        private const val DESTINATION_ID = "DESTINATION_ID"

        @JvmStatic
        fun makeInstance(sponsorId: String = ""): BenefitsHubFragment {
            return BenefitsHubFragment().apply {
                arguments = buildArguments(sponsorId)
            }
        }

        @JvmStatic
        fun buildArguments(sponsorId: String): Bundle {
            return Bundle().apply {
                putString(DESTINATION_ID, sponsorId)
            }
        }
    }
}
