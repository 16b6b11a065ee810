/*
 * Extension functions that write screen and view dimensions through any Logger. Each call first
 * writes one debug line naming the trigger, then verbose lines with the values. A logger that
 * drops verbose output therefore shows only the header lines.
 */
package com.syrira.realgreen.core.tool.logger

import android.app.Activity
import android.view.View
import com.syrira.realgreen.core.tool.bottomRight
import com.syrira.realgreen.core.tool.defaultDisplay
import com.syrira.realgreen.core.tool.displayMetricsDPI
import com.syrira.realgreen.core.tool.displayMetricsPixels
import com.syrira.realgreen.core.tool.topLeft
import com.syrira.realgreen.core.tool.windowDimensions
import com.syrira.realgreen.core.tool.x
import com.syrira.realgreen.core.tool.y

/**
 * The trigger is printed as given, so a call without one logs "trigger = null".
 */
fun Logger.logScreenMeasures(activity: Activity, trigger: String? = null) {
    d("Screen measures ; trigger = $trigger")
    v("Window -> w:${activity.windowDimensions().first} / h:${activity.windowDimensions().second}")
    v("Default Display -> w:${activity.defaultDisplay().first} / h:${activity.defaultDisplay().second}")
    // Both display-metric lines dereference activity.window with !!, so the activity must already
    // have a window or this throws.
    v("Display (DPI) -> w:${activity.window!!.displayMetricsDPI().first}/ h:${activity.window!!.displayMetricsDPI().second}")
    v("Display (Pixels) -> w:${activity.window!!.displayMetricsPixels().first}/ h:${activity.window!!.displayMetricsPixels().second}")
}
/**
 * Forwards each view and label pair to the single-view overload, so every view gets its own debug
 * header. An empty list logs nothing.
 */
fun Logger.logMeasures(views: List<Pair<View, String>>, trigger: String? = null) {
    views.forEach { (v, tag) ->
        logMeasures(v, tag, trigger)
    }

}

/**
 * Logs both laid-out and measured sizes, because before layout width and height can still be zero
 * while the measured values are set.
 */
fun Logger.logMeasures(v: View, label: String, trigger: String? = null) {
    d("View measures ; trigger = $trigger")
    v("$label -> w:${v.width} / h:${v.height}")
    v("$label (measured)-> w:${v.measuredWidth} / h:${v.measuredHeight}")
    v("$label (top-left)-> x:${v.topLeft().x()} / y:${v.topLeft().y()}")
    v("$label (bottom-right)-> x:${v.bottomRight(true).x()} / y:${v.bottomRight(true).y()}")


}
