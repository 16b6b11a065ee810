/*
 * Contract for resolving a fragment's parent class, its root tab, and the root fragment for a tab.
 */
package com.syrira.realgreen.core.navigation

import androidx.fragment.app.Fragment

interface NavigationGraph {

    fun getParentOf(fragment: Fragment): Class<out Fragment>

    fun getRootDestinationOf(fragment: Fragment): RootDestination

    fun getFragmentForRoot(destination: RootDestination): RootFragment
}
