/*
 * Page header data: an id, a title, a subtitle and a list of required entries as strings.
 */
package com.brisavio.models.onboarding

class OnboardingPageInfo(
        val id: String = "",
        val title: String = "",
        val subtitle: String = "",
        val required: List<String> = emptyList()
)
