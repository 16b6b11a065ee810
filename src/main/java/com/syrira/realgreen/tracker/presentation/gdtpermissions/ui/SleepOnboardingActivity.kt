package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.syrira.realgreen.core.adapter.DefaultFragmentStatePagerAdapter
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivitySleepOnboardingBinding
import com.syrira.realgreen.tracker.type.deeplink.SleepOnboardingDestination

/**
 * Sleep onboarding reached through the sleep-onboarding and tracker-sources deep links: the
 * microphone pre-permission page, the data source page and the tips page, in that order. The
 * pager starts at the page named by DEEP_LINK_PAGE_EXTRA inside the deep link bundle.
 */
class SleepOnboardingActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>(), MvpView {

    enum class DeepLinkPage(val createFragment: () -> Fragment) {
        PREPERMISSION({ SleepOnboardingPermissionsFragment.newInstance() }),
        ADD_SOURCE({ SleepOnboardingSourceFragment.newInstance() }),
        TIPS({ SleepOnboardingTipsFragment.newInstance() })
    }

    companion object {
        const val DEEP_LINK_PAGE_EXTRA = "deep_link_page_extra"
        private const val REQUEST_CODE_MICROPHONE = 801

        /**
         * The page named in the deep link bundle; a missing or unknown name starts at the first.
         */
        fun startPage(deepLinkBundle: Bundle?): DeepLinkPage =
            DeepLinkPage.values().firstOrNull { it.name == deepLinkBundle?.getString(DEEP_LINK_PAGE_EXTRA) }
                ?: DeepLinkPage.PREPERMISSION
    }

    private lateinit var binding: ActivitySleepOnboardingBinding
    private lateinit var pagerAdapter: DefaultFragmentStatePagerAdapter
    private lateinit var pages: List<DeepLinkPage>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sleep_onboarding)

        val firstPage = startPage(intent.getBundleExtra(SleepOnboardingDestination.DEEP_LINK_EXTRA))
        pages = DeepLinkPage.values().filter { it.ordinal >= firstPage.ordinal }
        pagerAdapter = DefaultFragmentStatePagerAdapter(supportFragmentManager)
        pages.forEach { pagerAdapter.addFragment(it.createFragment()) }
        binding.pagerIntroduction.adapter = pagerAdapter
        binding.pagerIntroduction.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = updateActionButton()
        })
        updateActionButton()

        binding.actionButton.setOnClickListener { onActionClicked() }
        binding.skip.setOnClickListener { finish() }
    }

    private fun updateActionButton() {
        binding.actionButton.setText(
            if (binding.pagerIntroduction.currentItem == pagerAdapter.count - 1) R.string.btn_get_started else R.string.btn_next
        )
    }

    /**
     * On the pre-permission page the microphone is asked for first, unless it is already granted
     * or permanently refused; the pager moves on once the answer comes back.
     */
    private fun onActionClicked() {
        if (pages[binding.pagerIntroduction.currentItem] == DeepLinkPage.PREPERMISSION) {
            when (PermissionsUtil.checkPermissions(this, PermissionsUtil.PermissionValue.MICROPHONE)) {
                PermissionsUtil.PermissionState.MAY_BE_ASKED, PermissionsUtil.PermissionState.PREVIOUSLY_DENIED -> {
                    ActivityCompat.requestPermissions(
                        this, PermissionsUtil.PermissionValue.MICROPHONE.getPermissionNames(), REQUEST_CODE_MICROPHONE
                    )
                    return
                }
                else -> Unit
            }
        }
        onGoNext()
    }

    private fun onGoNext() {
        if (binding.pagerIntroduction.currentItem == pagerAdapter.count - 1) {
            finish()
        } else {
            binding.pagerIntroduction.setCurrentItem(binding.pagerIntroduction.currentItem + 1, true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_MICROPHONE) {
            onGoNext()
        }
    }
}
