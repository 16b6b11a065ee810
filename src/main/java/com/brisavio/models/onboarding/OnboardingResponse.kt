/*
 * A response carries a page, an error object, or both, plus nullable metadata.
 */
package com.brisavio.models.onboarding

import java.util.HashMap

class OnboardingResponse (
    val page: OnboardingPage? = null,
    val error: OnboardingErrorsObj? = null,
    val metadata: HashMap<String, Any>?
)
