package com.syrira.realgreen.screen.auth.register.account.model

import com.syrira.sso.models.Gender
import java.io.Serializable
import org.joda.time.DateTime

/**
 * Helper class that contains the data entered on the register screen
 *
 */
data class RegistrationModel(
        val email: String,
        val countryCode: String,
        val password: String,
        val passwordConfirmation: String,
        val firstName: String,
        val lastName: String,
        val gender: Gender?,
        val birthDay: DateTime?,
        val zipCode: String
) : Serializable
