/*
 * Decides whether to ask the user for feedback after a qualifying action, then runs that prompt.
 * getPaths fetches the eligible HappyPath values from the server into happyPaths.
 * checkAndShowRatingPrompt goes on only when the given path is in that list: it stores the
 * activity, path, page and content type in this object's shared state, then shows either a
 * Qualtrics survey invitation or the Play in-app review. Both routes end in
 * onPositiveButtonClicked or onNegativeButtonClicked, which report DONE or SKIPPED to the server
 * and log an analytics action. Each prompt clears the list, so getPaths must run again before
 * another prompt can appear.
 */
package com.syrira.realgreen.core.happypath

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.Gravity
import com.brisavio.models.happypath.HappyPath
import com.brisavio.remote.ServiceFactory
import com.brisavio.remote.services.HappyPathService
import com.brisavio.utils.RxWrapperUtil
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.qualtrics.digital.IQualtricsCallback
import com.qualtrics.digital.IQualtricsInitializationCallback
import com.qualtrics.digital.InitializationResult
import com.qualtrics.digital.Qualtrics
import com.qualtrics.digital.QualtricsSurveyActivity
import com.qualtrics.digital.TargetingResult
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.tool.DialogTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.QualtricsUtil
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic
import kotlin.random.Random

object AppRater : IQualtricsInitializationCallback, IQualtricsCallback {
    private const val DONE = "DONE"
    private const val SKIPPED = "SKIPPED"
    private const val UNKNOWN = "UNKNOWN"
    /**
     * Set just before a prompt is shown and read later in the Qualtrics targeting callback, so it
     * must be assigned before that callback fires.
     */
    lateinit var activityRef: WeakReference<Activity>
    private var path: HappyPath? = null
    private var pageName = UNKNOWN
    private var contentType = UNKNOWN
    private var happyPaths: List<HappyPath>? = null
    /**
     * Asks ServiceFactory for the service on every access rather than caching it.
     */
    private val happyPathService: HappyPathService
        get() = ServiceFactory.getInstance().createService(ServiceFactory.ServiceType.HAPPY_PATH) as HappyPathService

    /**
     * Runs the request on the io scheduler and stores the result on the main thread; on error the
     * previous list is left as it was.
     */
    fun getPaths() {
        val happyPathsSingle = happyPathService.getHappyPaths()
        val single = happyPathsSingle
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        RxWrapperUtil.handleDisposable(single, { response ->
            happyPaths = response.nextHappyActions
        }) { throwable ->
            L.e(throwable)
        }
    }

    @JvmStatic
    fun checkAndShowRatingPrompt(activity: Activity, path: HappyPath, pageName: String, contentType: String) {
        // While happyPaths is null, because getPaths has not finished or a prompt already cleared
        // it, this check fails and nothing is shown.
        if (isHappyPath(path)) {
            activityRef = WeakReference(activity)
            AppRater.path = path
            this.pageName = pageName
            this.contentType = contentType
            showAppRatePrompt(activity)
        }
    }

    /**
     * Skips the isHappyPath check, so the prompt appears even when no paths have been loaded.
     */
    fun showAppRatingPromptDebug(activity: Activity, path: HappyPath, pageName: String, contentType: String) {
        activityRef = WeakReference(activity)
        AppRater.path = path
        this.pageName = pageName
        this.contentType = contentType
        showAppRatePrompt(activity)
    }

    private fun isHappyPath(happyPath: HappyPath) : Boolean {
        // Relies on HappyPath equality; a null list yields false.
        return happyPaths?.contains(happyPath)?.let { it } ?: false
    }

    private fun sendFeedBack(feedback: String) {
        // Sends the path's toString form, which becomes "null" if no path was stored.
        val feedBack = happyPathService.sendFeedBack(path.toString(), feedback)
                .subscribeOn(Schedulers.io())
        RxWrapperUtil.handleDisposable(feedBack) { throwable -> L.e(throwable.message, throwable) }
    }

    @JvmField
    var isManualTrackerSubmitted = false
    @JvmField
    var isFeedItemEngaged = false
    @JvmField
    var isFeedItemShared = false
    @JvmField
    var isIWReportCreated = false

