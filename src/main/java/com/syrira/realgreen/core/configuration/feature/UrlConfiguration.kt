/*
 * Feature configuration that holds a single non-null link string, urlLink.
 */
package com.syrira.realgreen.core.configuration.feature

interface UrlConfiguration : FeatureConfiguration {
    val urlLink: String
}
