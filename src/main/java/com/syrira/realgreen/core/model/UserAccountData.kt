/*
 * Serializable value holding a user's profile fields, password, and access and refresh tokens;
 * mobileWeb defaults to the string "true".
 */
package com.syrira.realgreen.core.model

import java.io.Serializable

data class UserAccountData(
    val firstName: String,
    val lastName: String,
    val password: String,
    val gender: String,
    val email: String,
    val country: String,
    var dateOfBirth: String,
    val mobileWeb: String = "true",
    val postalCode: String,
    val accessToken: String,
    val accountId: String,
    val refreshToken: String
) : Serializable
