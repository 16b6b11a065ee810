/*
 * Mutable request pairing an action name with free-text feedback, both non-null.
 */
package com.brisavio.models.happypath

data class FeedbackRequest(
    var action: String,
    var feedback : String
)
