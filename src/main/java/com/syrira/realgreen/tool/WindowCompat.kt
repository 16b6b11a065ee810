package com.syrira.realgreen.tool

import android.app.Activity

object WindowCompat {

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        activity?.window?.statusBarColor = color
    }
}
