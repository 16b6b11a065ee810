/*
 * Enumerates four navigation targets: going back, dismissing, and two submission screens.
 */
package com.syrira.realgreen.origami.presentation.conditional

enum class NavigationDestination {
    BACK,
    SUBMISSION_FRAGMENT,
    DISMISS,
    SUBMISSION_CARD
}
