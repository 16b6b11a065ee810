/*
 * Hosts the automatic tracking wizard, launched with a WizardType extra. It clears the stored show
 * flag that matches the type and places the intro fragment for that type in its container. Later
 * pages are swapped into the same container by the fragments themselves. Permission results that
 * reach the activity are passed on to its fragments.
 */
package com.syrira.realgreen.tracker.presentation.info.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrira.realgreen.core.auth.AuthenticatedActivity
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.core.repository.sharedpreferences.TrackerPreferenceStore
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.databinding.ActivityAutomaticTrackingWizardBinding
import com.syrira.realgreen.tracker.presentation.info.model.WizardType

class AutomaticTrackingWizardActivity : AuthenticatedActivity<BasePresenter<MvpView>, MvpView>() {

    companion object {
        const val WIZARD_TYPE = "wizard_type"
        const val AUTOMATIC_WIZARD_REQUEST_CODE_RESULT = 4891

        @JvmStatic
        fun start(context: Context, wizardType: WizardType) {
            val applicationIntent = Intent(context, AutomaticTrackingWizardActivity::class.java)
            applicationIntent.putExtra(WIZARD_TYPE, wizardType)
            context.startActivity(applicationIntent)
        }

        @JvmStatic
        fun startActivityForResult(activity: Activity, requestCode: Int, wizardType: WizardType) {
            val intent = Intent(activity, AutomaticTrackingWizardActivity::class.java)
            intent.putExtra(WIZARD_TYPE, wizardType)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivityForResult(fragment: Fragment, requestCode: Int, wizardType: WizardType) {
            val intent = Intent(fragment.context, AutomaticTrackingWizardActivity::class.java)
            intent.putExtra(WIZARD_TYPE, wizardType)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: ActivityAutomaticTrackingWizardBinding
    private lateinit var wizardType: WizardType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_automatic_tracking_wizard)

        // Both the extras and the type must be present, so a launch without them throws here.
        wizardType = (intent.extras!![WIZARD_TYPE] as WizardType?)!!
        // The show flag for the type being opened is set to false as soon as the wizard starts,
        // while any other type changes no preference.
        when (wizardType) {
            WizardType.DASHBOARD -> TrackerPreferenceStore.getRepo().setTrackerWizardOnDashboardToShow(false)
            WizardType.SUBMISSION -> TrackerPreferenceStore.getRepo().setTrackerWizardOnAddEntryToShow(false)
            else -> {}
        }

        val fragment = AutomaticTrackingIntroFragment.newInstance(wizardType)
        moveToNextPage(fragment)
    }

    /**
     * No back-stack entry is added, so pressing back on the intro page leaves the activity instead
     * of showing an empty container.
     */
    private fun moveToNextPage(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see it, while wizardType is read only in
        // onCreate and keeps its first value.
        setIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only fragments attached directly to this activity's manager receive the call, which lets
        // a wizard page that asked for a permission handle the answer.
        supportFragmentManager.fragments.forEach {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
