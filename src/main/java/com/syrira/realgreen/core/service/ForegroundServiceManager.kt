package com.syrira.realgreen.core.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.util.notification.NotificationCoreUtils
import java.util.EnumSet

object ForegroundServiceManager {

    enum class Type(val textResId: Int) {
        PEDOMETER(com.syrira.realgreen.core.R.string.foreground_service_notification_steps),
        CALL_ANALYZER(com.syrira.realgreen.core.R.string.foreground_service_notification_stress),
        MOTION(com.syrira.realgreen.core.R.string.foreground_service_notification_sleep),
        /**
         * MOTION and SENSORS share one string; the notification text drops the duplicate name.
         */
        SENSORS(com.syrira.realgreen.core.R.string.foreground_service_notification_sleep)
    }

    /**
     * Const for displaying current state of services in notification
     * Single foreground service notification is used for all service types
     */
    const val NOTIFICATION_ID = 323

    private const val CONFIG_ACTION =  "com.syrira.realgreen.core.service.ACTION_CONFIG"

    /**
     * Types of the foreground services that are currently running
     */
    private val activeServices: EnumSet<Type> = EnumSet.noneOf(Type::class.java)

    @JvmStatic
    fun <T : Service> startForegroundService(context: Context, serviceClass: Class<T>) {
        val startServiceIntent = Intent(context, serviceClass)
        ContextCompat.startForegroundService(context, startServiceIntent)
    }

    /**
     * Show notification at the beginning of long running service so foreground service has a chance
     * to successfully start up
     */
    @JvmStatic
    fun startForeground(service: Service, type: Type) {
        // Below API 26 every call is a no-op and activeServices stays empty.
        if (needForegroundServices) {
            // Only the first start of a type posts the notification; a repeat start for the same
            // type leaves it unchanged.
            if (!activeServices.contains(type)) {
                activeServices.add(type)
                // All types share NOTIFICATION_ID, so each start replaces one notification that
                // lists every active type.
                service.startForeground(NOTIFICATION_ID, makeCurrentNotification(service))
            }
        }
    }

    /**
     * Builds the notification describing the currently active foreground services
     */
    private fun makeCurrentNotification(service: Service): Notification {
        val context: Context = service
        val currentNotificationBuilder = NotificationCoreUtils.makeBasicNotification(context)
        val preferencesPendingIntent = PendingIntent.getActivity(context, 0, Intent(CONFIG_ACTION), PendingIntent.FLAG_IMMUTABLE)

        currentNotificationBuilder
            .setContentTitle(service.getString(com.syrira.realgreen.core.R.string.foreground_service_notification_title))
            .setContentText(makeCurrentText(context))
            .setDefaults(0)
            .setContentIntent(preferencesPendingIntent)

        return currentNotificationBuilder.build()
    }

    /**
     * Call this method when foreground service stops but it doesn't necessarily mean that service
     * should be explicitly stopped
     */
    @JvmStatic
    fun stopForeground(service: Service, type: Type) {
        if (needForegroundServices) {
            activeServices.remove(type)
            // update the notification to the current state of services
            // after foreground is stopped notification is no longer visible so it has to be created and shown again
            (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                    .let { notificationManager ->
                        if (!activeServices.isEmpty()) {
                            // While other types remain active, the notification is posted again
                            // listing only those; once none remain, it is cancelled.
                            notificationManager.notify(NOTIFICATION_ID, makeCurrentNotification(service))
                        } else {
                            notificationManager.cancel(NOTIFICATION_ID)
                        }
                    }

            service.stopForeground(true)
        }
    }

    /**
     *
     * @return snippet of information about current foreground services
     */
    private fun makeCurrentText(context: Context): String {
        // Sorted in enum declaration order, then deduplicated. Example: PEDOMETER, MOTION and
        // SENSORS give two names, steps then sleep.
        val serviceNames = activeServices.sorted()
            .map { context.getString(it.textResId) }
            .distinct()

        return StringBuilder().apply {
            append(context.getString(com.syrira.realgreen.core.R.string.foreground_service_notification_prefix))
            append(" ")

            // With four types and one shared string there are at most three names, so in practice
            // the else case means nothing is active. It returns an empty string, without the
            // prefix.
            val textSnippet = when (serviceNames.size) {
                1 -> serviceNames.first()
                2 -> serviceNames.first() + and(context) + serviceNames.last()
                // Three names read as "A, B and C", with the "and" word from resources.
                3 -> serviceNames.first() + ", " + serviceNames[1] + and(context) + serviceNames.last()
                // no text at all for none or more than three service names
                else -> return ""
            }

            append(textSnippet)
        }.toString()
    }

    /**
     * Pads the localized "and" word with a space on each side.
     */
    private fun and(context: Context): String = String.format(" %s ", context.getString(com.syrira.realgreen.core.R.string.foreground_service_notification_and))

    /*
     * Android O (API 26) and up constrains background service execution.
     */
    val needForegroundServices: Boolean = Build.VERSION.SDK_INT >= 26
}
