/*
 * User profile values, every one nullable.
 */
package com.syrira.sso.models

data class User(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: Gender?,
    val avatar: String?
)
