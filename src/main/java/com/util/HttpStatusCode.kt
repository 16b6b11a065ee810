package com.util

/**
 * App specific status codes
 */
object HttpStatusCode {
    /*
     * Session logout state
     */
    val SESSION_LOGOUT = 490

    /**
     * User account is inactive
     */
    val NOT_ACTIVE_USER = 470
}
