/*
 * Hosts the improve RealAge screen: sets the layout and a toolbar titled from improve_your_realage
 * with back navigation, then puts ImproveYourRealAgeFragment into the container, and that fragment
 * does the loading.
 */
package com.syrira.realgreen.screen.realage.improverealage.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syrira.realgreen.R
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.ToolbarUtil
import com.syrira.realgreen.databinding.ActivityImproveYourRealAgeBinding

class ImproveYourRealAgeActivity :
    AuthenticatedActivity<BasePresenter<MvpView>, MvpView>(),
    MvpView {

    private lateinit var binding: ActivityImproveYourRealAgeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_improve_your_real_age)
        // The toolbar must be set as the support action bar before supportActionBar can take the
        // title.
        setupToolbar()

        addFragment()
    }

    private fun addFragment() {
        // replace swaps out any fragment already in R.id.container, and commit runs the
        // transaction asynchronously.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, ImproveYourRealAgeFragment())
            .commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(R.string.improve_your_realage)
        ToolbarUtil.setUpBackNavigationButton(binding.toolbar.toolbar, this)
    }
}
