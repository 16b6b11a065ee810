/*
 * Keeps an in-memory log of timestamped messages, newest first and capped at 500 entries, and
 * exposes it as one newline-joined string.
 */
package com.syrira.realgreen.core.util.analytics.description

import java.util.LinkedList

import org.joda.time.format.ISODateTimeFormat

internal object AppDescriptionConstructor {
    private val logEntries = LinkedList<String>()

    private const val MAX_LOG_ENTRIES = 500

    fun log(message: String) {
        logEntries.addFirst("${ISODateTimeFormat.dateTimeNoMillis().print(System.currentTimeMillis())}: $message")
        if (logEntries.size > MAX_LOG_ENTRIES) {
            // New entries go to the front, so removing the last one drops the oldest and holds the
            // size at the cap.
            logEntries.removeLast()
        }
    }

    val logs: String
        get() = logEntries.joinToString("\n")
}
