package com.syrira.realgreen.core.util

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Tells callback whether the soft keyboard is open, at once and on every change, while the
 * activity is resumed. It stops listening when the activity pauses.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) {
    private val rootView: View = activity.window.decorView
    private var lastState: Boolean = isKeyboardOpen()

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = isKeyboardOpen()
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }

    init {
        callback(lastState)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * The keyboard counts as open when the window's visible part is shorter than the root view by
     * more than a sixth of the root's height.
     */
    private fun isKeyboardOpen(): Boolean {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val hiddenHeight = rootView.height - visibleFrame.height()
        return hiddenHeight > rootView.height / 6
    }
}
