/*
 * Resolves a URL to the first sleep onboarding destination whose path segments form a prefix of
 * the URL path, or null.
 */
package com.syrira.realgreen.tracker.type.deeplink

import android.net.Uri

import com.syrira.realgreen.core.util.link.LinkParser

class SleepOnboardingLinkParsers: LinkParser {
	override fun parse(url: String): SleepOnboardingDestination? {
		val uri = Uri.parse(url)
		val uriPaths = uri.pathSegments

		return SleepOnboardingDestination.values().firstOrNull { configPath ->
			var uriPathIndex = 0
			// Each configured segment must equal the URL segment at the same position; extra
			// trailing URL segments are ignored, and a missing segment reads as null and fails.
			configPath.path.all {
				it == uriPaths.getOrNull(uriPathIndex++)
			}
		}
	}
}
