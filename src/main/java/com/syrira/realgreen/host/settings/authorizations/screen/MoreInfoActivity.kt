/*
 * Shows a full description, passed in as an HTML string, on a screen with an elevated toolbar
 * whose back button navigates up. Callers open it through start, which stores the text under the
 * FULL_DESCRIPTION key that onCreate reads back.
 */
package com.syrira.realgreen.host.settings.authorizations.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityMoreInfoBinding

class MoreInfoActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityMoreInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_info)
        setUpToolbar()
        // The string comes from the launching intent and goes through HtmlTool before display, so
        // any markup in it is rendered instead of being shown as raw tags.
        binding.fullDescription.text = HtmlTool.fromHtml(intent.getStringExtra(FULL_DESCRIPTION))
    }

    private fun setUpToolbar() {
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        ToolbarUtil.setUpElevationToolbar(binding.toolbar.toolbar)
    }

    companion object {
        private const val FULL_DESCRIPTION = "FULL_DESCRIPTION"

        /**
         * This is the only entry point shown, and it puts the description under the same key that
         * onCreate reads.
         */
        fun start(context: Context, fullDescription: String) {
            val intent = Intent(context, MoreInfoActivity::class.java)
            intent.putExtra(FULL_DESCRIPTION, fullDescription)
            context.startActivity(intent)
        }
    }
}
