/*
 * Ignores clicks that arrive within defaultInterval milliseconds of the last accepted click and
 * passes accepted clicks to the wrapped callback.
 */
package com.syrira.realgreen.core.util

import android.os.SystemClock
import android.view.View

class SingleClickListener(private var defaultInterval: Int = 1000, private val onSingleCLick: (View) -> Unit) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window, so rapid tapping still fires once per interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSingleCLick.invoke(view)
    }
}
