@file:JvmName("RxPresenterKt")

package com.syrira.realgreen.feature_shp.presenter

import android.os.Handler
import android.os.Looper

// Posts the action to the main thread
fun runInUi(action: () -> Unit) {
    // Always posts, even from the main thread, so the action never runs inline.
    Handler(Looper.getMainLooper()).post(object : Runnable {
        override fun run() {
            action()
        }
    })
}
