/*
 * Android-backed Logger that passes each level, with its message and throwable, to the matching L
 * call only when enabled is true.
 */
package com.syrira.realgreen.core.tool.logger

import com.syrira.realgreen.core.tool.L

/**
 * Both constructor values have defaults, so a plain MvpAndroidLogger() stays silent. The tag can
 * be any object and is turned into a string with toString() on every call.
 */
@Suppress("MemberVisibilityCanBePrivate")
class MvpAndroidLogger(val enabled: Boolean = false, val tag: Any = "Undefined") : Logger {

    override fun v(msg: String) {
        if (enabled) L.v(tag.toString(), msg)
    }

    override fun d(msg: String) {
        if (enabled) L.d(tag.toString(), msg)
    }

    override fun i(msg: String) {
        if (enabled) L.i(tag.toString(), msg)
    }

    override fun w(msg: String) {
        if (enabled) L.w(tag.toString(), msg)
    }

    override fun w(msg: String?, t: Throwable) {
        if (enabled) L.w(tag.toString(), msg, t)
    }

    override fun e(t: Throwable) {
        if (enabled) L.e(tag.toString(), t)
    }

    override fun e(msg: String) {
        if (enabled) L.e(tag.toString(), msg)
    }

    override fun e(msg: String?, t: Throwable) {
        if (enabled) L.e(tag.toString(), msg, t)
    }
}
