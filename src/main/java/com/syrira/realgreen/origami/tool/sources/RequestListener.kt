/*
 * Callback contract for the Samsung Health opt-in and opt-out requests.
 */
package com.syrira.realgreen.origami.tool.sources

interface RequestListener {
    fun onSuccess()
    fun onFail(throwable: Throwable)
}
