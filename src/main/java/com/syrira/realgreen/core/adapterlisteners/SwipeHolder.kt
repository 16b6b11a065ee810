/*
 * Gives a swipeable holder's foreground view to swipe handling code.
 */
package com.syrira.realgreen.core.adapterlisteners

import android.view.View

interface SwipeHolder {
    fun getFourGroundView(): View
}
