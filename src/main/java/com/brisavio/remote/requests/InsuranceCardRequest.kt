package com.brisavio.remote.requests

import java.io.Serializable

/**
 * [InsuranceCardRequest] carries the owner, title and type of an [InsuranceCard].
 */
data class InsuranceCardRequest(
    val owner: Owner,
    val title: String,
    val type: String
)  : Serializable
