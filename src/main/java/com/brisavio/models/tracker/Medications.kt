/*
 * Pairs a medication code with its name; both must be non-null.
 */
package com.brisavio.models.tracker

data class Medications(
       val code: String,
       val name: String
)
