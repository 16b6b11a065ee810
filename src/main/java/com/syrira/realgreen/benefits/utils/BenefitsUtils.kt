/*
 * Holds string keys shared by the benefits screens, along with small helpers that build page
 * names, pick a product's image URL and wrap products or the feed hook into HeaderProduct rows.
 * getImageUrl depends on getProductDetailValue from the companion extension file. The rg.* keys
 * serve as analytics parameter names in withCommonParams there.
 */
package com.syrira.realgreen.benefits.utils

import com.syrira.realgreen.benefits.model.BenefitFeedHook
import com.syrira.realgreen.benefits.model.HeaderProduct
import com.syrira.realgreen.benefits.model.Product

/**
 * Utility object for benefits-related constants and helper methods.
 */
object BenefitsUtils {

    /**
     * Page names join a section and a subsection with "|", the same form getProfilePageName
     * builds.
     */
    const val LISTING_PAGE_NAME: String = "Benefits|Listing"
    const val SPONSORS_PAGE_NAME: String = "Benefits|Sponsor"
    const val BENEFITS: String = "Benefits"
    const val UNKNOWN: String = "unknown"
    /**
     * Keys starting with rg. are custom analytics parameter names. RG_BENEFIT, RG_BENEFIT_SPONSOR
     * and RG_SITE_SECTION are set by withCommonParams.
     */
    const val RG_PAGE_NAME: String = "rg.pagename"
    const val RG_BENEFIT: String = "rg.benefit"
    const val BENEFIT_SPONSOR: String = "benefit_sponsor"
    const val RG_BENEFIT_SPONSOR: String = "rg.benefitsponsor"
    const val RG_SITE_SECTION: String = "rg.sitesection"
    const val BENEFIT_TYPE: String = "benefitType"
    const val REWARDS: String = "rewards"
    const val DISPLAY_SUB_TEXT: String = "displaySubText"
    /**
     * Compared against Product.productType in getImageUrl to choose the logo key.
     */
    const val SPONSORED_KEY: String = "sponsored"
    const val INFORMATIONAL: String = "informational"
    const val DESCRIPTION: String = "description"
    /**
     * THUMBNAIL_URL_KEY and LOGO_KEY are productDetails keys read through getProductDetailValue.
     */
    const val THUMBNAIL_URL_KEY: String = "thumbnailUrl"
    const val EXTERNALLINK_KEY: String = "externalLink"
    const val RG_LINK: String = "rg.link"
    const val EXTERNAL_LINK_KEY: String = "external link"
    const val SITE_EXIT: String = "siteexit"
    const val LOGO_KEY: String = "logo"
    const val PHONE_KEY: String = "phone"
    const val EMAIL_KEY: String = "email"
    const val CHALLENGES: String = "challenges"
    const val VIEW_BENEFIT: String = "view_benefit"
    const val CTA_KEY: String = "cta"
    const val RG_CTA_NAME: String = "rg.ctaname"
    const val CTA_ACTION: String = "cta_action"

    /**
     * Example: "Acme" gives "Benefits|Acme", and null gives "Benefits|unknown".
     */
    fun getProfilePageName(sponsorName: String?): String = "$BENEFITS|${sponsorName
            ?: UNKNOWN}"

    /**
     * A product of type "sponsored" uses its logo detail, and any other type uses thumbnailUrl. If
     * the chosen key is missing, the result is an empty string, not null.
     */
    fun getImageUrl(product: Product): String = product.getProductDetailValue(
            if (product.productType == SPONSORED_KEY) LOGO_KEY else THUMBNAIL_URL_KEY)

    /**
     * Every header gets the same isSyriraSponsor flag. An empty list gives an empty list.
     */
    fun convertProductsToHeadersProducts(productList: List<Product>,
                                         isSyriraSponsor: Boolean): List<HeaderProduct> {
        // Only product and isSyriRaSponsor are set, so the other HeaderProduct fields take their
        // defaults.
        return productList.map { product ->
            HeaderProduct(product = product,
                    isSyriRaSponsor = isSyriraSponsor)
        }
    }

    /**
     * Builds one header holding the feed hook's pair list. The advocacy flag is stored as
     * advocacyEnabled.
     */
    fun convertBenefitsToHeaderProducts(benefitFeedHook: BenefitFeedHook,
                                        advocacy: Boolean,
                                        healthcareTitle: String,
                                        localSponsorTitle: String): HeaderProduct {
        // The feed hook itself is not kept, only its benefiFeedHookList.
        return HeaderProduct(benefitFeed = benefitFeedHook.benefiFeedHookList,
                advocacyEnabled = advocacy,
                title = healthcareTitle,
                additionalBenefitTitle = localSponsorTitle)
    }
}
