/*
 * Shows a screen whose only job is to forward a URL passed in as an intent extra. onCreate reads
 * the URL and hands it to a new presenter. navigateDeepLink parses a URL into a destination,
 * starts it from this activity, then finishes this screen. start() writes the extra under the same
 * key that onCreate reads.
 */
package com.syrira.realgreen.screen.clickemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.presenter.webpage.ClickEmailPresenter

class ClickEmailActivity : AuthenticatedActivity<ClickEmailPresenter<ClickEmailMvpView>, ClickEmailMvpView>(), ClickEmailMvpView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_click_email)
        presenter = ClickEmailPresenter()
        // The safe call passes null to the presenter when the intent has no extras or no URL
        // string.
        presenter!!.redirectDeepLink(intent.extras?.getString(URL))
    }

    override fun navigateDeepLink(syriraUrl: String) {
        DeepLinkDispatcher.parse(syriraUrl).start(this)
        // The screen is finished only after the destination has been started from this context.
        finishScreen()
    }

    companion object {
        /**
         * This is the single key shared by start() and onCreate.
         */
        private const val URL = "URL"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, ClickEmailActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }
}
