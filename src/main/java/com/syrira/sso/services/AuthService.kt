/*
 * Declares Retrofit endpoints for reading, registering and updating accounts, password login and
 * rules, and OAuth2 token refresh. Every method but refreshTicket declares a JsonObject result for
 * the caller to parse, while refreshTicket hands back a Call that the caller must execute. Three
 * PATCH methods share /account/{id} and differ only in body type.
 */
package com.syrira.sso.services

import com.brisavio.remote.RemoteException
import com.google.gson.JsonObject
import com.syrira.sso.models.Account
import com.syrira.sso.models.RefreshRequest
import com.syrira.sso.services.SSOBaseService.ChangePasswordRequest
import com.syrira.sso.services.SSOBaseService.LoginRequest
import com.syrira.sso.services.SSOBaseService.UpdatePasswordRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {
    @Throws(RemoteException::class)
    @GET("/account/_self")
    fun getAccount(): JsonObject;

    /**
     * Same route as changePassword and updateAccount, told apart only by its UpdatePasswordRequest
     * body, and it declares no RemoteException.
     */
    @PATCH("/account/{id}")
    fun updatePassword(
        @Path("id") accountId: String?,
        @Body passwordRequest: UpdatePasswordRequest
    ): JsonObject;

    @Throws(RemoteException::class)
    @PATCH("/account/{id}")
    fun changePassword(
        @Path("id") accountId: String?,
        @Body request: ChangePasswordRequest
    ): JsonObject;

    @Throws(RemoteException::class)
    @PATCH("/account/{id}")
    fun updateAccount(@Path("id") accountId: String?, @Body account: Account?): JsonObject;

    @Throws(RemoteException::class)
    @POST("/account")
    fun register(@Body account: Account?): JsonObject;

    /**
     * The email goes in as a path segment, which Retrofit URL-encodes by default.
     */
    @Throws(RemoteException::class)
    @GET("/account/{email}/exists")
    fun accountExists(@Path("email") email: String?): JsonObject;

    /**
     * grant_type is fixed in the URL, so the credentials travel only in the LoginRequest body.
     */
    @POST("/access/?grant_type=password")
    fun login(@Body request: LoginRequest): JsonObject;

    // Password Rules
    @Throws(RemoteException::class)
    @GET("/password/rules")
    fun getPasswordRules(
        @Query("entity") entity: String,
        @Query("sponsor") sponsor: String? = null
    ): JsonObject;

    /**
     * The Accept header is chosen per call. The result is nullable, so it must be checked before
     * execute is called.
     */
    @Throws(RemoteException::class)
    @POST("/oauth2/token")
    fun refreshTicket(@Header("Accept") type: String?, @Body refreshRequest: RefreshRequest?): Call<JsonObject?>?;
}
