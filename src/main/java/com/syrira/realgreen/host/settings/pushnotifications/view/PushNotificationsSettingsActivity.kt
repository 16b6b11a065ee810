/*
 * Shows push-notification categories as a tree of switches and sends each toggle to the presenter.
 * onCreate assigns the presenter and binding, records a page view and asks the presenter for
 * settings. showPushNotificationsSettingsList, the loader methods and the error methods are the
 * view side of that exchange. Every switch is tagged with its category id and every child
 * container with "child_" plus that id, and both the shared listener and handleError find views by
 * these tags. handleError restores a switch whose update failed without letting the listener fire
 * again.
 */
package com.syrira.realgreen.host.settings.pushnotifications.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.brisavio.models.settings.PushNotificationsSettingsItem
import com.brisavio.models.settings.getItemByCategoryId
import com.google.android.material.switchmaterial.SwitchMaterial
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.base.showMessage
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.databinding.ActivityPushNotificationsSettingsBinding
import com.syrira.realgreen.databinding.ItemLayoutPushCategoryBinding
import com.syrira.realgreen.host.settings.pushnotifications.presenter.PushNotificationsSettingsPresenter
import com.syrira.realgreen.host.settings.pushnotifications.repository.PushNotificationsSettingsDataRepository

class PushNotificationsSettingsActivity :
        AuthenticatedActivity<PushNotificationsSettingsPresenter, PushNotificationsSettingsView>(),
        PushNotificationsSettingsView {

    private lateinit var binding: ActivityPushNotificationsSettingsBinding
    /**
     * Assigned in showPushNotificationsSettingsList before any switch receives the listener, so
     * the listener never reads it uninitialized.
     */
    private lateinit var settingsItems: List<PushNotificationsSettingsItem>

    /**
     * Shared by every switch at every depth: it maps the switch tag back to an item, shows the
     * child container when checked and hides it when unchecked, then posts the new state and
     * records the action. If the lookup returns null, the toggle changes nothing else.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val item = settingsItems.getItemByCategoryId(buttonView.tag as String)
        item?.let {
            binding.pushNotificationsItemsContainer.findViewWithTag<View>("child_${item.categoryId}")
                    .visibility = if (isChecked) View.VISIBLE else View.GONE
            presenter!!.postSettings(item.categoryId, isChecked)
            presenter!!.recordPushAction(item.title, isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Presenter and binding are assigned before super.onCreate, so both are already set when
        // the base class's onCreate runs.
        presenter = PushNotificationsSettingsPresenter(PushNotificationsSettingsDataRepository())
        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_notifications_settings)
        super.onCreate(savedInstanceState)

        // The site section reported with this page view depends on whether the launching intent
        // came from a push notification.
        val event = AnalyticsCore.pageView("Profile")
        event.siteSectionAndContentType(
                NotificationAttributes.getSiteSection(
                        NotificationAttributes.wasStartedByPush(
                                intent,
                                false
                        ), "Push Notifications"
                ),
                "Profile"
        )

        presenter!!.getSettings()
        setUpToolbar()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads settings for the new intent; the page view from onCreate is not recorded again.
        presenter!!.getSettings()
    }

    private fun setUpToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setTitle(R.string.push_notifications)
    }

    override fun showPushNotificationsSettingsList(items: List<PushNotificationsSettingsItem>) {
        settingsItems = items
        binding.errorContainer.visibility = View.GONE
        // Clearing first keeps repeated loads, such as a retry or onNewIntent, from stacking
        // duplicate rows.
        binding.pushNotificationsItemsContainer.removeAllViews()

        addSettingsViewRecursively(items)
    }

    /**
     * Builds one row per item and recurses into subcategories. Top-level calls use the defaults,
     * while nested calls pass the child container and typeCategory false, which suppresses
     * descriptions and dividers.
     */
    private fun addSettingsViewRecursively(
            items: List<PushNotificationsSettingsItem>?,
            parentContainer: LinearLayout = binding.pushNotificationsItemsContainer,
            typeCategory: Boolean = true
    ) {
        items?.let {
            for (item in items) {
                // attachToRoot is false, so the row is only added to parentContainer below, after
                // its children are built.
                val categoryBinding = DataBindingUtil.inflate<ItemLayoutPushCategoryBinding>(
                        layoutInflater,
                        R.layout.item_layout_push_category,
                        binding.pushNotificationsItemsContainer,
                        false
                )
                categoryBinding.categorySwitchButton.run {
                    text = item.title
                    isChecked = item.enabled
                    tag = item.categoryId
                    setOnCheckedChangeListener(listener)
                }

                // This should only be displayed for top level categories and should be hidden for
                // sub-categories
                if (typeCategory && !item.description.isNullOrEmpty()) {
                    categoryBinding.categoryDescription.run {
                        visibility = View.VISIBLE
                        text = item.description
                    }
                } else {
                    categoryBinding.categoryDescription.visibility = View.GONE
                }

                categoryBinding.childCategoryContainer.tag = "child_${item.categoryId}"
                item.subCategories?.let {
                    if (it.isNotEmpty()) {
                        addSettingsViewRecursively(
                                items = it,
                                parentContainer = categoryBinding.childCategoryContainer,
                                typeCategory = false
                        )
                    }
                }
                // Children are built even for disabled items but start hidden. For example, an
                // item with enabled false and two subcategories gets both nested rows, invisible
                // until its switch is turned on.
                categoryBinding.childCategoryContainer.visibility =
                        if (item.enabled) View.VISIBLE else View.GONE

                parentContainer.addView(categoryBinding.root)

                // This divider should only be added for top level categories
                if (typeCategory) {
                    // Each top-level item is followed by one divider, so three top-level items add
                    // three dividers, including one after the last.
                    parentContainer.addView(
                            layoutInflater.inflate(
                                    R.layout.list_layout_divider_push_category,
                                    parentContainer,
                                    false
                            )
                    )
                }
            }
        }
    }

    override fun showLoader() {
        binding.loader.visibility = View.VISIBLE
        binding.pushNotificationsItemsContainer.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.loader.visibility = View.GONE
        binding.pushNotificationsItemsContainer.visibility = View.VISIBLE
    }

    override fun showErrorView() {
        // The retry action asks the presenter for the settings again; the empty view has no
        // action.
        showError(
                R.drawable.ic_tofu_cloud_off,
                R.string.something_went_wrong_three_dots,
                R.string.please_try_again,
                R.string.btn_retry,
                View.OnClickListener { presenter!!.getSettings() }
        )
    }

    override fun showEmptyView() {
        showError(R.drawable.ic_tofu_info, R.string.no_data_found, R.string.no_data_found_desc)
    }

    /**
     * enabled is the state that failed to apply, so the switch and its child container are put
     * back to the opposite state. For example, turning category x on and failing sets the switch
     * off and hides child_x. Without detaching the listener, the revert would also record another
     * push action.
     */
    override fun handleError(categoryId: String, enabled: Boolean) {
        if (isNetworkAvailable()) showNetworkError() else showOfflineError()
        val switch =
                binding.pushNotificationsItemsContainer.findViewWithTag<SwitchMaterial>(categoryId)

        // To avoid call to presenter once checked state is changed.
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = !enabled
        switch.setOnCheckedChangeListener(listener)

        binding.pushNotificationsItemsContainer.findViewWithTag<View>("child_$categoryId")
                .visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    override fun showNetworkError() {
        showMessage(R.string.something_went_wrong, false)
    }

    override fun showOfflineError() {
        showMessage(R.string.offline_error, false)
    }
}
