/*
 * Bell view that shows a badge while the stored counter is nonzero and opens the notification list
 * when tapped. The view sets the badge once during construction, so later changes to the counter
 * appear only after a caller invokes refresh. A tap resets the counter to zero before it
 * navigates.
 */
package com.syrira.realgreen.notificationcenter.presentation.bell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.notificationcenter.NotificationCenter
import com.syrira.realgreen.notificationcenter.R
import com.syrira.realgreen.notificationcenter.data.settings.NotificationCenterSettings
import com.syrira.realgreen.notificationcenter.presentation.list.ui.NotificationCenterFragment
import javax.inject.Inject

class NotificationsBellView(context: Context) : FrameLayout(context) {

    companion object {
        @JvmStatic
        fun isFeatureSupported(): Boolean {
            return ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.NOTIFICATION_CENTER)
        }
    }

    @Inject
    lateinit var settings: NotificationCenterSettings

    private var badge: View? = null

    init {
        // NotificationCenter.component must be set before this view is built, because otherwise
        // settings is never assigned and refresh below throws
        // UninitializedPropertyAccessException.
        NotificationCenter.component?.inject(this)
        doActualInit()
        refresh()
    }

    private fun doActualInit() {
        LayoutInflater.from(context).inflate(R.layout.view_notification_center_bell, this)
        badge = findViewById(R.id.notificationCenterBadge)

        setOnClickListener {
            settings.seenCount = 0

            // The hosting context must implement NavigationProvider, or the tap throws
            // ClassCastException.
            val navProvider = context as NavigationProvider
            navProvider.navigationController.goToNextFragment(NotificationCenterFragment())
        }
    }

    /**
     * Ignores the parent's specs and always measures at a fixed 48 by 24 dp.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultSizePx = ViewCoreUtilJava.dpToPx(context, 24)
        var finalWidth = MeasureSpec.makeMeasureSpec(ViewCoreUtilJava.dpToPx(context, 48), MeasureSpec.EXACTLY)
        var finalHeight = MeasureSpec.makeMeasureSpec(defaultSizePx, MeasureSpec.EXACTLY)
        super.onMeasure(finalWidth, finalHeight)
    }

    fun refresh() {
        badge?.let {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            it.visibility = if (settings.seenCount != 0) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
