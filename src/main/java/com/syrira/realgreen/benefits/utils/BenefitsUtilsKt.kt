/*
 * Extension helpers for benefits. One looks up a product detail value by key; the other tags an
 * analytics event with the benefit title, the sponsor and the benefits site section.
 */
@file:JvmName("BenefitsUtilsKt")

package com.syrira.realgreen.benefits.utils

import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.core.util.analytics.event.ActionEvent

/**
 * The first entry with a matching key wins. A null details list, no match or a null value all give
 * "".
 */
fun Product.getProductDetailValue(key: String): String =
        this.productDetails?.firstOrNull { it.key == key }?.value ?: ""

fun ActionEvent.withCommonParams(title: String,
                                 sponsorName: String?): ActionEvent {
    // The sponsorName is passed through even when null, and the site section is always "Benefits".
    return this.customParam(BenefitsUtils.RG_BENEFIT, title)
            .customParam(BenefitsUtils.RG_BENEFIT_SPONSOR, sponsorName)
            .customParam(BenefitsUtils.RG_SITE_SECTION, BenefitsUtils.BENEFITS)
}
