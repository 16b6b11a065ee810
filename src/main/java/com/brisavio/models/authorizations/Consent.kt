/*
 * Holds one consent's state; customer id, employer name and consent type are required, while the
 * other texts may be null.
 */
package com.brisavio.models.authorizations

data class Consent(
        val authorized: Boolean,
        val consent: String?,
        val disclaimer: String?,
        val employerId: String?,
        val customerId: String,
        val employerName: String,
        val consentType: String

)
