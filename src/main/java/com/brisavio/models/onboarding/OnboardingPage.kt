/*
 * A page is its header info plus an ordered list of field subcomponents.
 */
package com.brisavio.models.onboarding

class OnboardingPage(
    val attributes: OnboardingPageInfo,
    val subcomponents:List<Field> = emptyList()
)
