/*
 * Hands a one-shot request's settings map to the given callback on success, or only logs the error
 * on failure, disposing itself either way.
 */
package com.syrira.realgreen.origami.repository

import com.syrira.realgreen.core.tool.L

import io.reactivex.observers.DisposableSingleObserver

class RemoteSettingsObserver(
    private val completion: (HashMap<String, Any>) -> Unit
) : DisposableSingleObserver<HashMap<String, Any>>() {

    override fun onSuccess(newSettings: HashMap<String, Any>) {
        completion(newSettings)
        dispose()
    }

    override fun onError(error: Throwable) {
        L.e(error)
        dispose()
    }
}
