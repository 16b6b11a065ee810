/*
 * Reports health-profile screens and actions to AnalyticsCore, using the names kept in Analytics.
 * Page reports chain a page view with the shared section and content type. Save and delete actions
 * also attach the dependent id.
 */
@file:JvmName("AnalyticsKt")

package com.syrira.realgreen.feature_shp

import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.feature_shp.Analytics.Actions
import com.syrira.realgreen.feature_shp.Analytics.Pages
import com.syrira.realgreen.feature_shp.Analytics.Parameters

internal fun reportHealthProfilePage(dependentId: String?) {
    AnalyticsCore.pageView(Pages.HEALTH_PROFILE)
        .siteSectionAndContentType(Pages.Sections.HEALTH_PROFILE, Pages.ContentType.HEALTH_PROFILE)
        .customParam(Parameters.DEPENDENT_ID, dependentId)
}

internal fun reportViewProfilesPage() {
    AnalyticsCore.pageView(Pages.VIEW_PROFILES)
        .siteSectionAndContentType(Pages.Sections.HEALTH_PROFILE, Pages.ContentType.HEALTH_PROFILE)
}

/**
 * Unlike the other page reports, the page name is built at runtime from the shown question's text,
 * so each question counts as its own page.
 */
internal fun reportQuestion(questionText: String) {
    AnalyticsCore.pageView("portal.example | $questionText")
        .siteSectionAndContentType(Pages.Sections.HEALTH_PROFILE, Pages.ContentType.HEALTH_PROFILE)
}

internal fun reportAddProfile() {
    AnalyticsCore.action(Actions.ADD_PROFILE)
}

internal fun reportSaveProfile(dependentId: String? = null) {
    AnalyticsCore.action(Actions.SAVE_PROFILE)
        .customParam(Parameters.DEPENDENT_ID, dependentId)
}

internal fun reportProfileDeleted(dependentId: String? = null) {
    AnalyticsCore.action(Actions.DELETE_PROFILE)
        .customParam(Parameters.DEPENDENT_ID, dependentId)
}
