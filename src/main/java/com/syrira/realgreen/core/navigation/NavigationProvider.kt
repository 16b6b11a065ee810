/*
 * Exposes a NavigationController, which View.navigate requires of the view's context.
 */
package com.syrira.realgreen.core.navigation

interface NavigationProvider {
    val navigationController: NavigationController
}
