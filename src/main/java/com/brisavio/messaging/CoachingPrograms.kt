/*
 * The id and name of one coaching program listed in the enrollment details.
 */
package com.brisavio.messaging

data class CoachingPrograms(
    val id: String,
    val name: String
)
