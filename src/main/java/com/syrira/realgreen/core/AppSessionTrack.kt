/*
 * Decides whether the app has been idle long enough to restart at the root screen.
 * startCountingIdleTime stores a timestamp, and a later reloadHomeIfIdleAndReset compares the
 * current time against it. The timestamp is shared process-wide state in this object.
 */
package com.syrira.realgreen.core

import android.content.Context

import com.brisavio.utils.RxWrapperUtil
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.theme.ThemeManager
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.withDefaultSchedulers

import java.util.Calendar

object AppSessionTrack {
    private var idleAppStartTime: Long? = null;
    /**
     * Equals 7,200,000 ms.
     */
    private const val IDLE_APP_TIME = 60 * 60 * 1000 * 2 // 2 hours in ms

    fun startCountingIdleTime() {
        idleAppStartTime = Calendar.getInstance().timeInMillis
    }

    private fun resetIdleTime() {
        idleAppStartTime = null
    }

    fun reloadHomeIfIdleAndReset(context: Context) {
        if (idleAppStartTime != null) {
            val currentTimeStamp = Calendar.getInstance().timeInMillis
            // Elapsed time must strictly exceed the limit and a user must be signed in. For
            // example, with a start of 0, a time of 7,200,001 triggers the reload, but 7,200,000
            // does not. The theme sync runs in the background, and its result is ignored.
            if (currentTimeStamp > idleAppStartTime!! + IDLE_APP_TIME && Session.isSignIn()) {
                RxWrapperUtil.completable(RxWrapperUtil.RemoteVoidTransaction(ThemeManager::sync)).withDefaultSchedulers().subscribe()
                NavigatorCoreUtil.toRootHostActivityAndResetFlags(context)
            }
        }
        // Reset runs whether or not a reload happened, so each recorded start is used by one check
        // only. A check with no prior start does nothing.
        resetIdleTime()
    }
}
