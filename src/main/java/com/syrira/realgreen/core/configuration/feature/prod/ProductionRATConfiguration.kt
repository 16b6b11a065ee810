/*
 * Holds an assessment id that must be set before it is read, or reading throws.
 */
package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.RATConfiguration

internal class ProductionRATConfiguration : RATConfiguration {
    override lateinit var assessmentId: String
}
