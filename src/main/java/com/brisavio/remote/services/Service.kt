/*
 * Holds shared constants naming the platform and client; declares nothing to implement.
 */
package com.brisavio.remote.services

interface Service {
    companion object {
        const val PLATFORM_NAME = "Android"
        const val CLIENT_NAME = "RealGreen"
    }
}
