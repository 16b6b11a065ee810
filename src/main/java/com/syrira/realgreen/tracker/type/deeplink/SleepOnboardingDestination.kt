/*
 * Deep-link destinations that open the sleep onboarding activity on a chosen page. Each constant
 * puts its page name into a bundle and hands it to the shared companion start method. That method
 * wraps the bundle in an Intent for the target activity and starts it. The path segments of each
 * constant are what the sleep onboarding link parser matches against.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.tracker.presentation.gdtpermissions.ui.SleepOnboardingActivity

enum class SleepOnboardingDestination(vararg val path: String) : DeepLinkDestination {
	SLEEP_ONBOARDING("sleep-onboarding") {
		override fun start(context: Context, asPush: Boolean) {
			val bundle = Bundle().apply {
				putString(SleepOnboardingActivity.DEEP_LINK_PAGE_EXTRA, SleepOnboardingActivity.DeepLinkPage.PREPERMISSION.name)
			}
			start(context, SleepOnboardingActivity::class.java, bundle)
		}
	},
	TRACKER_SOURCES("tracker-sources") {
		override fun start(context: Context, asPush: Boolean) {
			val bundle = Bundle().apply {
				putString(SleepOnboardingActivity.DEEP_LINK_PAGE_EXTRA, SleepOnboardingActivity.DeepLinkPage.ADD_SOURCE.name)
			}
			start(context, SleepOnboardingActivity::class.java, bundle)
		}
	};

	companion object {
		val DEEP_LINK_EXTRA = "deep_link_extra"
		fun start(context: Context, activityClass: Class<out Activity>, bundle: Bundle? = null) {
			Intent(context, activityClass).apply {
				bundle?.let {
					// The page bundle is nested inside the Intent as one bundle extra, so the
					// receiving side reads DEEP_LINK_EXTRA first and then the page key inside it;
					// with a null bundle no extra is added.
					putExtra(DEEP_LINK_EXTRA, it)
				}
			}.also {
				context.startActivity(it)
			}
		}
	}
}
