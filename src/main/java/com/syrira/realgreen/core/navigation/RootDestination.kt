/*
 * Root tabs, each tied to a view id, with SAME using -1 as a value that matches no view. byId
 * returns the first destination whose id matches, or null when none does.
 */
package com.syrira.realgreen.core.navigation

import androidx.annotation.IdRes

import com.syrira.realgreen.core.R

enum class RootDestination(@IdRes val id: Int) {
    HOME(R.id.navigation_home),
    TRACK(R.id.navigation_track),
    DISCOVER(R.id.navigation_discover),
    ACHIEVE(R.id.navigation_achieve),
    YOU(R.id.navigation_you),
    SAME(-1);

    companion object {
        fun byId(id: Int) : RootDestination? {
            for (destination in values()) {
                if (destination.id == id) {
                    return destination
                }
            }
            return null
        }
    }
}
