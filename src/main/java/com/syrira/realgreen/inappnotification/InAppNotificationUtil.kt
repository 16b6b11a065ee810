/*
 * Shows one in-app notification banner over an activity's content and wires its tap and swipe-up
 * actions. getAndDisplayInAppNotification fetches an on-screen notification from the repository,
 * converts it to an OfflineNotification and shows it only when its type is "onScreen" and it is
 * unread. Tapping opens the modal activity with a content id parsed from the notification URL, and
 * swiping up deletes the notification through the repository. Every banner sits in a LinearLayout
 * with one shared generated id, so a later call can find and replace an earlier banner.
 * deleteOnScreenPushNotification separately cancels status-bar notifications in the "onScreen"
 * group.
 */
package com.syrira.realgreen.inappnotification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.brisavio.remote.ServiceFactory
import com.syrira.realgreen.R
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.notificationcenter.data.offline.model.OfflineNotification
import com.syrira.realgreen.notificationcenter.repository.NotificationCenterRepository
import com.syrira.realgreen.notificationcenter.service.NotificationCenterService
import com.syrira.realgreen.screen.inAppNotification.InAppNotificationModalActivity
import com.syrira.realgreen.view.InAppNotificationLayout
import io.reactivex.observers.DisposableSingleObserver
import java.util.regex.Pattern

object InAppNotificationUtil {
    const val ON_SCREEN_NOTIFICATION_TYPE = "onScreen"
    /**
     * The id is generated once per process on first use, so each call's container can be found
     * again with findViewById.
     */
    private val containerId by lazy { ViewCompat.generateViewId() }
    private val repository by lazy {
        NotificationCenterRepository(ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.NOTIFICATION_CENTER) as NotificationCenterService)
    }

    @JvmStatic
    fun showInAppNotification(
        activity: Activity,
        offlineNotification: OfflineNotification,
        onTap: () -> Unit,
        onSwipeUp: () -> Unit = {}
    ) {
        // This is null when no earlier call added a container to this activity.
        val prevLayout = activity.findViewById<LinearLayout>(containerId)
        val customView = prevLayout?.findViewById<InAppNotificationLayout>(R.id.customView)
        // Returns early while the earlier banner reports viewActive, so a new notification never
        // replaces one still on screen.
        if (customView != null && customView.viewActive) return
        // The lookup above runs on the caller's thread, but all view creation and attaching happen
        // on the UI thread.
        activity.runOnUiThread {
            val notificationLayout = LinearLayout(activity).apply {
                id = containerId
                layoutParams
                gravity = Gravity.CENTER_HORIZONTAL
            }
            val inAppNotificationLayout =
                InAppNotificationLayout(
                    activity,
                    notificationLayout,
                    offlineNotification,
                    {
                        // Remove the currently shown container from the activity
                        val parent = activity.findViewById<LinearLayout>(containerId)
                        // This dismiss callback detaches the whole container from its parent, but
                        // only while it still holds a child.
                        if (parent != null && parent.childCount > 0)
                            ((parent.parent) as ViewGroup).removeView(parent)
                    },
                    { onTap() },
                    { onSwipeUp() }
                )
            notificationLayout.addView(inAppNotificationLayout)
            // An older container is removed before the new one is added, so only one view carries
            // containerId and findViewById keeps finding the current one.
            prevLayout?.let { prev ->
                if (prev.childCount > 0)
                    ((prev.parent) as ViewGroup).removeView(prev)
            }
            // addContentView stacks the full-size container on top of the existing content.
            activity.addContentView(
                notificationLayout,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    private fun dismissNotification(notificationId: String) {
        repository.deleteNotification(notificationId)
            .withDefaultSchedulers()
            .subscribe(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(data: Boolean) {
                    // Each result is consumed once, so the observer disposes itself on success and
                    // on error alike.
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e.message, e)
                    dispose()
                }
            })
    }

    @JvmStatic
    fun getAndDisplayInAppNotification(activity: Activity) {
        repository.getOnScreenNotifications()
            .withDefaultSchedulers()
            .map { it.toOfflineModel() }
            .subscribe(object : DisposableSingleObserver<OfflineNotification>() {
                override fun onSuccess(data: OfflineNotification) {
                    // Any other type, or an already-read notification, is dropped without showing
                    // anything.
                    if (data.type == ON_SCREEN_NOTIFICATION_TYPE && !data.read)
                        showInAppNotification(activity, data, {
                            openNotification(activity, data.id, getContentIdFromUrl(data.url))
                        }, {
                            dismissNotification(data.id)
                        })
                    dispose()
                }

                override fun onError(e: Throwable) {
                    L.e(e.message, e)
                    dispose()
                }
            })
    }

    private fun openNotification(context: Context, id: String, contentId: String?) {
        InAppNotificationModalActivity.start(context, id, contentId)
    }

    @JvmStatic
    fun getContentIdFromUrl(url: String): String? {
        val pattern = Pattern.compile("/notifications/content/([a-zA-Z0-9]*)(?:/.*)?")
        val uri = Uri.parse(url)
        val matcher = pattern.matcher(uri.path)
        return if (matcher.matches()) {
            matcher.group(1)
        } else null
    }

    @JvmStatic
    fun deleteOnScreenPushNotification(context: Context){
        // The cast is nullable because getSystemService may return null.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.let { notificationManager ->
            val statusBarNotifications = notificationManager.activeNotifications
            statusBarNotifications?.let {
                it.forEach { notification ->
                    if(notification.notification.group == ON_SCREEN_NOTIFICATION_TYPE){
                        // Cancels by id alone, without a tag.
                        notificationManager.cancel(notification.id)
                    }
                }
            }
        }
    }
}
