/*
 * Lists notification test types and, when one is picked, posts the matching notification through
 * NotificationUtil. The activity passes its listener to NotificationsListAdapter, which reports a
 * NotificationTestType through onTriggerAction. The listener's when then maps that type to a
 * NotificationUtil call, using the activity's base context. onCreate inflates the binding first,
 * then sets up the toolbar and the list.
 */
package com.syrira.realgreen.devpanel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrira.realgreen.R
import com.syrira.realgreen.core.base.BaseActivity
import com.syrira.realgreen.core.databinding.ActivityConfListBinding
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.devpanel.adapter.NotificationsListAdapter
import com.syrira.realgreen.devpanel.type.NotificationTestType
import com.syrira.realgreen.util.NotificationUtil

class NotificationTriggerActivity : BaseActivity<BasePresenter<MvpView>, MvpView>() {

    /**
     * Passed to NotificationsListAdapter so the list can report which test type was chosen.
     */
    interface ActionListener {
        fun onTriggerAction(actionType: NotificationTestType)
    }

    lateinit var binding: ActivityConfListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_list)
        initToolbar()
        initList()
    }

    private fun initList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // listener is declared further down, but it is a property initializer and runs when the
        // activity is constructed, so it is already set when onCreate reaches this line.
        binding.recyclerView.adapter = NotificationsListAdapter(listener)

    }

    private fun initToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar!!.toolbar, this)
        binding.toolbar!!.toolbarTextView.text = "Notification configuration"
    }

    val listener = object : ActionListener {
        override fun onTriggerAction(actionType: NotificationTestType) {

            // Each branch posts its notification straight away and returns nothing to the list, so
            // the rows do not change after a trigger.
            when (actionType) {
                NotificationTestType.NEW_SLEEP -> NotificationUtil.notifyNewSleep(this@NotificationTriggerActivity.baseContext)
                NotificationTestType.CALL_VOICE_MAIL -> NotificationUtil.notifyCallVoiceMail(this@NotificationTriggerActivity.baseContext)
                NotificationTestType.CALL_TOO_SHORT -> NotificationUtil.notifyCallTooShort(this@NotificationTriggerActivity.baseContext)
                NotificationTestType.NO_INTERACTION_WITH_APP_REMINDER -> NotificationUtil.sendNoInteractionWithAppReminder(this@NotificationTriggerActivity.baseContext)
                NotificationTestType.RAT_REMINDER -> NotificationUtil.sendNoInteractionWithAppReminder(this@NotificationTriggerActivity.baseContext)
            }
        }
    }

    companion object {

        @JvmStatic
        fun navigateTo(context: Context) {
            context.startActivity(Intent(context, NotificationTriggerActivity::class.java))
        }
    }
}
