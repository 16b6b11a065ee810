package com.syrira.realgreen.screen.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.BuildConfig
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityAboutBinding

/**
 * The built-in About screen, shown when no ABOUT_US page is configured: the app's version and the
 * licences of the libraries it uses.
 */
class AboutActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
        binding.toolbar.toolbar.setTitle(R.string.you_settings_about_us)
        binding.version.text = getString(R.string.about_version, BuildConfig.VERSION_NAME)
        binding.licenses.setText(R.string.licenses)
        binding.licenses.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LicensesFragment())
                .addToBackStack(null)
                .commit()
        }
    }
}
