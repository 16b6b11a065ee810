/*
 * Shows an in-app notification as a full-screen modal. The launch intent carries a notification id
 * and a content id. The presenter loads the template, and createModalView renders it into the body
 * and footer containers. The presenter also drives the loader and closes the screen through this
 * view's methods.
 */
package com.syrira.realgreen.screen.inAppNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.brisavio.models.template.TemplateComponent
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.inAppNotification.InAppNotificationModalViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHandler
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.databinding.ActivityInAppNotificationModalViewBinding
import com.syrira.realgreen.presenter.inAppNotification.InAppNotificationModalPresenter

class InAppNotificationModalActivity : BaseMvpActivity<InAppNotificationModalPresenter, InAppNotificationModalMVPView>(), InAppNotificationModalMVPView {
    private lateinit var binding: ActivityInAppNotificationModalViewBinding
    private var modalView: InAppNotificationModalViewHolder? = null

    override fun createPresenter() = InAppNotificationModalPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is bound before super.onCreate, and the presenter is only used after
        // super.onCreate returns.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_in_app_notification_modal_view)

        super.onCreate(savedInstanceState)

        val id = intent.getStringExtra(NOTIFICATION_CONTENT_ID)
        val notificationId = intent.getStringExtra(NOTIFICATION_ID)
        // With a content id the presenter starts directly, receiving the notification id even when
        // it is null; without a content id the presenter resolves the ids itself.
        if (id != null) {
            presenter.initView(notificationId, id)
        } else presenter.getNotificationIdAndInit()
    }

    override fun createModalView(template: TemplateComponent) {
        // Both containers are emptied first so that a repeated call shows only the new template,
        // not views stacked on earlier ones.
        binding.bodyContainer.removeAllViews()
        binding.footerContainer.removeAllViews()

        modalView = TemplateViewHandler.createInAppNotificationModalView(binding, template)
        modalView?.createView(this)
    }

    override fun showLoader() = ViewCoreUtilJava.displayDefaultLoader(this)

    override fun hideLoader() = ViewCoreUtilJava.hideDefaultLoader()

    override fun closeScreen() = finish()

    companion object {
        private const val NOTIFICATION_CONTENT_ID = "notification_content_id"
        private const val NOTIFICATION_ID = "notification_id"

        // id is stored under NOTIFICATION_ID and contentId under NOTIFICATION_CONTENT_ID, so
        // start(context, "n1", null) makes onCreate take the getNotificationIdAndInit path.
        fun start(context: Context, id: String?, contentId: String?) {
            val intent = Intent(context, InAppNotificationModalActivity::class.java)
            intent.putExtra(NOTIFICATION_ID, id)
            intent.putExtra(NOTIFICATION_CONTENT_ID, contentId)
            context.startActivity(intent)
        }
    }
}
