/*
 * Contract the profile presenter drives: details plus three optional contact rows.
 */
package com.syrira.realgreen.benefits.presentation.profile.ui

import com.syrira.realgreen.core.mvp.MvpView

interface BenefitsProfileView : MvpView {

    fun setData(displayName: String?, description: String?, imageUrl: String?)

    /**
     * A null linkTest makes the fragment show externalLinkUrl instead.
     */
    fun setupExternalLink(linkTest: String?, externalLinkUrl: String)

    fun setupPhoneCall(phoneNumber: String)

    fun setupMail(email: String)
}
