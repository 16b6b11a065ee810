/*
 * Runs a one-way onboarding pager that asks for tracker permissions. Pressing the action button,
 * or selecting the last page, calls checkPermissions with the full permission list for the
 * device's Android version. The system's answer arrives in onRequestPermissionsResult, which
 * re-checks a smaller list and asks again only when it may be asked. Every settled state leads to
 * onGoNext. onGoNext may turn on automatic step tracking, then either moves to the next page or,
 * on the last page, clears the first-time and Google Fit flags and finishes the activity.
 */
package com.syrira.realgreen.tracker.presentation.gdtpermissions.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.syrira.realgreen.core.RequestCode
import com.syrira.realgreen.core.adapter.DefaultFragmentStatePagerAdapter
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.core.type.SettingType
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.permission.PermissionsUtil
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityGdtPermissionsBinding
import com.syrira.realgreen.tracker.presentation.settings.ui.TrackerSettingsChangeListener
import kotlin.jvm.JvmStatic

class GdtPermissionsActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>(), MvpView  {

    private lateinit var binding: ActivityGdtPermissionsBinding
    /**
     * Its count and getItem decide whether the current page is the last one and whether a button
     * press asks for permissions.
     */
    private lateinit var pagerAdapter: DefaultFragmentStatePagerAdapter

    companion object {

        @JvmStatic
        fun canStart(context: Context): Boolean {
            val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionsUtil.PermissionValue.INIT_LIST_OF_PERMISSIONS_MAX else PermissionsUtil.PermissionValue.STRESS_ALL

            return !PermissionsUtil.arePermissionsGranted(context, permissionList)
        }

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, GdtPermissionsActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(R.style.Theme_SC3)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gdt_permissions)
        initForHorizontalScroll()
        initActionButton()
    }

    private fun initForHorizontalScroll() {
        pagerAdapter = DefaultFragmentStatePagerAdapter(supportFragmentManager)
        pagerAdapter.addFragment(GdtPermissionsFragment.newInstance())
        binding.pagerIntroduction.adapter = pagerAdapter
        binding.indicator.setViewPager(binding.pagerIntroduction)
        binding.pagerIntroduction.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // For example, with a count of 3, selecting position 2 switches the button to the
                // start text and fires the permission request right away.
                if (position == pagerAdapter.count - 1) {
                    binding.actionButton.setText(R.string.btn_get_started)
                    checkPermissions()

                    AnalyticsCore
                        .pageView("Wellnest would like access to:")
                        .siteSectionAndContentType("Home")
                } else {
                    binding.actionButton.setText(R.string.btn_next)
                }
            }
        })
    }

    private fun initActionButton() {
        binding.actionButton.setOnClickListener {
            // Pages are told apart by the class of the fragment at the current position, not by
            // their index.
            if (pagerAdapter.getItem(binding.pagerIntroduction.currentItem).javaClass == GdtPermissionsFragment::class.java) {
                checkPermissions()
                // Blocks repeat taps while the request is pending; onGoNext re-enables the button
                // unless it is closing the screen.
                binding.actionButton.isClickable = false
            } else {
                onGoNext()
            }
        }
    }

    /**
     * Asks for the full list unless the user has disabled it for good, in which case the flow
     * moves on, as does a granted state.
     */
    private fun checkPermissions() {
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionsUtil.PermissionValue.INIT_LIST_OF_PERMISSIONS_MAX else PermissionsUtil.PermissionValue.STRESS_ALL
        when (PermissionsUtil.checkPermissions(this, permissionList)) {
            // A denial the user can still revisit is asked again, in a single request for the
            // whole list.
            PermissionsUtil.PermissionState.MAY_BE_ASKED, PermissionsUtil.PermissionState.PREVIOUSLY_DENIED -> {
                ActivityCompat.requestPermissions(this, permissionList.getPermissionNames(), RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)
            }
            // When the system will not show the dialog any more, the flow continues without the
            // permissions.
            PermissionsUtil.PermissionState.PERMANENTLY_DISABLED -> onGoNext()
            PermissionsUtil.PermissionState.GRANTED -> onGoNext()
            else -> {
            }
        }
    }

    private fun checkPermissionsOnResult() {
        // Uses the MIN or MINIMUM list, so the follow-up check looks at fewer permissions than the
        // first request.
        val permissionList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionsUtil.PermissionValue.INIT_LIST_OF_PERMISSIONS_MIN else PermissionsUtil.PermissionValue.STRESS_MINIMUM
        when (PermissionsUtil.checkPermissions(this, permissionList)) {
            // Re-requests only permissions never asked, so a user who denies once is not asked in
            // a loop.
            PermissionsUtil.PermissionState.MAY_BE_ASKED -> {
                ActivityCompat.requestPermissions(this, permissionList.getPermissionNames(), RequestCode.PERMISSIONS_MAIN_REQUEST_CODE)
            }
            PermissionsUtil.PermissionState.PREVIOUSLY_DENIED, PermissionsUtil.PermissionState.PERMANENTLY_DISABLED, PermissionsUtil.PermissionState.GRANTED -> {
                onGoNext()
            }
            else -> {

            }
        }
    }

    private fun closeScreen() {
        // Marks the first-time timeline flow as done and resets the Google Fit connected flag
        // before leaving.
        PreferenceStore.setTimelineFirstTime(false)
        TrackerPreferenceStore.getRepo().setGoogleFitConnected(false)
        finish()
    }

    private fun moveForward() {
        binding.pagerIntroduction.setCurrentItem(binding.pagerIntroduction.currentItem + 1, true)
    }

    private fun onGoNext() {
        // Step tracking that was waiting for this point is switched on and broadcast as a STEPS
        // setting change.
        if (TrackerPreferenceStore.getRepo().isStepsToBeTrackedWhenPossible()) {
            TrackerPreferenceStore.getRepo().setStepsAutoTracked(true)
            TrackerSettingsChangeListener.onSettingsChanged(SettingType.STEPS, true, this)
        }

        // For example, with a count of 1 page 0 is the last, so onGoNext finishes the activity
        // instead of paging.
        if (binding.pagerIntroduction.currentItem == pagerAdapter.count - 1) {
            closeScreen()
        } else {
            binding.actionButton.isClickable = true
            moveForward()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are ignored here after the superclass has handled them.
        if (requestCode == RequestCode.PERMISSIONS_MAIN_REQUEST_CODE) {
            checkPermissionsOnResult()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Intentionally does not call super
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Can't go back
    }
}
