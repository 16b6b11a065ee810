/*
 * Groups an optional overall error description with per-component errors, which default to an
 * empty list.
 */
package com.brisavio.models.onboarding

class OnboardingErrorsObj(
        val description:String? = null,
        val errors:List<OnboardingError> = emptyList()
)
