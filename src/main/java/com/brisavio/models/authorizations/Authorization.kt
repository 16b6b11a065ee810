/*
 * Holds one authorization: its nullable texts and the consents listed under it.
 */
package com.brisavio.models.authorizations

data class Authorization(
        val authorizationType: String?,
        val description: String?,
        val consents: List<Consent>?,
        val fullDescription: String?,
        val title: String?
)
