/*
 * Result of the members request; the chat flag defaults to false and the program list may be null.
 */
package com.brisavio.messaging

data class CoachingEnrollmentDetails(
    val coachingChatEnabled: Boolean = false,
    val levelId: Int,
    val coachingPhoneNumber: String,
    val coachingPrograms: List<CoachingPrograms>?
)
