/*
 * Builds one sponsor's benefit products into an ordered list of header rows and sends each tapped
 * product to the right screen. attachView prepares the list and logs a page view. getSponsorsList
 * merges two filtered views of the sponsor's product list with a top row built from the benefit
 * feed hook. selectOption then picks a rewards page, a profile view, a deep link or a browser for
 * the tapped product. getSyriRaSponsoredList sets isRewardType on a product, and both the reward
 * grouping and selectOption read that flag.
 */
package com.syrira.realgreen.benefits.presentation.home.presenter

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.model.SponsorProductsPair
import com.syrira.realgreen.benefits.presentation.home.ui.SponsorProductsListMvpView
import com.syrira.realgreen.benefits.utils.BenefitsUtils
import com.syrira.realgreen.benefits.utils.getProductDetailValue
import com.syrira.realgreen.benefits.utils.withCommonParams
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.UndefinedDestination

class SponsorProductsListPresenter(
        private val advocacyEnabled: Boolean,
        private val benefitHookResponse: BenefitFeedHook,
        private val sponsorProductsPair: SponsorProductsPair) : BasePresenter<SponsorProductsListMvpView>() {

    /**
     * Read once on first use and shared by both list helpers, so isRewardType set on these Product
     * objects stays set across later calls.
     */
    private val list by lazy { sponsorProductsPair.productList }

    override fun attachView(mvpView: SponsorProductsListMvpView?) {
        super.attachView(mvpView)
        mvpView?.initProductsList()

        AnalyticsCore
                .pageView("Benefits|Listing")
                .siteSectionAndContentType("Benefits")
    }

    private fun isShowProfile(productUpdate: Product): Boolean {
        // The trailing == true makes a null productDetails count as not informational.
        return productUpdate.productDetails?.any { productDetail -> productDetail.key == "benefitType" && productDetail.value == "informational" } == true
    }

    /**
     * The result always has one top entry, then reward rows, then all other rows, with each group
     * ordered by product displayName.
     */
    fun getSponsorsList(healthcareTitle:String = "", localSponsorTitle:String): List<HeaderProduct> {
        val syriRaSponsoredList = getSyriRaSponsoredList()
        val headerSyriRaSponsoredList = BenefitsUtils.convertProductsToHeadersProducts(syriRaSponsoredList, isSyriraSponsor = true)
        val othersSponsoredList = getOthersSponsoredList()
        val headerOthersSponsoredList = BenefitsUtils.convertProductsToHeadersProducts(othersSponsoredList, isSyriraSponsor = false)
        val healthCareSponsorList = BenefitsUtils.convertBenefitsToHeaderProducts(
            benefitHookResponse,
            advocacyEnabled,
            healthcareTitle,
            localSponsorTitle)
        val list = mutableListOf<HeaderProduct>()

        // Joining and re-sorting drops the reward-first order that getSyriRaSponsoredList built;
        // the rewards filter below restores it.
        val total = headerSyriRaSponsoredList+headerOthersSponsoredList

        // sortedBy is stable and places null keys first, so entries without a product or
        // displayName lead the sort and end up in others.
        val sortedList = total.sortedBy { it.product?.displayName }

        // Rewards come from the Syrira list only, because only getSyriRaSponsoredList sets
        // isRewardType.
        val rewards = sortedList.filter { it.product?.isRewardType == true }

        // Entries whose product is null land here, since null != true.
        val others = sortedList.filter { it.product?.isRewardType != true }

        // A header row with no product, titled by localSponsorTitle and flagged with
        // containsHeader.
        val healthCareTitle = HeaderProduct(null,
            null,
            false,
            localSponsorTitle,
            null,
            containsHeader = true)

        // The health care header is only shown when advocacy is on and there are hooks to show
        if (advocacyEnabled && benefitHookResponse.benefiFeedHookList?.isNotEmpty() == true){
            // healthCareSponsorList is built on every call but only added on this branch.
            list.add(healthCareSponsorList)
            list.addAll(rewards)
            list.addAll(others)
        } else {
            // Without advocacy hooks, a plain header with the local sponsor title takes the top
            // slot.
            list.add(healthCareTitle)
            list.addAll(rewards)
            list.addAll(others)
        }

        return list
    }

    private fun getSyriRaSponsoredList(): List<Product> {
        // Keeps every type except sponsored and challenges, sorted by name; for example, rewards
        // "B", rewards "A" and info "C" give A, B, C.
        val syriRaProducts = list.filter { it.productType !in arrayListOf("sponsored", "challenges") }
            .sortedBy { it.displayName }
        // Only the first rewards product by name is kept, and the rest are filtered out below; in
        // the example, A is kept and B is dropped.
        val rewardProduct = syriRaProducts.firstOrNull { it.productType == "rewards" }
        // This mutates the shared Product, so the flag persists beyond this call.
        rewardProduct?.isRewardType = true
        val nonRewardProducts = syriRaProducts.filter { it.productType != "rewards" }.toList()
        return rewardProduct?.let {
            listOf(it) + nonRewardProducts
        } ?: nonRewardProducts
    }

    private fun getOthersSponsoredList(): List<Product> {
        // Challenges products are in neither helper list, so they never appear in getSponsorsList.
        return list.filter { it.productType == "sponsored" }.sortedBy { it.displayName }
    }

    /**
     * Renames each informational item in place to its productHyperlinkText, keeping the old
     * displayName when that text is null.
     */
    fun correctInformationalRecords(list: List<Product>) {
        list.forEach { item ->
            item.productDetails?.filter { it.key == "benefitType" && it.value == "informational" }?.takeIf { it.isNotEmpty() }?.let {
                item.displayName = item.productHyperlinkText ?: item.displayName
            }
        }
    }

    fun selectOption(product: Product, isSyriraSponsor: Boolean) {
        // Checked first, so a reward product never reaches the profile or link branches.
        if (product.isRewardType){
            mvpView.openRewardsPage()
            return
        }
        if (isShowProfile(product)){
            callAnalyticsForProfile(product.displayName)
            mvpView.openProfileView(product)
        } else {
            // The web path logs both a siteexit and a view_benefit event before opening the link.
            getWebLink(product).let {
                callAnalyticsForWeb(product.displayName, it)
                callAnalyticsForProfile(product.displayName)
                // Syrira links may map to in-app screens, while other sponsors' links always
                // leave the app.
                if (isSyriraSponsor) {
                    openSmartLink(it)
                } else {
                    mvpView.openInExternalWebBrowser(it)
                }
            }
        }
    }

    private fun openSmartLink(url: String) {
        val destination = DeepLinkDispatcher.parse(url)
        // UndefinedDestination means the URL matched no in-app screen, so it opens in the internal
        // browser instead.
        if (destination is UndefinedDestination) {
            mvpView.openInInternalWebBrowser(url)
        } else {
            mvpView.openDeepLink(destination)
        }
    }

    /**
     * Sponsored products use the externalLink detail and every other type uses cta.
     */
    private fun getWebLink(productUpdate: Product) = if (productUpdate.productType == "sponsored") productUpdate.getProductDetailValue("externalLink") else productUpdate.getProductDetailValue("cta")

    private fun callAnalyticsForProfile(title: String?) {
        AnalyticsCore
                .action("view_benefit")
                .withCommonParams(title ?: "unknown", sponsorProductsPair.sponsor.name)
    }

    private fun callAnalyticsForWeb(title: String?, link: String?) {
        AnalyticsCore
                .action("siteexit")
                .withCommonParams(title ?: "unknown", sponsorProductsPair.sponsor.name)
                .customParam("rg.link", link)
    }

    fun getTitleImageData(): Pair<String?, String?> {
        val sponsor = sponsorProductsPair.sponsor
        // The sponsor name is returned only together with a logo URL; without one, both values are
        // null.
        sponsor.benefitsHubLogo?.imageUrl?.let {
            return Pair(sponsor.name, it)
        }
        return Pair(null, null)
    }
}
