/*
 * Screen shown when a sponsor is matched during sign-up, built from four intent extras: sponsor
 * data, user data, registration model and content type. It shows the sponsor title, HTML text and
 * a sized logo, sends a page view, and offers two buttons: one opens the sponsor onboarding web
 * page, the other has the presenter report a skip. After a skip the presenter calls
 * registerOrClose, which registers the user from the stored model when no email is saved, or just
 * closes. A successful registration opens synchronization, whose result this screen passes on or
 * retries.
 */
package com.syrira.realgreen.screen.auth.sponsor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.google.common.base.Strings
import com.syrira.realgreen.R
import com.syrira.realgreen.core.configuration.network.SponsorMatchResponse
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.mvp2.BaseMvpActivity
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.NavigatorCoreUtil
import com.syrira.realgreen.core.util.ViewCoreUtilJava
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.convertDpToPx
import com.syrira.realgreen.core.util.imageloader.ImageLoader
import com.syrira.realgreen.core.util.imageloader.LoadDestination
import com.syrira.realgreen.databinding.ActivitySponsorDetectedBinding
import com.syrira.realgreen.repository.auth.registration.RegisterDataRepository
import com.syrira.realgreen.screen.auth.register.account.model.RegistrationModel
import com.syrira.realgreen.screen.auth.sponsor.presenter.SponsorDetectedPresenter
import com.syrira.realgreen.screen.realage.prompt.RatPromptActivity
import com.syrira.realgreen.util.Navigator

import java.io.Serializable

