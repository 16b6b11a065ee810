/*
 * Exposes url as urlLink; url must be assigned before urlLink is read, or reading throws.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.UrlConfiguration

internal class ProductionUrlConfiguration : UrlConfiguration {
    override val urlLink get() = url

    lateinit var url: String
}
