/*
 * Exposes Origami's two setup calls as static methods, forwarding each one unchanged.
 */
package com.syrira.realgreen.origami

import android.content.Context
import kotlin.jvm.JvmStatic

object OrigamiInitializer {

    @JvmStatic
    fun init(context: Context) {
        Origami.init(context)
    }

    @JvmStatic
    fun initRealm(context: Context) {
        Origami.initRealm(context)
    }
}
