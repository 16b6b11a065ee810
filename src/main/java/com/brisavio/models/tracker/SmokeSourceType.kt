/*
 * Origins of smoke entries; USER is the only one, and SmokeTracker uses it.
 */
package com.brisavio.models.tracker

enum class SmokeSourceType {
    USER
}
