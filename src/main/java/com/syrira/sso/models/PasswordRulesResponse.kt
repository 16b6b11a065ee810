/*
 * Password policy returned by the server, in which every field may be null.
 */
package com.syrira.sso.models

data class PasswordRulesResponse(
    val complexityRules: List<ComplexityRule>?,
    val maxAge: Long?,
    val previousInvalid: Int?,
    val lockoutDurations: List<Long>?
)
