/*
 * Resolves customer support locations. Each public getter hands one CustomerSupportSubType to
 * providePath. providePath asks NetworkConfiguration for the CUSTOMER_SUPPORT path under that
 * sub-type's key, and when that lookup gives null it falls back to the CUSTOMER_SUPPORT host.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.network.NetworkConfiguration

class NetworkConfigurationUtils {
    fun getAutomaticTrackingCustomerSupportPath(networkConfiguration: NetworkConfiguration): String? {
        return providePath(networkConfiguration, CustomerSupportSubType.AUTOMATIC_TRACKING)
    }

    fun getDevicesAndApplicationsSupportCustomerSupportPath(networkConfiguration: NetworkConfiguration): String? {
        return providePath(networkConfiguration, CustomerSupportSubType.DEVICES_AND_APPLICATIONS_SUPPORT)
    }

    fun getNoAuthCustomerSupportPath(networkConfiguration: NetworkConfiguration): String? {
        return providePath(networkConfiguration, CustomerSupportSubType.NO_AUTH)
    }

    fun getLivingInGreenScaleTrackerCustomerSupportPath(networkConfiguration: NetworkConfiguration): String? {
        return providePath(networkConfiguration, CustomerSupportSubType.LIVING_IN_THE_GREEN)
    }

    /**
     * For example, NO_AUTH looks up the "noAuth" path; if getPath returns null, the caller gets
     * the customer support host instead of a specific page.
     */
    private fun providePath(networkConfiguration: NetworkConfiguration, customerSupportSubType: CustomerSupportSubType): String {
        val path = networkConfiguration.getPath(NetworkConfigurationType.CUSTOMER_SUPPORT, customerSupportSubType.path)
        return path ?: networkConfiguration.getHostForFeature(NetworkConfigurationType.CUSTOMER_SUPPORT)
    }

    /**
     * Each value is passed as-is as the path name to getPath. A name with no matching entry makes
     * getPath return null, which sends providePath to the host fallback.
     */
    private enum class CustomerSupportSubType(val path: String) {
        AUTOMATIC_TRACKING("automaticTracking"),
        DEVICES_AND_APPLICATIONS_SUPPORT("devicesAndApplicationsSupport"),
        NO_AUTH("noAuth"),
        LIVING_IN_THE_GREEN("livingInTheGreen")
    }
}
