/*
 * Base for SSO service clients that turns JSON responses into RemoteExceptions and defines the
 * request and response shapes the service interfaces use. provideExceptionIfAny first maps a
 * password change reason to a PASSWORD_CHANGE_NEEDED exception and otherwise parses the JSON as an
 * SSOError. getSSODataResponse parses a data response and throws on a FAILURE result. Classes
 * declared inner need an enclosing service instance to be created.
 */
package com.syrira.sso.services

import com.brisavio.remote.RemoteException
import com.brisavio.remote.RemoteException.ErrorCode
import com.brisavio.remote.ServiceFactory.ServiceType
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.JsonObject
import com.syrira.services.SyriraService
import com.syrira.services.SyriraServiceParams
import com.syrira.sso.models.PasswordChangeReasonType
import com.syrira.sso.models.SSOError

/**
 * A null params throws NullPointerException before the superclass constructor runs.
 */
open class SSOBaseService(params: SyriraServiceParams?) : SyriraService(params!!) {
    override fun getServiceType(): ServiceType {
        return ServiceType.SSO
    }

    /**
     * Returns the exception rather than throwing it. Any of the three listed reasons wins over
     * whatever error the JSON holds, while null or any other reason defers to the JSON.
     */
    protected fun provideExceptionIfAny(jsonObject: JsonObject?, passwordChangeReasonType: PasswordChangeReasonType? = null): RemoteException? {
        when(passwordChangeReasonType) {
            PasswordChangeReasonType.TEMPORARY -> {
                // The message carries the reason's serverName, so callers can tell the three
                // reasons apart under the one shared error code.
                return RemoteException(PasswordChangeReasonType.TEMPORARY.serverName, ErrorCode.PASSWORD_CHANGE_NEEDED);
            }
            PasswordChangeReasonType.EXPIRED -> {
                return RemoteException(PasswordChangeReasonType.EXPIRED.serverName, ErrorCode.PASSWORD_CHANGE_NEEDED);
            }
            PasswordChangeReasonType.INVALID_COMPLEXITY -> {
                return RemoteException(PasswordChangeReasonType.INVALID_COMPLEXITY.serverName, ErrorCode.PASSWORD_CHANGE_NEEDED);
            }
            else -> {}
        }

        return handleAuthResponse(jsonObject);
    }

    private fun handleAuthResponse(jsonObject: JsonObject?): RemoteException? {
        // Only the error and error_description fields matter. For example, error DUPLICATE_INSERT
        // yields DUPLICATE_ACCOUNT, any other non-null error yields UNHANDLED, and no error yields
        // null.
        val ssoError = ParsingUtil.getGson().fromJson(jsonObject, SSOError::class.java);
        var error: RemoteException? = null;
        if (ssoError.error != null) {
            if (ssoError.error == "DUPLICATE_INSERT") {
                error = RemoteException(ssoError.description, ErrorCode.DUPLICATE_ACCOUNT);
            } else if (ssoError.error != null) {
                error = RemoteException(ssoError.description, ErrorCode.UNHANDLED);
            }
        }
        return error;
    }

    /********
     * Data *
     ********/
    @Throws(RemoteException::class)
    protected fun getSSODataResponse(jsonObject: JsonObject?): SSODataResponse {
        val response = ParsingUtil.getGson()
                .fromJson(jsonObject, SSODataResponse::class.java);
        // Only the exact string FAILURE throws. A null or any other result is returned along with
        // its nested response.
        if (response.result == "FAILURE") {
            throw RemoteException(response.errorMessage, ErrorCode.DATA_ERROR);
        }
        return response;
    }

    /*******
     * SSO *
     *******/

    protected inner class AccountExistsResult {
        /**
         * With a private setter, only reflection such as Gson's can set this from outside the
         * class.
         */
        var result = false
            private set
    }

    /**
     * LoginRequest can only be built with an enclosing SSOBaseService instance, unlike the nested
     * AcceptTermsAndConditionsRequest.
     */
    inner class LoginRequest(var username: String, var password: String)

    protected inner class SSODataResponse {
        var type: String? = null
        var errorCode: String? = null
        var errorMessage: String? = null
        var result: String? = null
        var response: SuccessWithDataResponse? = null
    }

    class AcceptTermsAndConditionsRequest(val isHasAcceptedTermsAndConditions: Boolean)
    protected inner class SuccessWithDataResponse {
        /**
         * Private with no setter, so only reflection such as Gson's can set this field. It stays
         * false when the key is absent.
         */
        private var hasAcceptedTermsAndConditions = false

        fun hasAcceptedTermsAndConditions(): Boolean = hasAcceptedTermsAndConditions
    }

    inner class ChangePasswordRequest(var password: String)

    inner class UpdatePasswordRequest(val password: String)
}
