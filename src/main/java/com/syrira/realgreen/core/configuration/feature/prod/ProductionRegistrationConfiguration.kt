package com.syrira.realgreen.core.configuration.feature.prod

import com.syrira.realgreen.core.configuration.feature.RegistrationConfiguration

/**
 * Holds information about the minimum age, which will be requested on Registration.
 */
internal class ProductionRegistrationConfiguration : RegistrationConfiguration {

    override val minimumAge: Int
        get() = minimumAgeValue.toInt()

    private lateinit var minimumAgeValue: Number
}
