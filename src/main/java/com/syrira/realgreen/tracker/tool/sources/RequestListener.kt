/*
 * Receives success, or the failure's throwable, from Samsung Health requests.
 */
package com.syrira.realgreen.tracker.tool.sources

interface RequestListener {

    fun onSuccess()
    fun onFail(throwable: Throwable)
}
