/*
 * Hides the bottom menu while the view's lifecycle is started and shows it again on stop, by
 * registering an annotation-based lifecycle observer.
 */
@file:JvmName("ToolbarMvpViewKt")

package com.syrira.realgreen.core.mvp2.patterns

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

fun ToolbarMvpView.scopedToolbarRemoval() {
    // If the lifecycle is already started, addObserver replays ON_START at once, so the menu hides
    // immediately.
    requireLifecycle().addObserver(object: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStart(){
            hideBottomMenu()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStop(){
            showBottomMenu()
        }
    })
}
