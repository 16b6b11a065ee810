/*
 * Base for modals that inflate the subclass's layout and offer two buttons: take_now closes the
 * modal and opens RATActivity, take_later only closes it; every layout passed in needs both ids.
 */
package com.syrira.realgreen.screen.realage.modal

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.screen.realage.test.RATActivity

abstract class BaseRatModalActivity(private val layoutResId: Int) : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(layoutResId)

        findViewById<View>(R.id.take_now).setOnClickListener {
            // Finishing before launching keeps the modal off the back stack, so Back from
            // RATActivity does not return here.
            finish()
            startActivity(Intent(this, RATActivity::class.java))
        }
        findViewById<View>(R.id.take_later).setOnClickListener {
            finish()
        }
    }
}
