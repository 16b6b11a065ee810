/*
 * Holds an access and refresh token pair and an account id parsed by Gson, plus an expiry instant
 * in epoch milliseconds that isExpired compares against now.
 */
package com.syrira.sso.models

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class Ticket {
    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("account_id")
    val accountId: String? = null

    @SerializedName("expires_in")
    val tokenExpirationSeconds: Int? = null
    var expirationInstant: Long? = null

    var passwordChangeReason: PasswordChangeReasonType? = null

    val isExpired: Boolean
        get() {
            val now = DateTime(DateTimeZone.UTC).toInstant().millis
            // Expired only once current UTC millis strictly pass the instant. Equal means still
            // valid, and a null instant throws NullPointerException.
            return now - expirationInstant!! > 0
        }
}
