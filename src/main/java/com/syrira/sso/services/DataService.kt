/*
 * Declares Retrofit endpoints on the user data routes: an avatar lookup by email query, and a POST
 * that records terms-and-conditions acceptance for an account id. Both declare a raw JsonObject
 * result that callers parse themselves.
 */
package com.syrira.sso.services

import com.brisavio.remote.RemoteException
import com.google.gson.JsonObject
import com.syrira.sso.services.SSOBaseService.AcceptTermsAndConditionsRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DataService {
    @Throws(RemoteException::class)
    @GET("/user")
    fun getUserAvatar(@Query("email") email: String): JsonObject;

    @Throws(RemoteException::class)
    @POST("/user/{id}/account-details")
    fun acceptTermsAndConditions(@Path("id") accountId: String?,
                                 @Body requestBody: AcceptTermsAndConditionsRequest)
            : JsonObject;
}
