package com.syrira.services

/** Container of the SSO Bearer token and the entity with accountId retrieved from the ticket */
data class CredentialTokens(val bearerToken: String, val entity: String)
