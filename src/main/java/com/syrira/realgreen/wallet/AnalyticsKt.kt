/*
 * Reports page views for a Walmart wallet card's details, transactions and restrictions pages.
 * Each page name joins the card's group and type, with only the first letter capitalized, plus a
 * title and an optional suffix, using " - ". The content type is the group and type alone. For
 * example, group "health", type "otc" and title "Balance" give the page "Health - Otc - Balance -
 * Transactions" on the transactions page. The JvmName puts these functions in class AnalyticsKt
 * for Java callers.
 */
@file:JvmName("AnalyticsKt")

package com.syrira.realgreen.wallet

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.wallet.model.WalmartCardDetail
import com.syrira.realgreen.wallet.model.WalmartWalletCard

/**
 * If details or its title is null, string concatenation writes the text "null" into the page name.
 */
fun reportWalmartDetailsPage(walmartWalletCard: WalmartWalletCard) {
    AnalyticsCore
            .pageView(
                    walmartWalletCard.group.capitalize() + " - " + walmartWalletCard.type.capitalize() + " - " + walmartWalletCard.details?.title)
            .siteSectionAndContentType(
                    Analytics.Pages.Sections.HEALTH_WALLET,
                    walmartWalletCard.group.capitalize() + " - " + walmartWalletCard.type.capitalize())
}

fun reportWalmartTransactionPage(walletCard: WalmartWalletCard, walmartPurse: WalmartCardDetail.Purse) {
    AnalyticsCore
            .pageView(
                    walletCard.group.capitalize()
                            + " - " + walletCard.type.capitalize()
                            + " - " + walmartPurse.title
                            + " - " + Analytics.Name.TRANSACTIONS
            )
            .siteSectionAndContentType(
                    Analytics.Pages.Sections.HEALTH_WALLET,
                    walletCard.group.capitalize() + " - " + walletCard.type.capitalize()
                    )
}

/**
 * A null purse makes its title part appear as "null" in the page name.
 */
fun reportWalmartRestrictionPage(walletCard: WalmartWalletCard, walmartPurse: WalmartCardDetail.Purse?) {
    AnalyticsCore
            .pageView(
                    walletCard.group.capitalize()
                            + " - " + walletCard.type.capitalize()
                            + " - " + walmartPurse?.title
                            + " - " + Analytics.Name.RESTRICTIONS
            )
            .siteSectionAndContentType(
                    Analytics.Pages.Sections.HEALTH_WALLET,
                    walletCard.group.capitalize()
                            + " - " + walletCard.type.capitalize()
            )
}