class SponsorDetectedActivity : BaseMvpActivity<SponsorDetectedPresenter, SponsorDetectedMvpView>(),
    SponsorDetectedMvpView {

    /**
     * Read from the intent in initUI; every later use depends on that having run.
     */
    private lateinit var sponsorData: SponsorMatchResponse
    private var binding: ActivitySponsorDetectedBinding? = null
    /**
     * Set in initUI and read by sendActionEvent, so the analytics calls rely on initUI having run
     * first.
     */
    private lateinit var clientName: String
    private lateinit var siteSection: String

    override fun createPresenter(): SponsorDetectedPresenter {
        return SponsorDetectedPresenter(RegisterDataRepository())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sponsor_detected)
        initUI()
    }

    private fun initUI() {
        sponsorData = intent.getSerializableExtra(EXTRA_SPONSOR_DATA) as SponsorMatchResponse
        with(binding!!) {
            title.text = sponsorData.title
            message.text = HtmlTool.fromHtml(sponsorData.text)
            setSponsorImage()

            unlockButton.setOnClickListener {
                onUnlockBenefitsClick()
            }
            notNowButton.setOnClickListener {
                onNotNowClicked()
            }

            // Set before any click can fire, though after the listeners are attached.
            clientName = sponsorData.sponsorId

            // For sponsorId "S" and title "T" this gives "S Onboarding Portal | T".
            val pageTitle = "$clientName Onboarding Portal | ${sponsorData.title}"
            siteSection = "$clientName Onboarding Portal"
            val contentSection = "$clientName Onboarding Portal | ${intent.getStringExtra(EXTRA_CONTENT_TYPE)}"

            AnalyticsCore.pageView(pageTitle)
                .siteSectionAndContentType(siteSection, contentSection)
        }
    }

    // Sizes the logo view from the sponsor's logo dimensions, capped by the view's max height
    private fun ActivitySponsorDetectedBinding.setSponsorImage() {
        // When either dimension is zero or less, the layout params are left alone and no logo is
        // loaded.
        if (sponsorData.logoWidth > 0 && sponsorData.logoHeight > 0) {
            val logoWidthPx = this@SponsorDetectedActivity.convertDpToPx(sponsorData.logoWidth).toInt()
            val logoHeightPx = this@SponsorDetectedActivity.convertDpToPx(sponsorData.logoHeight).toInt()

            // Quotient of width over height in px, e.g. 300 by 100 gives 3; fractions are
            // kept.
            val heightWidthRatio = logoWidthPx.toFloat() / logoHeightPx
            // Trace: a logo of 300 by 100 px with maxHeight 150 gives actualHeight 100 and
            // widthDimension 300; 300 exceeds 150, so the height becomes 150 / 3 = 50 and the
            // width 150.
            var actualHeight = kotlin.math.min(logoHeightPx, sponsorImage.maxHeight)

            val widthDimension = (actualHeight * heightWidthRatio).toInt()

            // maxHeight is used as the bound for the width as well as the height.
            val actualWidth = if (widthDimension > sponsorImage.maxHeight) {
                actualHeight = (sponsorImage.maxHeight / heightWidthRatio).toInt()
                sponsorImage.maxHeight
            } else {
                widthDimension
            }

            with(sponsorImage.layoutParams) {
                height = actualHeight
                width = actualWidth
            }
            // Needed so the new layout params take effect.
            this.sponsorImage.requestLayout()

            // The same drawable is passed for the placeholder and the error image, with no
            // transformation or scaling.
            sponsorData.sponsorLogo?.let {
                ImageLoader.setImageUrl(
                    LoadDestination.wrap(sponsorImage), it,
                    R.drawable.ic_circle_benefits, R.drawable.ic_circle_benefits,
                    ImageLoader.Transformation.NONE, ImageLoader.PicassoImageScale.NO_SCALING
                )
            }
        }
    }

    private fun onUnlockBenefitsClick() {
        // With no onboarding URL the button does nothing and sends no event.
        sponsorData.onboardingUrl?.let {
            NavigatorCoreUtil.toBenefitsWebPage(
                this,
                this,
                it,
                intent.getSerializableExtra(EXTRA_USER_DATA) as UserAccountData
            )

            sendActionEvent("verify_identity")
        }
    }

    private fun onNotNowClicked() {
        // The analytics event is sent right away without waiting for the skip report to finish.
        presenter.reportSkip()
        sendActionEvent("unverified_identity")
    }

    private fun sendActionEvent(eventName: String) {
        AnalyticsCore.action(eventName)
            .customParam("rg.sponsor", clientName)
            .customParam("rg.sitesection", siteSection)
    }

    override fun registerOrClose() {
        // An empty or missing stored email means the account does not exist yet, so registration
        // runs with the model from the intent.
        if (Strings.isNullOrEmpty(PreferenceStore.getUserEmailSetting())) {
            presenter.doRegistration(intent.getSerializableExtra(EXTRA_ACCOUNT_DATA) as RegistrationModel)
        } else {
            finish()
        }
    }

    override fun navigateToSynchronization() {
        sendRegisterSuccessEvent()
        RatPromptActivity.shouldShowPrompt(true)
        Navigator.toSynchronization(this, true)
        // Passing 0 for both animations turns off the transition before this screen finishes.
        overridePendingTransition(0, 0)
        finish()
    }

    override fun showRegistrationErrorDialog() {
        ViewCoreUtilJava.showAlert(
            this,
            getString(R.string.create_account_error_title),
            getString(R.string.create_account_error_message),
            getString(R.string.close),
            Runnable { Navigator.toLoginRegisterActivity(this) },
            getString(R.string.btn_retry),
            Runnable { registerOrClose() }
        )
    }

    override fun onActivityResultEnhanced(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResultEnhanced(requestCode, resultCode, data)
        // 251: synchronization request
        if (requestCode == 251) {
            // RESULT_OK passes success back to the caller and closes; a result code of 1 opens
            // synchronization again; any other code is ignored.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                1 -> {
                    navigateToSynchronization()
                }
            }
        }
    }

    private fun sendRegisterSuccessEvent() {
        AnalyticsCore.action("rg.registersuccess")
            .customParam("rg.sitesection", "Registration")
    }

    companion object {
        const val EXTRA_CONTENT_TYPE = "extra_content_type"
        const val EXTRA_USER_DATA = "extra_user_data"
        const val EXTRA_SPONSOR_DATA = "extra_sponsor_data"
        const val EXTRA_ACCOUNT_DATA = "extra_account_data"

        /**
         * Starts this screen for a result with request code 501; each argument is put into the
         * intent as a Serializable extra under the matching key.
         */
        fun start(
            activity: Activity,
            contentType: String,
            model: RegistrationModel,
            userData: UserAccountData,
            response: SponsorMatchResponse,
        ) {
            ActivityCompat.startActivityForResult(
                activity,
                Intent(activity, SponsorDetectedActivity::class.java)
                    .putExtra(EXTRA_CONTENT_TYPE, contentType)
                    .putExtra(EXTRA_USER_DATA, userData as Serializable)
                    .putExtra(EXTRA_SPONSOR_DATA, response as Serializable)
                    .putExtra(EXTRA_ACCOUNT_DATA, model as Serializable),
                501,
                null
            )
        }
    }
}
