/*
 * Base for foreground services: each subclass reports a ForegroundServiceManager.Type, which is
 * registered on creation and on every start command and unregistered on destroy or on an explicit
 * inner stop. The companion's start and stop helpers share a map of pending stop timers keyed by
 * service class. A start cancels any pending stop. On API 26 and up, a stop acts at once only on a
 * service whose last activity is over five seconds old, and otherwise retries five seconds later.
 */
package com.syrira.realgreen.core.service

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

abstract class BaseForegroundService : Service() {

    companion object {
        private const val SAFETY_TIME_5_SECONDS = 5000L
        /**
         * Every access synchronizes on the map itself, and it holds at most one pending stop timer
         * per service class.
         */
        private val timers = HashMap<Class<out Service>, Timer>()

        @JvmStatic
        fun safeServiceStart(context: Context, serviceClass: Class<out Service>) {
            synchronized(timers) {
                // Dropping a pending delayed stop keeps a quick stop-then-start from being undone
                // five seconds later.
                timers[serviceClass]?.also {
                    it.cancel()
                    timers.remove(serviceClass)
                }
            }
            ForegroundServiceManager.startForegroundService(context, serviceClass)
        }

        @JvmStatic
        fun safeServiceStop(context: Context, serviceClass: Class<out Service>) {
            if (ForegroundServiceManager.needForegroundServices) {
                // A service that is not found, or that was active within the last five seconds, is
                // not stopped now; its stop is deferred instead.
                if (context.isServiceRunning(serviceClass)) {
                    context.stopService(Intent(context, serviceClass))
                } else {
                    synchronized(timers) {
                        // If a stop is already pending for this class, it is left as is, so
                        // repeated stops do not push the deadline back.
                        if (!timers.containsKey(serviceClass)) {
                            timers[serviceClass] = Timer().also {
                                    it.schedule(object : TimerTask() {
                                        override fun run() {
                                            it.cancel()
                                            synchronized(timers) {
                                                // The service is stopped only if this timer is still
                                                // the registered one; a start in between has removed
                                                // it, so the stop is dropped.
                                                if (timers[serviceClass] === it) {
                                                    context.stopService(Intent(context, serviceClass))
                                                    timers.remove(serviceClass)
                                                }
                                            }
                                        }
                                    }, SAFETY_TIME_5_SECONDS)
                                }
                        }
                    }
                }
            } else {
                context.stopService(Intent(context, serviceClass))
            }
        }

        private fun Context.isServiceRunning(serviceClass: Class<out Service>): Boolean {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            @Suppress("DEPRECATION")
            return manager.getRunningServices(Integer.MAX_VALUE)
                .find { it.service.className == serviceClass.name }
                ?.takeIf {
                    // Example: last activity at uptime 10000 ms with now at 16000 ms gives 6000 >
                    // 5000, so the service counts as running; at 14000 ms it does not.
                    SystemClock.uptimeMillis() - it.lastActivityTime > SAFETY_TIME_5_SECONDS
                }
                ?.let { true } ?: false
        }
    }

    /**
     * Returns the Type of this foreground service
      */
    abstract fun foregroundServiceType(): ForegroundServiceManager.Type

    override fun onCreate() {
        super.onCreate()
        ForegroundServiceManager.startForeground(this, foregroundServiceType())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Repeating this on every start is harmless, because the manager adds a type and posts the
        // notification only once.
        ForegroundServiceManager.startForeground(this, foregroundServiceType())
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Call this method when the service should be stopped; it leaves the foreground state and
     * explicitly stops the service
     */
    protected fun stopServiceInnerMethod() {
        stopServiceInnerMethod(true)
    }

    private fun stopServiceInnerMethod(callStopSelf: Boolean) {
        ForegroundServiceManager.stopForeground(this, foregroundServiceType())
        if (callStopSelf) {
            stopSelf()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes false because the service is already being destroyed, so only the foreground
        // state and notification are updated.
        stopServiceInnerMethod(false)
    }
}
