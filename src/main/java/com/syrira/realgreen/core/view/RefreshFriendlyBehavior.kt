/*
 * Extends AppBarLayout.Behavior so that downward drags on the appbar are replayed as a synthetic
 * gesture on a second ViewGroup. install creates one instance, sets it on the appbar's layout
 * params, tracks offset changes and builds a TouchEventForwarder for the host. onTouchEvent tracks
 * lastY and pivot. While the appbar offset is 0 it forwards a down and then moves measured from
 * pivot. It ends the forwarded gesture on up, on cancel, or on a fast upward move. Every event is
 * still handed to the default behavior afterwards.
 */
package com.syrira.realgreen.core.view

import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Forwards pull-down gestures made on the appbar to a host view (for example a pull-to-refresh
 * container), but only while the appbar's header is fully visible.
 *
 * <p>When the user moves up by more than a fraction of the touch slop, the forwarded pointer
 * is released so the host cleans up its pointer handling.</p>
 */
class RefreshFriendlyBehavior private constructor() : AppBarLayout.Behavior() {

    companion object {

        /**
         * Sentinel meaning no tracked position; it is the smallest positive float, not a negative
         * number.
         */
        private val UNSET = java.lang.Float.MIN_VALUE

        /**
         * Applies the behavior to the given appbar and the designated host, this host being
         * the view behind the appbar layout
         */
        @JvmStatic
        fun install(appBarLayout: AppBarLayout, viewGroup: ViewGroup) {
            // Both attach calls are needed, because eventForwarder is lateinit and only the
            // ViewGroup overload assigns it.
            val behavior = RefreshFriendlyBehavior()
            behavior.attachTo(appBarLayout)
            behavior.attachTo(viewGroup)
        }
    }

    private lateinit var eventForwarder: TouchEventForwarder
    private var upMovementThreshold: Int = 0
    private var lastY = UNSET
    /**
     * Touch y at which the forwarded gesture began; forwarded coordinates are measured from it.
     */
    private var pivot = lastY
    /**
     * Kept current by the offset listener; it is true only while verticalOffset is exactly 0.
     */
    private var headerIsFullyVisible = true

    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The first MOVE after a reset only records lastY, because no direction can be
                // known yet.
                if (lastY != UNSET) {
                    if (ev.y > lastY) {
                        // finger pulls down: intercept as long as header is fully visible
                        if (headerIsFullyVisible) {
                            if (!eventForwarder.isPointerDown) {
                                pivot = ev.y
                                eventForwarder.down(ev, 0f)
                            }
                            // Example: pivot 300 and ev.y 340 give the host y = 40, a 40 px pull
                            // measured from its own origin.
                            val y = ev.y - pivot
                            eventForwarder.move(ev, y)
                        }
                    } else if (Math.abs(ev.y - lastY) > upMovementThreshold) {
                        // Moves the forwarded pointer back to 0 before releasing it, so the host
                        // ends with no pull distance.
                        eventForwarder.move(ev, 0f)
                        // user scrolls too fast: tell forwarder to cleanup its pointer handling
                        eventForwarder.up(ev, 0f)
                    }
                }
                lastY = ev.y
            }
            MotionEvent.ACTION_CANCEL -> {
                // pivot is set only when a down was forwarded, so a plain tap on the appbar sends
                // nothing to the host.
                if (pivot != UNSET) {
                    eventForwarder.cancel(ev, ev.y - pivot)
                }
                // Clearing both values makes the next gesture begin with a fresh first MOVE.
                lastY = UNSET
                pivot = lastY
            }
            MotionEvent.ACTION_UP -> {
                if (pivot != UNSET) {
                    eventForwarder.up(ev, ev.y - pivot)
                }
                lastY = UNSET
                pivot = lastY
            }
            else -> {
            }
        }
        // The appbar's own drag handling runs for every event, and its result is the one returned.
        return super.onTouchEvent(parent, child, ev)
    }

    private fun attachTo(appBarLayout: AppBarLayout) {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            headerIsFullyVisible = verticalOffset == 0
        })
        (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = this
    }

    private fun attachTo(viewGroup: ViewGroup) {
        eventForwarder = TouchEventForwarder(viewGroup)
        val viewConfiguration = ViewConfiguration.get(viewGroup.context)
        // A quarter of the scaled touch slop, in pixels.
        upMovementThreshold = viewConfiguration.scaledTouchSlop / 4
    }

    private class TouchEventForwarder(private val view: ViewGroup) {

        /**
         * Latches true once the host's onInterceptTouchEvent accepts an event. Until then each
         * event goes only to onInterceptTouchEvent, as in normal ViewGroup dispatch.
         */
        private var isIntercepting: Boolean = false
        var isPointerDown: Boolean = false
            private set

        private fun canDoForwarding(): Boolean {
            // Events are dropped until the host has been laid out, but up and cancel still reset
            // the pointer state.
            return view.isLaidOut
        }

        fun down(ev: MotionEvent, overriddenY: Float) {
            if (canDoForwarding()) {
                passEvent(MotionEvent.ACTION_DOWN, ev, overriddenY)
                isPointerDown = true
            }
        }

        fun move(ev: MotionEvent, overriddenY: Float) {
            if (canDoForwarding()) {
                passEvent(MotionEvent.ACTION_MOVE, ev, overriddenY)
            }
        }

        fun up(ev: MotionEvent, overriddenY: Float) {
            if (canDoForwarding()) {
                passEvent(MotionEvent.ACTION_UP, ev, overriddenY)
            }
            isPointerDown = false
            isIntercepting = false
        }

        fun cancel(ev: MotionEvent, overriddenY: Float) {
            if (canDoForwarding()) {
                passEvent(MotionEvent.ACTION_CANCEL, ev, overriddenY)
            }
            isPointerDown = false
            isIntercepting = false
        }

        private fun passEvent(action: Int, originEvent: MotionEvent, overriddenY: Float) {
            // A history-free copy keeps batched appbar coordinates away from the host; the copy is
            // recycled after dispatch.
            val event = MotionEvent.obtainNoHistory(originEvent)
            event.action = action
            // x is kept from the real event, while y becomes the offset measured from pivot.
            event.setLocation(originEvent.x, overriddenY)
            if (!isIntercepting) {
                isIntercepting = view.onInterceptTouchEvent(event)
            }
            if (isIntercepting) {
                view.onTouchEvent(event)
            }
            event.recycle()
        }
    }
}
