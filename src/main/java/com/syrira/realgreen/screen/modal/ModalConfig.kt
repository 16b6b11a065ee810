package com.syrira.realgreen.screen.modal

/**
 * Represents the configuration for the modal screen.
 */
data class ModalConfig (
    val enabledLogs: Boolean = false,
    val logTag: String = "modalscreen",
    val timeoutMs: Long = 3000,
    val reportEngagement: Boolean = true
)
