/*
 * Shows or hides the badge view inside the bottom navigation item whose id matches the root
 * destination.
 */
package com.syrira.realgreen.core.navigation

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.syrira.realgreen.core.R

object BottomNavigationUtil {
  fun setBadgeVisible(destination: RootDestination, navigationView: BottomNavigationView, visible: Boolean) {
    val badge = navigationView.findViewById<View>(destination.id).findViewById<View>(R.id.badge)
    // INVISIBLE rather than GONE keeps the badge's space in the layout, so the item does not
    // shift.
    badge.visibility = if (visible) View.VISIBLE else View.INVISIBLE
  }
}
