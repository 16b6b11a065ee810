/*
 * Builds analytics events for the health wallet screens through AnalyticsCore. A page view starts
 * with pageView and is tagged with a site section and content type. An action starts with action,
 * gets the wallet site section and may get custom parameters. Most functions return the built
 * event to the caller, but reportWalletPage and reportShowInsuranceCardPage do not return it.
 * Labels come from the Analytics constants, except the deep-link section and the card detail page
 * name, which is assembled from the card's fields.
 */
@file:JvmName("AnalyticsKt")

package com.syrira.realgreen.presenter.healthwallet

import android.os.Bundle
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.event.ActionEvent
import com.syrira.realgreen.core.util.analytics.event.PageViewEvent
import com.syrira.realgreen.core.util.replaceHyphen
import com.syrira.realgreen.wallet.model.AnthemWalletCard
import com.syrira.realgreen.wallet.model.InsuranceCardWalletCard
import com.syrira.realgreen.wallet.model.RxWalletCard

/**
 * Bundle key read by reportWalletPage; a null bundle or a missing key both count as false.
 */
private const val KEY_AS_DEEP_LINK = "key_as_deep_link"

fun reportWalletPage(arguments: Bundle?) {
    // Opened from a deep link, the wallet is reported under the timeline section
    val isDeeplink = arguments?.getBoolean(KEY_AS_DEEP_LINK, false) ?: false
    // Both branches keep WALLET_LIST as the page name; only the site section passed next differs.
    val siteSection = if (isDeeplink)
        "Timeline"
    else
        Analytics.Pages.WALLET_LIST

    AnalyticsCore
        .pageView(Analytics.Pages.WALLET_LIST)
        .siteSectionAndContentType(siteSection, Analytics.Pages.ContentType.WALLET)
}

fun reportTooltipImpression(title: String): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.TOOLTIP_IMPRESSION)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
        .customParam(Analytics.Actions.Parameters.TOOLTIP_TITLE, title)
        .customParam(Analytics.Actions.Parameters.TOOLTIP_TYPE, Analytics.Actions.Values.HEALTH_WALLET)
}

fun reportTooltipClickImpression(title: String): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.TOOLTIP_CLICK)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
        .customParam(Analytics.Actions.Parameters.TOOLTIP_TITLE, title)
        .customParam(Analytics.Actions.Parameters.TOOLTIP_TYPE, Analytics.Actions.Values.HEALTH_WALLET)
}

fun reportAddInsuranceCardPage(): PageViewEvent {
    return AnalyticsCore
        .pageView(Analytics.Pages.ADD_CARD)
        .siteSectionAndContentType(Analytics.Pages.Sections.WALLET, Analytics.Pages.ContentType.WALLET)
}

/**
 * The page name is the capitalized group, the type passed through replaceHyphen, then a third
 * part: the given id for insurance cards, or the card title for the other two kinds. For example,
 * group "medical" and id "42" give "Medical - <type> - 42". Any other object, including null,
 * gives an empty page name.
 */
fun reportShowInsuranceCardPage(walletCard: Any?, id: String?) {
    val insuranceName = when (walletCard) {
        is InsuranceCardWalletCard -> walletCard.group.capitalize() + " - " + replaceHyphen(walletCard.type) + " - " + id
        is AnthemWalletCard -> walletCard.group.capitalize() + " - " + replaceHyphen(walletCard.type) + " - " + walletCard.title
        is RxWalletCard -> walletCard.group.capitalize() + " - " + replaceHyphen(walletCard.type) + " - " + walletCard.title
        else -> ""
    }

    AnalyticsCore
        .pageView(insuranceName)
        .siteSectionAndContentType(Analytics.Pages.Sections.WALLET, Analytics.Pages.ContentType.WALLET)
}

fun reportEditInsuranceCardPage(): PageViewEvent {
    return AnalyticsCore
        .pageView(Analytics.Pages.EDIT_CARD)
        .siteSectionAndContentType(Analytics.Pages.Sections.WALLET, Analytics.Pages.ContentType.WALLET)
}

/**
 * The count is sent as its decimal string, so 3 becomes "3".
 */
fun reportNewInsuranceCardImpression(count: Int): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.WALLET_CARD_IMPRESSION)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
        .customParam(Analytics.Actions.Parameters.CARD_COUNT, count.toString())
}

fun reportNewInsuranceCardSaved(cardId: String): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.SAVE_CARD)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
        .customParam(Analytics.Actions.Parameters.WALLET_CARD_ID, cardId)
}

fun reportInsuranceCardDeleted(cardId: String): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.DELETE_CARD)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
        .customParam(Analytics.Actions.Parameters.WALLET_CARD_ID, cardId)
}

/**
 * Carries only the site section, with no custom parameters.
 */
fun reportAddInsuranceCardAction(): ActionEvent {
    return AnalyticsCore
        .action(Analytics.Actions.ADD_CARD)
        .addSiteSection(Analytics.Pages.Sections.WALLET)
}
