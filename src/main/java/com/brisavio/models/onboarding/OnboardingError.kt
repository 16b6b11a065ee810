/*
 * Ties one error description to the id of the component it concerns.
 */
package com.brisavio.models.onboarding

class OnboardingError(
        val componentId:String = "",
        val description:String = ""
)
