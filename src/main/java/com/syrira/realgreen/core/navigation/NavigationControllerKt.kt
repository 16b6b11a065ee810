/*
 * Adds two helpers: a fragment reaches the controller through its hosting activity, and the
 * fragment back stack can be emptied synchronously.
 */
@file:JvmName("NavigationControllerKt")

package com.syrira.realgreen.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.getNavigationController(): NavigationController =
    (activity as NavigationProvider).navigationController

internal fun FragmentManager.popBackStackEverything() {
    popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}
