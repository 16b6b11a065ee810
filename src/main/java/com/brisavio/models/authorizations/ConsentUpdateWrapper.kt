/*
 * Groups a consent type and customer id with an optional employer id.
 */
package com.brisavio.models.authorizations

data class ConsentUpdateWrapper(
    val consentType: String,
    val customerId: String,
    val employerId: String?
)
