/*
 * Bundles a page submission with a nullable metadata map of the same type a response carries.
 */
package com.brisavio.models.onboarding

import java.util.HashMap

class PageSubmissionWrapper(
    val page: PageSubmissionModel,
    val metadata: HashMap<String, Any>?
)
