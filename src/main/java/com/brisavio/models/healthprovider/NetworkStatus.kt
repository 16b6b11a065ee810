/*
 * Lists four network states: an initial value, no network, inside and outside.
 */
package com.brisavio.models.healthprovider

enum class NetworkStatus {
    INITIAL,
    NO_NETWORK,
    NETWORK_INSIDE,
    NETWORK_OUTSIDE
}
