/*
 * Logging contract in which every level defaults to doing nothing, so implementers override only
 * the levels they emit.
 */
package com.syrira.realgreen.core.tool.logger

interface Logger {
    fun v(msg: String) {}
    fun d(msg: String) {}
    fun i(msg: String) {}
    fun w(msg: String) {}
    fun w(msg: String?, t: Throwable) {}
    fun e(t: Throwable) {}
    fun e(msg: String) {}
    fun e(msg: String?, t: Throwable) {}
}
