/*
 * Shows a static info screen that closes itself when either the cross or the got-it view is
 * tapped, and is opened through the static start helper.
 */
package com.syrira.realgreen.relationships.presentation.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView

class VoiceInfoActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voice_info)
        // One shared listener makes both views act the same: finish() returns the user to
        // whichever screen launched this one.
        val clickListener = View.OnClickListener { finish() }
        findViewById<View>(R.id.cross).setOnClickListener(clickListener)
        findViewById<View>(R.id.got_it).setOnClickListener(clickListener)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VoiceInfoActivity::class.java))
        }
    }
}