    private fun setupAppRatePrompt(activity: Activity) {
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Every failure, whether the request, the launch or a thrown exception, is reported as
        // SKIPPED.
        request.addOnCompleteListener { request ->
            try {
                if (request.isSuccessful) {
                    val reviewInfo: ReviewInfo = request.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        // A successful flow sends DONE with the "Rate" action and then a separate
                        // "Presented" action, so two analytics events are logged.
                        if (it!= null && it.isSuccessful)  {
                            onPositiveButtonClicked()
                            sendAnalytics("Presented")
                        } else {
                            onNegativeButtonClicked()
                        }
                    }
                } else {
                    onNegativeButtonClicked()
                }
            } catch (e: Exception) {
                onNegativeButtonClicked()
            }
        }
    }

    // Randomly shows either a Qualtrics survey or the Play in-app review.
    private fun showAppRatePrompt(activity: Activity) {
        // When Qualtrics is enabled, each branch is taken about half the time; otherwise the Play
        // review is always used.
        if (QualtricsUtil.isQualtricsEnabled() && Random.nextBoolean()) {
            Qualtrics.instance().initialize("YOUR_BRAND_ID", "YOUR_PROJECT_ID", "YOUR_INTERCEPT_ID", activity, this)
            // Logged as soon as initialization starts, even if targeting later fails and no dialog
            // appears.
            sendAnalytics("Presented")
        } else {
            setupAppRatePrompt(activity)
        }
        // Runs right after the prompt starts, before the asynchronous callbacks report any result,
        // and clears the four flags along with the path list.
        resetHappyPaths()
    }

    private fun resetHappyPaths() {
        isManualTrackerSubmitted = false
        isFeedItemEngaged = false
        isFeedItemShared = false
        isIWReportCreated = false
        happyPaths = null
    }

    internal fun onPositiveButtonClicked() {
        sendFeedBack(DONE)
        sendAnalytics("Rate")
    }

    internal fun onNegativeButtonClicked() {
        sendFeedBack(SKIPPED)
        sendAnalytics("Not now")
    }

    internal fun sendAnalytics(action: String) {
        AnalyticsCore.action("rg.rating")
                .customParam("rg.happypath", path?.name)
                .customParam("rg.rating_action", action)
                .customParam("rg.page_name", pageName)
                .customParam("rg.contenttype", contentType)
    }

    /**
     * Called by Qualtrics when initialization finishes; a passing result moves on to targeting,
     * which calls the TargetingResult overload below.
     */
    override fun run(result: InitializationResult?) {
        // The non-null assertion throws if the SDK passes null.
        if (result!!.passed()) {
            Qualtrics.instance().evaluateTargetingLogic(this)
        }
    }

    /**
     * No dialog is shown if targeting does not pass or the activity has already been garbage
     * collected.
     */
    override fun run(result: TargetingResult?) {
        if (result!!.passed()) {
            result.recordImpression()
            activityRef.get()?.let {
                DialogTool.showConfirmationDialog(
                        it,
                        it.getString(R.string.nps_prompt_title),
                        it.getString(R.string.nps_prompt_description),
                        false,
                        Gravity.CENTER,
                        it.getString(R.string.btn_nps_prompt_give_feedback_title),
                        it.getString(R.string.btn_nps_prompt_dismiss_title),
                        { dialogInterface: DialogInterface, i: Int ->
                            result.recordClick()
                            val intent = Intent(activityRef.get(), QualtricsSurveyActivity::class.java)
                            // The survey URL is converted by QualtricsUtil before it is passed to
                            // QualtricsSurveyActivity under the "targetURL" extra.
                            val targetSurveyUrl = QualtricsUtil.getLanguageTargetSurveyUrl(result.surveyUrl)
                            intent.putExtra("targetURL", targetSurveyUrl)
                            it.startActivity(intent)

                            dialogInterface.dismiss()
                            onPositiveButtonClicked()
                        },
                        { dialogInterface: DialogInterface, _: Int ->
                            dialogInterface.dismiss()
                            onNegativeButtonClicked()
                        }
                )
            }
        }
    }
}
