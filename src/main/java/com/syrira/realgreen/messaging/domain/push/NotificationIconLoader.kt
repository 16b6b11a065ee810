/*
 * Posts message notifications after optionally loading a circular avatar as the large icon,
 * keeping at most one pending load per notification id in ongoingTargets. A new request or a
 * cancel for the same id marks the older IconTarget abandoned, so its late image callback posts
 * nothing. A target that posts removes its id from the map. The push-notification preference is
 * checked both on entry and again right before posting.
 */
package com.syrira.realgreen.messaging.domain.push

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.SparseArray
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.messaging.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

object NotificationIconLoader {

    /**
     * Holding each target here keeps it reachable while its image loads, since Picasso keeps only
     * a weak reference to targets.
     */
    private val ongoingTargets = SparseArray<IconTarget>()

    fun showNotification(url: String?, builder: NotificationCompat.Builder, context: Context, notificationId: Int) {
        if (!PreferenceStore.isPushNotificationsEnabled()) return
        ongoingTargets.get(notificationId)?.abandon()
        ongoingTargets.put(notificationId, IconTarget(builder, context, notificationId, url))
    }

    fun cancelNotificaiton(notificationId: Int, context: Context) {
        ongoingTargets.get(notificationId)?.abandon()
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    class IconTarget(
        private val builder: NotificationCompat.Builder,
        private val context: Context,
        private val notificationId: Int,
        url: String?
    ) : Target {
        private var abandoned = false

        init {
            // Without a url the notification is posted at once, with no large icon.
            if (url == null) {
                notify(builder)
                finishSelf()
            } else {
                ImageLoader.setImageUrl(
                    LoadDestination.wrap(this, context, R.dimen.circle_image),
                    url, R.drawable.ic_messaging_avatar_placeholder,
                    0, ImageLoader.Transformation.CIRCLE
                )
            }
        }

        /**
         * A failed load still posts the notification, just without the avatar.
         */
        override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
            L.e(e)
            if (!abandoned) {
                notify(builder)
                finishSelf()
            }
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            if (!abandoned) {
                notify(builder.setLargeIcon(bitmap))
                finishSelf()
            }
        }

        private fun notify(builder: NotificationCompat.Builder) {
            // Checked again because the preference can change while the image loads.
            if (!PreferenceStore.isPushNotificationsEnabled()) return
            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        }

        private fun finishSelf() = ongoingTargets.remove(notificationId)

        fun abandon() {
            abandoned = true
        }
    }
}
