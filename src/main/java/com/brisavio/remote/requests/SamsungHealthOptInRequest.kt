package com.brisavio.remote.requests

//TODO: check if we can reuse FitbitOptInRequest
data class SamsungHealthOptInRequest (
    val code: String,
    val redirectUri: String
)
