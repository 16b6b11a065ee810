/*
 * Enumerates three sleep source kinds: motion, feedback and user.
 */
package com.brisavio.models.tracker

enum class SleepSourceType {
    MOTION, FEEDBACK, USER
}
