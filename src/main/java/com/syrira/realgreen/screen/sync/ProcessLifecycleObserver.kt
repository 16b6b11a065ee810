/*
 * Starts a background sync each time the app process resumes, as one process-wide singleton. All
 * three conditions must hold: the user is signed in, no sync is already running, and allowSync is
 * true. allowSync starts false, so nothing runs until setAllowSync(true) is called. syncDisposable
 * marks a sync as in progress, and the result and any error of the sync are ignored.
 */
package com.syrira.realgreen.screen.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.util.manager.SynchronizationManager

import io.reactivex.Single
import io.reactivex.disposables.Disposable

object ProcessLifecycleObserver : LifecycleObserver {

    /**
     * Defaults to false, so resume events are ignored until a caller enables syncing.
     */
    private var allowSync: Boolean = false
    fun getAllowSync(): Boolean = allowSync


    fun setAllowSync(allowSync: Boolean) {
        this.allowSync = allowSync
    }

    private var syncDisposable: Disposable? = null

    /**
     * Starts a sync when the app comes to the foreground, unless one is already running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppInForeground() {
        if (Session.isSignIn() && syncDisposable == null && allowSync) {
            // The non-null disposable blocks overlapping syncs, and doFinally sets it back to null
            // on success, error or disposal so the next resume can start another sync.
            syncDisposable = makeSyncSingle()
                    .withDefaultSchedulers()
                    .doFinally { syncDisposable = null }
                    .subscribe({

                    }, {

                    })

        }
    }


    private fun makeSyncSingle(): Single<Boolean> {
        return RxWrapperUtil.create(RxWrapperUtil.RemoteVoidTransaction {
            SynchronizationManager.doSyncAppLaunchedAndConfiguration()
        })
    }
}
