package com.syrira.realgreen.core.navigation

/**
 * Lets a component intercept navigation actions coming from [NavigationController].
 */
interface NavigationSuppressor {
    fun interceptNavigationAction(action: NavigationAction): Boolean
}
