/*
 * Builds the app's fixed set of web pages, each pairing a path on the web app host with an
 * analytics page name and, where given, a site section; omitted sections fall back to the default
 * in WebPage. Two builders instead read a full URL from feature configuration and return null when
 * that feature has no URL. Two others return different page types, one for enrolment and one for a
 * fixed external site.
 */
package com.syrira.realgreen.core.util.webpage

import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.UrlConfiguration

object WebPageFactory {

    @JvmStatic
    fun newChallenges() = WebPage("/challenges", "Challenges", "Achieve")

    @JvmStatic
    fun newFinancialHealth() = WebPage(
        "/programs/FinancialHealthAssessment", "Financial Health"
    )

    @JvmStatic
    fun newEmailSubscriptions() = WebPage("/email-subscriptions", "Email Subscriptions")

    @JvmStatic
    fun newPrograms() = WebPage("/programs", "Programs")

    @JvmStatic
    fun newCoaching() = EnrolmentWebPage("/coaching", "Coaching")

    /**
     * Passing false skips the page view when the page is opened through open; opening as a deep
     * link still tracks.
     */
    @JvmStatic
    fun newIncentives(trackPage: Boolean = true) = WebPage(
        "/rewards-program", "Rewards program", trackPage = trackPage
    )

    @JvmStatic
    fun newFindFitnessCenter() = WebPage(
        "/find-a-fitness-center", "Discover", "Discover"
    )

    @JvmStatic
    fun newWindowChannel() = WebPage(
        "/window-channel-network", "Window Channel Network", "Discover"
    )

    @JvmStatic
    fun newMedicationPrices() = WebPage(
        "/drug-price/discover", "Medication Prices", "Discover"
    )

    @JvmStatic
    fun newCovid() = WebPage("/covid-19", "Discover", "Discover")

    @JvmStatic
    fun newCommunityWBI() = WebPage(
        "/programs/communitywbi", "Discover", "Discover"
    )

    /**
     * Returns null when the configuration for the type is missing, is not a URL configuration, or
     * has a null link, so callers must check before opening.
     */
    @JvmStatic
    private fun newExternalFeatureWebPage(
        featureConfigurationType: FeatureConfigurationType, generalAnalyticsPage: String
    ): WebPage? {
        val urlConfiguration = ConfigurationManager().configuration

        return (urlConfiguration.getFeatureConfiguration(
            featureConfigurationType
        ) as? UrlConfiguration)?.urlLink?.let {
            ExternalWebPage(webUrl = it, analyticsPage = generalAnalyticsPage)
        }
    }

    @JvmStatic
    fun newFriendsAndFamily() = newExternalFeatureWebPage(
        FeatureConfigurationType.FRIENDS_AND_FAMILY, "Friends and Family"
    )

    @JvmStatic
    fun newDocway() = newExternalFeatureWebPage(
        FeatureConfigurationType.DOCWAY, "Docway"
    )

    @JvmStatic
    fun newYourPath() = WebPage("/your-path", "Your Path", "Your Path")

    @JvmStatic
    fun newCombatingCovid19() = WebPage(
        "/combating-covid-19", "Combating Covid19", "Combating Covid19"
    )

    @JvmStatic
    fun newNurseTriage() = WebPage("/nurse-triage", "Nurse Triage", "Nurse Triage")

    /**
     * The code and code system become consecutive path segments; for example, codes A and B give a
     * path ending in /edit/A/B.
     */
    @JvmStatic
    fun newMedicationPrice(code: String, codeSystem: String) = WebPage(
        "/drug-price/medication-details/edit/$code/$codeSystem", "Medication Prices",
        "Health Profile"
    )

    @JvmStatic
    fun newDailyStrength() = ExternalWebPage("https://www.dailystrength.org", "Daily Strength")

}
