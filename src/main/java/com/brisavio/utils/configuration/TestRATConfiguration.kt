/*
 * RAT configuration for tests with a fixed default assessment id that can be overridden.
 */
package com.brisavio.utils.configuration

import com.syrira.realgreen.core.configuration.feature.RATConfiguration

class TestRATConfiguration(
    override val assessmentId: String = "1004385"
) : RATConfiguration
