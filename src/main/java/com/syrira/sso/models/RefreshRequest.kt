/*
 * Body for a token refresh, where Gson writes the fixed grant_type next to the caller's
 * refresh_token.
 */
package com.syrira.sso.models

import com.google.gson.annotations.SerializedName

class RefreshRequest {
    @SerializedName("grant_type")
    val grantType = "refresh_token"
    @SerializedName("refresh_token")
    var refreshToken: String? = null
}
