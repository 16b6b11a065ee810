package com.syrira.realgreen.finddoctor.analytics

import com.brisavio.models.healthprovider.NetworkStatus
import com.brisavio.models.healthprovider.Physician
import com.brisavio.models.healthprovider.Practice
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.GeneralSearchAnalytics
import com.syrira.realgreen.core.util.analytics.event.TrackingEvent

/**
 * Find-a-doctor analytics helpers. Every event built here ends up carrying rg.fad_network.
 */
object FadAnalytics {

    private const val NO_NETWORK = "No Network"
    private const val NETWORK_INSIDE = "In-Network"
    private const val NETWORK_OUTSIDE = "Out-of-Network"

    /**
     * Reports a call to the physician
     */
    @JvmStatic
    fun reportCall(physician: Physician, practice: Practice) {
        attachCommonAttributes(AnalyticsCore.action("rg.callphysician"), physician, practice)
    }

    /**
     * Reports a view of the physician profile page
     */
    @JvmStatic
    fun reportProfilePage(physician: Physician, practice: Practice) {
        attachCommonAttributes(AnalyticsCore.pageView(physician.getFullName())
            .siteSectionAndContentType("FAD", "Profile"), physician, practice)
    }

    /**
     * Reports a find a doctor search
     */
    @JvmStatic
    fun reportSearch(term: String, type: GeneralSearchAnalytics.SearchType, networkStatus: NetworkStatus?) {
        // Search events carry only the network status, with no physician or practice attributes. A
        // null status is reported as "none".
        attackNetwork(GeneralSearchAnalytics.reportSearchAction("rg.fad", type, term,
                GeneralSearchAnalytics.SearchContent.SEARCH_FAD), networkStatus)
    }

    /**
     * Tags the map page view with FAD as both its site section and its consult type.
     */
    @JvmStatic
    fun trackMapAnalytics(){
        AnalyticsCore.pageView("Map").customParam("rg.sitesection", "FAD").customParam("rg.consulttype", "FAD")

    }

    /**
     * Attach a physician information and a practice
     * @param event this is the tracking event instance
     * @param physician physician which provide information
     * @param practice practice which provide information
     * @return this same tracking event
     */
    private fun attachCommonAttributes(event: TrackingEvent, physician: Physician, practice: Practice): TrackingEvent {
        // Only the first augmentation entry's sponsors are used, joined with commas. For example,
        // ["A", "B"] gives "A,B".
        var sponsorshipValue = ""
        // Stays "none" when there is no augmentation, the first entry has no data or sponsors, or
        // the list joins to an empty string.
        var sponsorsValue = "none"
        val augmentation = physician.getAugmentation()
        if (augmentation?.isNotEmpty() == true) {
            if (augmentation.getOrNull(0)?.data != null) {
                if (augmentation[0].data?.sponsors != null) {
                    val sponsors = augmentation[0].data!!.sponsors!!
                    sponsorshipValue = sponsors.joinToString(",")
                }
            }
            if (sponsorshipValue != null && !sponsorshipValue.isEmpty()) sponsorsValue = sponsorshipValue
        }
        return attackNetwork(event.customParam("rg.physicianname", physician.getFullName())
            .customParam("rg.physicianorg", practice.name)
            .customParam("rg.npi", physician.getNpi())
            .customParam("rg.sponsorship", sponsorsValue), physician.getNetworkStatus())
    }

    /**
     * Attach the network status
     * @param event this is the tracking event instance
     * @param networkStatus the network status
     * @return this same tracking event
     */
    private fun attackNetwork(event: TrackingEvent, networkStatus: NetworkStatus?): TrackingEvent {
        // A missing or unmapped status is sent as "none", never left out.
        return event.customParam("rg.fad_network", toAnalyticsValue(networkStatus))
    }

    /**
     * Maps the network status to its analytics value
     * @param source the network status to be mapped
     * @return the analytics value, "none" when the status is missing or unknown
     */
    private fun toAnalyticsValue(source: NetworkStatus?): String {
        // The else branch covers null and any status not listed, so the result is never null.
        return when (source) {
            NetworkStatus.NO_NETWORK -> NO_NETWORK
            NetworkStatus.NETWORK_INSIDE -> NETWORK_INSIDE
            NetworkStatus.NETWORK_OUTSIDE -> NETWORK_OUTSIDE
            else -> "none"
        }
    }
}
