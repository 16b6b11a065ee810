/*
 * Holds an error payload that Gson parses from JSON with snake_case keys. fromThrowable builds it
 * from the string argument of a RemoteException. The two flags then check the parsed codes by
 * substring against the SSOErrorCode patterns, so a code with extra text around a pattern still
 * matches.
 */
package com.syrira.sso.models

import com.brisavio.remote.RemoteException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

class SSOError {
    @SerializedName("error_description")
    var description: String? = null

    @SerializedName("error_url")
    var url: String? = null
    var error: String? = null

    @SerializedName("error_codes")
    var codes: List<String>? = null
    /**
     * True when any code contains the lockout pattern, e.g. "sso:authentication:lockout:3"
     * matches. Null codes give false.
     */
    val isUserLocked: Boolean
        get() = if (codes != null) {
            codes!!.stream()
                .anyMatch { s: String -> s.contains(Companion.SSOErrorCode.LOCKOUT.pattern) }
        } else {
            false
        }

    val isPreviousPassword: Boolean
        get() = if (codes != null) {
            codes!!.stream()
                .anyMatch { s: String ->
                    s.contains(
                        Companion.SSOErrorCode.PREVIOUS_PASSWORD.pattern
                    )
                }
        } else {
            false
        }

    companion object {
        @JvmStatic
        fun fromThrowable(throwable: Throwable): SSOError? {
            var ssoErrorExtracted: SSOError? = null
            // Looks only one level deep: it takes the cause if there is one, otherwise the
            // throwable itself. A RemoteException nested two levels down is missed.
            val exception: Throwable = throwable.cause ?: throwable
            if (exception is RemoteException && exception.arg is String) {
                // Malformed JSON is swallowed, so the caller gets null rather than a
                // JsonSyntaxException.
                try {
                    ssoErrorExtracted =
                        Gson().fromJson(exception.arg.toString(), SSOError::class.java)
                } catch (ignored: JsonSyntaxException) {
                }
            }
            return ssoErrorExtracted
        }

        enum class SSOErrorCode(val pattern: String) {
            LOCKOUT("sso:authentication:lockout:"),
            PREVIOUS_PASSWORD("account:password:previous");

        }
    }
}
