/*
 * Shows the communication settings screen as a list of rows that open either the push notification
 * settings screen or the email subscriptions web page. onCreate binds the layout, sets up the
 * toolbar, records a page view, and prepares the list's layout manager and dividers once. onResume
 * rebuilds the row list and adapter each time the screen comes to the front. Because the rows are
 * built in onResume, a change to the notification settings feature toggle appears the next time
 * the screen resumes.
 */
package com.syrira.realgreen.host.settings

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrira.realgreen.R
import com.syrira.realgreen.core.adapter.decorator.DividerItemDecoration
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureToggleType
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.tool.listadapter.ItemClickListener
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.webpage.WebPageFactory
import com.syrira.realgreen.databinding.ActivityCommunicationSettingsBinding
import com.syrira.realgreen.host.settings.YouSettingItem.EMAIL_SUBSCRIPTIONS
import com.syrira.realgreen.host.settings.YouSettingItem.PUSH_NOTIFICATIONS
import com.syrira.realgreen.host.settings.pushnotifications.view.PushNotificationsSettingsActivity

class CommunicationSettingsActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityCommunicationSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setupToolbar and the list setup below, since both read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_communication_settings)

        setupToolbar()
        AnalyticsCore.pageView("Communications").siteSectionAndContentType("Profile")

        binding.items.layoutManager = LinearLayoutManager(this)
        binding.items.addItemDecoration(DividerItemDecoration(this))

    }

    override fun onResume() {
        super.onResume()

        // Push notifications is always the first row. Email subscriptions follows only when the
        // toggle is on.
        val items = arrayListOf(PUSH_NOTIFICATIONS)


        if (ConfigurationManager().configuration.isFeatureEnabled(FeatureToggleType.NOTIFICATION_SETTINGS)) {
            items.add(EMAIL_SUBSCRIPTIONS)
        }
        // A new adapter is set on every resume, replacing the previous one along with its click
        // listener.
        binding.items.adapter = YouSettingsAdapter(null, items, object : ItemClickListener<YouSettingItem> {
            override fun onClick(item: YouSettingItem) {
                // Only the two rows this screen adds are handled; any other item is ignored.
                when (item) {
                    PUSH_NOTIFICATIONS -> startActivity(Intent(this@CommunicationSettingsActivity, PushNotificationsSettingsActivity::class.java))
                    EMAIL_SUBSCRIPTIONS -> WebPageFactory.newEmailSubscriptions().open(this@CommunicationSettingsActivity)
                    else -> return
                }
            }
        })
    }

    private fun setupToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.communications)
    }

}
