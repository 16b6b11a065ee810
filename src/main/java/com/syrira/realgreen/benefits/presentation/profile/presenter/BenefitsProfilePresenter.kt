/*
 * Fills the benefit profile screen from a single Product and sends its analytics. When a view
 * attaches, it pushes name, description and image, then turns on the phone, email and
 * external-link rows only for detail values that are non-empty, and finally records a page view.
 * The view calls back into the two analytics methods when the user taps those rows.
 */
package com.syrira.realgreen.benefits.presentation.profile.presenter

import com.syrira.realgreen.benefits.model.Product
import com.syrira.realgreen.benefits.presentation.profile.ui.BenefitsProfileView
import com.syrira.realgreen.benefits.utils.BenefitsUtils
import com.syrira.realgreen.benefits.utils.getProductDetailValue
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.util.analytics.AnalyticsCore

class BenefitsProfilePresenter(private val product: Product) :
    BasePresenter<BenefitsProfileView>() {

    override fun attachView(mvpView: BenefitsProfileView?) {
        super.attachView(mvpView)

        mvpView?.setData(
            product.displayName,
            product.getProductDetailValue("description"),
            BenefitsUtils.getImageUrl(product)
        )

        setupCallToSponsor()
        setupEmailToSponsor()
        setupExternalLinkToSponsor()

        AnalyticsCore.pageView(BenefitsUtils.getProfilePageName(product.displayName))
            .siteSectionAndContentType("Benefits")
    }

    private fun setupExternalLinkToSponsor() {
        val externalLinkText =
            product.getProductDetailValue("externalLink")

        // An empty detail value leaves the link row as the view had it; the same check guards the
        // phone and email rows below.
        if (externalLinkText.isNotEmpty()) {
            mvpView.setupExternalLink(product.productHyperlinkText, externalLinkText)
        }
    }

    private fun setupCallToSponsor() {
        val callSponsor = product.getProductDetailValue("phone")

        if (callSponsor.isNotEmpty()) {
            mvpView.setupPhoneCall(callSponsor)
        }
    }

    private fun setupEmailToSponsor() {
        val emailUrl = product.getProductDetailValue("email")

        if (emailUrl.isNotEmpty()) {
            mvpView.setupMail(emailUrl)
        }
    }

    /**
     * Records a call-to-action event tagged with the tapped action, the same page name as the page
     * view, the section, and the product's name and sponsor id.
     */
    fun callAnalyticsAction(action: String) {
        AnalyticsCore.action("cta_action")
            .customParam(
                "rg.ctaname",
                action
            )
            .customParam(
                "rg.pagename",
                BenefitsUtils.getProfilePageName(product.displayName)
            )
            .customParam(
                "rg.sitesection",
                "Benefits"
            )
            .customParam("rg.benefit", product.displayName)
            .customParam("rg.benefitsponsor", product.sponsorId)
    }

    fun callAnalyticsExit(url: String) {
        AnalyticsCore.action("siteexit").customParam(
            "rg.link",
            url
        )
    }
}
