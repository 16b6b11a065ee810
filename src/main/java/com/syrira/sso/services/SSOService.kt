/*
 * Wraps the authentication and account endpoints. Each method calls a remote service and passes
 * the raw result to provideExceptionIfAny. It throws whatever that returns, and otherwise parses
 * the JSON with Gson. login and register store the parsed ticket in ticketProvider before
 * rethrowing, even when the only error is a required password change. changePassword,
 * updatePassword, updateAccount and acceptTermsAndConditions read accountId from that stored
 * ticket, so a ticket must already be there. The service getters call the create methods again on
 * every access, with basic auth or a bearer token.
 */
package com.syrira.sso.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.JsonObject
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.services.SyriraServiceParams
import com.syrira.sso.models.Account
import com.syrira.sso.models.PasswordRulesResponse
import com.syrira.sso.models.Ticket
import com.syrira.sso.models.User

open class SSOService(params: SyriraServiceParams) : SSOBaseService(params) {

    @Throws(RemoteException::class)
    fun login(username: String?, password: String?) {
        val authService = service
        // A null username or password makes the `!!` throw NullPointerException before any request
        // is sent.
        val result = authService.login(LoginRequest(username!!, password!!))
        val ticket = ParsingUtil.getGson().fromJson(result, Ticket::class.java)

        val exception = provideExceptionIfAny(result, ticket.passwordChangeReason)
        // Keeping the ticket on PASSWORD_CHANGE_NEEDED lets the caller catch that exception and
        // still call changePassword, which reads accountId from the stored ticket.
        if (exception == null || exception.code == RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED) {
            ticketProvider!!.ticket = ticket
        }
        if (exception != null) {
            throw exception
        }
    }

    @Throws(RemoteException::class)
    fun register(account: Account?) {
        val result = service.register(account)
        val ticket = ParsingUtil.getGson().fromJson(result, Ticket::class.java)
        val exception = provideExceptionIfAny(result, ticket.passwordChangeReason)
        if (exception == null || exception.code == RemoteException.ErrorCode.PASSWORD_CHANGE_NEEDED) {
            ticketProvider!!.ticket = ticket
            // This runs only after the ticket is stored, because acceptTermsAndConditions reads
            // accountId from it.
            acceptTermsAndConditions()
        }
        if (exception != null) {
            throw exception
        }
    }

    @Throws(RemoteException::class)
    fun accountExists(email: String?): Boolean {
        val result = service.accountExists(email)
        val exception = provideExceptionIfAny(result)

        if (exception != null) {
            throw exception
        }

        // The body is parsed only after the error check, so its result flag is read only from
        // responses that passed.
        return ParsingUtil.getGson().fromJson(result, AccountExistsResult::class.java).result

    }

    /**
     * Every exception here is discarded, including a missing ticket, so register's outcome depends
     * only on the registration response.
     */
    private fun acceptTermsAndConditions() {
        try {
            val dataService = createDataService()
            getSSODataResponse(dataService.acceptTermsAndConditions(ticketProvider!!.ticket.accountId, AcceptTermsAndConditionsRequest(true)))
        } catch (ignored: Exception) {

        }
    }

    val account: Account
        @Throws(RemoteException::class)
        get() {
            val result = serviceWithBearerToken.getAccount()
            val exception = provideExceptionIfAny(result)

            if (exception != null) {
                throw exception
            }

            return ParsingUtil.getGson().fromJson(result, Account::class.java)
        }

    @Throws(RemoteException::class)
    fun getUserProfile(email: String): User {
        val dataService = createDataService()
        // The email is lowercased with the default locale before the lookup.
        val result = dataService.getUserAvatar(email.toLowerCase())

        val exception = provideExceptionIfAny(result)
        if (exception != null) {
            throw exception
        }

        val gson = ParsingUtil.getGson()
        try {
            // toString on a JsonElement yields JSON text with its quotes, so "result":"SUCCESS"
            // matches but "success" does not.
            if (result!!.get("result").toString().contentEquals("\"SUCCESS\"")) {
                return gson.fromJson(result.get("response") as JsonObject, User::class.java)
            } else {
                // The message is the raw JSON text of the error field, quotes included.
                throw RemoteException(result.get("error")
                        .toString(), RemoteException.ErrorCode.NOT_FOUND)
            }
        } catch (e: ClassCastException) {
            // A response field that is not a JSON object fails the cast above and is reported as
            // UNHANDLED.
            throw RemoteException(e.message, RemoteException.ErrorCode.UNHANDLED)
        }
    }

    @Throws(RemoteException::class)
    fun changePassword(newPassword: String?) {
        val exception = provideExceptionIfAny(serviceWithBearerToken
                .changePassword(ticketProvider!!.ticket.accountId, ChangePasswordRequest(newPassword!!)))
        if (exception != null) {
            throw exception
        }
    }

    fun updatePassword(password: String) {
        val exception = provideExceptionIfAny(serviceWithBearerToken
                .updatePassword(ticketProvider!!.ticket.accountId, UpdatePasswordRequest(password)))
        if (exception != null) {
            throw exception
        }

        // apply clears the reason on the same ticket object. The reassignment passes it through
        // ticketProvider's setter again.
        ticketProvider!!.ticket = ticketProvider!!.ticket.apply { this.passwordChangeReason = null }

    }

    @Throws(RemoteException::class)
    fun updateAccount(account: Account?) {
        val exception = provideExceptionIfAny(serviceWithBearerToken
                .updateAccount(ticketProvider!!.ticket.accountId, account))
        if (exception != null) {
            throw exception
        }
    }

    @Throws(RemoteException::class)
    fun getPasswordRulesForApplication(): PasswordRulesResponse {
        val result = service
                .getPasswordRules(authUrl + "/application/syrira-android")

        val exception = provideExceptionIfAny(result)
        if (exception != null) {
            throw exception
        }

        return ParsingUtil.getGson().fromJson(result, PasswordRulesResponse::class.java)
    }

    /**
     * The auth host and authorization are read from the network configuration on every access, not
     * cached.
     */
    private val authUrl: String
        get() = params.appConfiguration.networkConfiguration
                .getHostForFeature(NetworkConfigurationType.AUTH)

    private val basicAuth: String
        get() = params.appConfiguration.networkConfiguration
                .getAuthorizationForFeature(NetworkConfigurationType.AUTH)

    val service: AuthService
        get() = createService(authUrl, basicAuth, AuthService::class.java)

    val serviceWithBearerToken: AuthService
        get() = createServiceWithBearerToken(authUrl, AuthService::class.java)

    private fun createDataService(): DataService {
        return createDataService(DataService::class.java)
    }

}
