/*
 * States for network notification: OK, failing, and failing already notified.
 */
package com.syrira.realgreen.core.util

enum class NetworkNotificationState {
    NETWORK_OK,
    NETWORK_FAIL,
    NETWORK_FAIL_NOTIFIED
}
