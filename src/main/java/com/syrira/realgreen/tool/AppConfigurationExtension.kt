/*
 * Checks a hardcoded version name and number against the configuration's minimum supported
 * version.
 */
package com.syrira.realgreen.tool

import com.syrira.realgreen.core.configuration.AppConfiguration

fun AppConfiguration.isVersionSupported(): Boolean {
    val versionName = "4.21.0"
    return VersionNameUtil.isCurrentVersionSupported(versionName, 13718, minSupportedVersion)
}
