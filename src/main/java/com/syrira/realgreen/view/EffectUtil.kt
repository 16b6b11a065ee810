/*
 * Fires confetti bursts over an activity's content. A full-screen confetti view with a generated
 * id is attached once and found again on later calls. The screen size comes from the default
 * display, and each repeat launches a burst from a point centred horizontally and a third of the
 * way down.
 */
package com.syrira.realgreen.view

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.syrira.realgreen.core.R
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

object EffectUtil {
    // Generated once so an already attached confetti view can be found and reused
    private val KONFETTI_ID by lazy { ViewCompat.generateViewId() }

    @JvmStatic
    fun addBurstConfetti(activity: Activity, repeat: Int = 1) {
        // A new view is built on every call but is attached only when none with that id exists
        // yet. Otherwise the existing view is used and the new one is dropped.
        val konfettiView = KonfettiView(activity).apply { id = KONFETTI_ID }
            .let { newView ->
                activity.findViewById<KonfettiView>(KONFETTI_ID)
                    ?: newView.also { view ->
                        activity.addContentView(
                            view,
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        )
                    }
            }

        // Width and height are read lazily from the display metrics, only when a burst first needs
        // the position.
        val viewDimensions = object {
            val width: Int by lazy {
                DisplayMetrics()
                    .apply {
                        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                            defaultDisplay.getMetrics(this@apply)
                        }
                    }
                    .widthPixels
            }

            val height: Int by lazy {
                DisplayMetrics()
                    .apply {
                        (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
                            defaultDisplay.getMetrics(this@apply)
                        }
                    }
                    .heightPixels
            }
        }

        val officialColors = intArrayOf(
            ContextCompat.getColor(activity, R.color.blue_60),
            ContextCompat.getColor(activity, R.color.green_60),
            ContextCompat.getColor(activity, R.color.purple_50),
            ContextCompat.getColor(activity, R.color.pink_30)
        )

        // A repeat of zero or less fires nothing. Each pass bursts 100 particles, so a repeat of 3
        // gives 300.
        if (repeat > 0) {
            (1..repeat).forEach {
                konfettiView
                    .build()
                    .addColors(*officialColors)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 8f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(4000L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(12))
                    .setPosition(
                        x = viewDimensions.width / 2f,
                        y = viewDimensions.height / 3f)
                    .burst(100)
            }
        }
    }
}
