/*
 * Routes the app's navigation requests. It builds intents for system apps such as the dialer,
 * maps, email, the Wi-Fi panel, the share sheet and the app store, and pushes detail fragments
 * through the hosting NavigationController. It also sends implicit "sc_internal" intents that
 * carry a RootDestination name plus extras to the root host. Web links take one of two paths:
 * toUrl completes root-relative paths, then sends links under the current root URL to
 * DeepLinkDispatcher and all others to the external browser. toWebPage first lets
 * ExternalBrowserParser claim a deep link; otherwise it adds a theme parameter, may add an auth
 * wrap, and opens one of three web view activities.
 */
package com.syrira.realgreen.core.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spanned
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.brisavio.models.items.RealAgeSourceType
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.FeatureConfigurationType
import com.syrira.realgreen.core.configuration.feature.NetworkConfigurationType
import com.syrira.realgreen.core.configuration.feature.UrlConfiguration
import com.syrira.realgreen.core.content.DynamicFeedDetailsFragment
import com.syrira.realgreen.core.content.article.ArticleDetailsActivity
import com.syrira.realgreen.core.content.article.ArticleViewHolder
import com.syrira.realgreen.core.content.slideshow.feed.SlideshowViewHolder
import com.syrira.realgreen.core.content.slideshow.list.SlideshowFragment
import com.syrira.realgreen.core.content.video.BrightcoveVideoActivity
import com.syrira.realgreen.core.content.video.VideoViewHolder
import com.syrira.realgreen.core.happypath.AppRater
import com.syrira.realgreen.core.model.ArticleItemRecordData
import com.syrira.realgreen.core.model.UserAccountData
import com.syrira.realgreen.core.navigation.NavigationController
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.RootDestination
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.type.ThemeOption
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import com.syrira.realgreen.core.util.analytics.CardDetailsPageAnalytics
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalyticsInfo
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import com.syrira.realgreen.core.util.link.ExternalBrowserParser
import com.syrira.realgreen.core.util.link.PARAMETER
import com.syrira.realgreen.core.util.link.queryCurrentFullRootUrl
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.core.util.securitypin.PinSettingsCoreUtil
import com.syrira.realgreen.core.util.webpage.BenefitsWebActivity
import com.syrira.realgreen.core.util.webpage.EnrolmentWebViewActivity
import com.syrira.realgreen.core.util.webpage.WebViewActivity
import com.syrira.realgreen.tool.realminteraction.groupInfo
import org.joda.time.DateTime

object NavigatorCoreUtil {
	private const val PLAIN_TEXT = "plain/text"
	private const val COMMA_SPACE_SEPARATOR = ", "

	/**
	 * Extra key for the string list that getRootHostActivityIntent(rootDestination, dataList) puts
	 * on the root host intent.
	 */
	const val EXTRA_DATA_LIST = "data_list"

	/**
	 * Holds RootDestination.name, so the value travels as a plain string rather than as the enum
	 * itself.
	 */
	const val KEY_DESTINATION = "key_destination"
	const val KEY_ADD_TO_STACK = "key_add_to_stack"
	/**
	 * Carries the origin string passed to the three-argument getRootHostActivityIntent overload.
	 */
	const val KEY_DESTINATION_ARGS = "key_destination_args"
	const val KEY_RESET_TIMELINE_FLAGS = "key_reset_timeline_flags"
	const val EXTRA_DATA_DEEPLINK_URL = "deeplink_url"

	/**
	 * toWebPage uses these two prefixes to spot links without a scheme.
	 */
	private const val HTTPS_PREFIX = "https://"
	private const val HTTP_PREFIX = "http://"

	const val DAILY_STRENGTH_URL = "https://www.dailystrength.org"

	/**
	 * Both navigators are lateinit and must be assigned before first use, because reading either
	 * one earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var ratNavigator: RatNavigator
	lateinit var medicationTrackerNavigator: MedicationTrackerNavigator

	@JvmStatic
	fun toDialCall(activity: Activity, phoneNumber: String?) {
		// A null or empty number is ignored. ACTION_DIAL opens the dialer with the number filled
		// in and does not place the call.
		if (!Strings.isNullOrEmpty(phoneNumber)) {
			val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
			activity.startActivity(callIntent)
		}
	}

	@JvmStatic
	fun toGoogleMaps(context: Context, latitude: Double, longitude: Double, label: String?) {
		try {
			// For latitude 40.7, longitude -74.0 and label Office this gives geo:40.7,
			// -74.0?q=40.7%2C%20-74.0(Office). Uri.encode escapes the comma and the space but
			// leaves the parentheses as they are, and a null label is written as the text null.
			val uri = Uri.parse("geo:$latitude$COMMA_SPACE_SEPARATOR$longitude?q=" + Uri.encode("$latitude$COMMA_SPACE_SEPARATOR${longitude}($label)"))
			context.startActivity(Intent(Intent.ACTION_VIEW, uri))
		} catch (e: ActivityNotFoundException) {
			L.e(e.message, e)
		}
	}

	@JvmStatic
	fun toGoogleMaps(context: Context, address: String, latitude: Double, longitude: Double) {
		try {
			val uri = Uri.parse("geo:$latitude$COMMA_SPACE_SEPARATOR$longitude?q=" + Uri.encode(address))
			val intent = Intent(Intent.ACTION_VIEW, uri)
			// Pinning the package means that if that maps app is missing,
			// ActivityNotFoundException is caught and logged and nothing opens.
			intent.setPackage("com.google.android.apps.maps")
			context.startActivity(intent)
		} catch (e: ActivityNotFoundException) {
			L.e(e.message, e)
		}
	}

	@JvmStatic
	fun toEmail(context: Context, email: String) {
		val emailIntent = Intent(Intent.ACTION_SEND)
		emailIntent.type = PLAIN_TEXT
		// EXTRA_EMAIL takes an array of addresses, so the single address is wrapped in a
		// one-element array.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
		context.startActivity(Intent.createChooser(emailIntent, ""))
	}

	@JvmStatic
	fun toWifiSettings(context: Context) {
		// Settings.Panel.ACTION_WIFI shows the floating Wi-Fi settings panel, which exists from
		// Android 10 (API 29).
		val panelIntent = Intent(Settings.Panel.ACTION_WIFI)
		context.startActivity(panelIntent)
	}

	@JvmStatic
	fun toSharingOptions(context: Context, subject: String, message: String) {
		val sharingIntent = Intent(Intent.ACTION_SEND)
		sharingIntent.type = PLAIN_TEXT
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
		// The message is converted from HTML to styled text before it is handed to the share
		// target.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, HtmlTool.fromHtml(message))
		context.startActivity(Intent.createChooser(sharingIntent, ""))

		// The flag is set once the chooser has been launched, whether or not the user completes a
		// share.
		AppRater.isFeedItemShared = true
	}

	@JvmStatic
	fun toShareText(context: Context, subject: String, text: Spanned) {
		val sharingIntent = Intent(Intent.ACTION_SEND)
		sharingIntent.type = PLAIN_TEXT
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
		sharingIntent.putExtra(Intent.EXTRA_TEXT, text)
		context.startActivity(Intent.createChooser(sharingIntent, ""))
	}

	@JvmStatic
	fun toArticleDetails(context: Context, articleId: String) {
		// Only the article id goes into the arguments.
		displayFragment(context, ArticleDetailsActivity()) { args ->
			args.putString(ArticleDetailsActivity.EXTRA_ARTICLE_ID, articleId)
		}
	}

	@JvmStatic
	fun toArticleDetails(context: Context, article: ArticleItemRecordData?, vh: ArticleViewHolder?, itemRecord: ItemRecord?, fragment: Fragment? = null) {
		// A fragment supplied by the caller is reused, and displayFragment keeps any arguments it
		// already holds and adds these to them.
		displayFragment(context, fragment ?: ArticleDetailsActivity()) { args ->
			args.putSerializable(ArticleDetailsActivity.EXTRA_ARTICLE, article)

			// When a view holder is given, its record's media type and its feed analytics info are
			// written into the same arguments bundle.
			vh?.let {
				CardDetailsPageAnalytics.attachMediaContentType(args, it.itemRecord)
				FeedItemAnalyticsInfo.create(it).passTo(args)
			}

			itemRecord?.let {
				args.putSerializable(ArticleDetailsActivity.EXTRA_ITEM_RECORD_SERVER_ID, it.serverId)
				args.putSerializable(ArticleDetailsActivity.EXTRA_ITEM_RECORD_IS_PINNED, it.isPinned)
				args.putSerializable(ArticleDetailsActivity.EXTRA_ITEM_RECORD_CONTENT_ID, it.contentId)
				// Group info, when the record has it, adds dynamic feed data to the arguments.
				it.groupInfo?.let { info -> DynamicFeedDetailsFragment.setDynamicFeedData(args, info) }
			}
		}
	}

	@JvmStatic
	fun toArticleDetails(context: Context, articleId: String, articleTitle: String, vh: ArticleViewHolder?, itemRecord: ItemRecord?) {
		// Unlike the record-based overload, this one passes the id and title and, from the record,
		// only the server id and pinned flag.
		displayFragment(context, ArticleDetailsActivity()) { args ->
			args.putString(ArticleDetailsActivity.EXTRA_ARTICLE_ID, articleId)
			args.putString(ArticleDetailsActivity.EXTRA_ARTICLE_TITLE, articleTitle)

			vh?.let {
				CardDetailsPageAnalytics.attachMediaContentType(args, it.itemRecord)
				FeedItemAnalyticsInfo.create(it).passTo(args)
			}

			itemRecord?.let {
				args.putSerializable(ArticleDetailsActivity.EXTRA_ITEM_RECORD_SERVER_ID, it.serverId)
				args.putSerializable(ArticleDetailsActivity.EXTRA_ITEM_RECORD_IS_PINNED, it.isPinned)
			}
		}
	}

	@JvmStatic
	fun toArticleDetails(context: Context, article: ArticleItemRecordData, vh: ArticleViewHolder?) {
		// Delegates with no item record and the default ArticleDetailsActivity fragment.
		toArticleDetails(context, article, vh, null, null)
	}

	@JvmStatic
	fun toVideoActivity(context: Context, brightcoveVideoId: String, asPush: Boolean = false) {
		// Starts the video with no title and no feed analytics attached.
		toVideoActivity(context, brightcoveVideoId, asPush, null, null)
	}

	@JvmStatic
	fun toVideoActivity(context: Context, brightcoveVideoId: String, asPush: Boolean, videoTitle: String?, vh: VideoViewHolder?) {
		// The extra keys "video_id" and "EXTRA_VIDEO_TITLE" are plain literals, so they must match
		// what BrightcoveVideoActivity reads.
		val intent = Intent(context, BrightcoveVideoActivity::class.java)
		intent.putExtra("video_id", brightcoveVideoId)
		vh?.let {
			CardDetailsPageAnalytics.attachMediaContentType(intent, it.itemRecord)
			FeedItemAnalyticsInfo.create(it).passTo(intent)
		}

		if (!Strings.isNullOrEmpty(videoTitle)) {
			intent.putExtra("EXTRA_VIDEO_TITLE", videoTitle)
		}

		// Push-started launches are marked on the intent before it is sent.
		if (asPush) {
			NotificationAttributes.markAsStartedByPush(intent)
		}

		context.startActivity(intent)
	}

	@JvmStatic
	fun toSlideshowDetailedActivity(context: Context, contentId: String) {
		toSlideshowDetailedActivity(context, contentId, null, null)
	}

	@JvmStatic
	fun toSlideshowDetailedActivity(context: Context, contentId: String, vh: SlideshowViewHolder? ,itemRecord: ItemRecord?, fragment :Fragment? = null) {
		// The slideshow path uses string literal keys where the article path uses
		// ArticleDetailsActivity constants.
		displayFragment(context, fragment ?: SlideshowFragment()) { args ->
			args.putString("content_id", contentId)
			itemRecord?.let { record ->
				args.putSerializable("EXTRA_ITEM_RECORD_SERVER_ID", record.serverId)
				args.putSerializable("EXTRA_ITEM_RECORD_IS_PINNED", itemRecord.isPinned)
				// Besides the server id and pinned flag, the whole record is also put into the
				// arguments as a Serializable.
				args.putSerializable("EXTRA_ITEM_RECORD", itemRecord)
				itemRecord.groupInfo?.let {
					DynamicFeedDetailsFragment.setDynamicFeedData(args, it)
				}
			}
			vh?.let { smallVh ->
				CardDetailsPageAnalytics.attachMediaContentType(args, smallVh.itemRecord)
				FeedItemAnalyticsInfo.create(smallVh).passTo(args)
			}
		}
	}

	@JvmStatic
	fun getRootHostActivityIntent(context: Context, rootDestination: RootDestination): Intent {
		// The intent has no component, so whichever activity declares the "sc_internal" action
		// receives it.
		val intent = Intent("sc_internal")
		intent.putExtra(KEY_DESTINATION, rootDestination.name)
		// Starts the root host in a fresh task, clearing the previous one, without a transition animation
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
		return intent
	}

	@JvmStatic
	fun passDeepLinkUrlToRootHostActivity(context: Context, deepLinkUrl: String) {
		val intent = Intent("sc_internal")
		// Only the deep link URL goes onto the intent, with no destination extra.
		intent.putExtra(EXTRA_DATA_DEEPLINK_URL, deepLinkUrl)
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above the root host
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		context.startActivity(intent)
	}

	// Returns to the home destination and asks the root host to reset its timeline flags.
	@JvmStatic
	fun toRootHostActivityAndResetFlags(context: Context) {
		val intent = Intent("sc_internal")

		intent.putExtra(KEY_DESTINATION, RootDestination.HOME.name)
		// Always targets HOME, together with a true reset flag.
		intent.putExtra(KEY_RESET_TIMELINE_FLAGS, true)
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		context.startActivity(intent)
	}

	@JvmStatic
	fun getRootHostActivityIntent(context: Context, rootDestination: RootDestination, origin: String): Intent {
		val intent = Intent("sc_internal")
		intent.putExtra(KEY_DESTINATION, rootDestination.name)
		intent.putExtra(KEY_DESTINATION_ARGS, origin)
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above the root host
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		return intent
	}

	@JvmStatic
	fun getRootHostActivityIntent(rootDestination: RootDestination, dataList: List<String>): Intent {
		val intent = Intent("sc_internal")
		intent.putExtra(KEY_DESTINATION, rootDestination.name)
		// putStringArrayListExtra requires an ArrayList, so the list is copied into one.
		intent.putStringArrayListExtra(EXTRA_DATA_LIST, ArrayList(dataList))
		// FLAG_ACTIVITY_CLEAR_TOP clears the activities above the root host
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		return intent
	}

	@JvmStatic
	fun toRootHostActivity(context: Context, rootDestination: RootDestination) {
		// Of the three toRootHostActivity overloads, only this one clears the whole task, because
		// it uses the flags from the first builder.
		context.startActivity(getRootHostActivityIntent(context, rootDestination))
	}

	@JvmStatic
	fun toRootHostActivity(context: Context, rootDestination: RootDestination, origin: String) {
		context.startActivity(getRootHostActivityIntent(context, rootDestination, origin))
	}

	@JvmStatic
	fun toRootHostActivity(context: Context, rootDestination: RootDestination, dataList: List<String>) {
		context.startActivity(getRootHostActivityIntent(rootDestination, dataList))
	}

	@JvmStatic
	fun toDeepLink(context: Context, url: String) {
		// Root-relative paths are completed before parsing, so DeepLinkDispatcher always receives
		// a full URL.
		val deepLinkDestination = DeepLinkDispatcher.parse(completeRelativeUrl(url))
		deepLinkDestination.start(context)
	}

	@JvmStatic
	fun toUrl(context: Context, url: String) {
		val urlToNavigate = completeRelativeUrl(url) // relative to absolute
		// This is a plain string prefix test: with root R, the link "/health" becomes R/health and
		// goes to the deep link path, while any URL that does not start with R opens in the
		// external browser.
		if (urlToNavigate.startsWith(queryCurrentFullRootUrl())) {
			toDeepLink(context, urlToNavigate)
		} else {
			toExternalWebBrowser(context, urlToNavigate) // Use External Browser if required
		}
	}

	@JvmStatic
	fun completeRelativeUrl(url: String): String {
		// Root-relative paths get the current root URL in front
		return if (url.startsWith("/")) queryCurrentFullRootUrl() + url else url
	}

	/**
	 * This path forces the account creation branch of toWebPage, which dereferences activity and
	 * data, so both must be non-null.
	 */
	fun toBenefitsWebPage(context: Context, activity: Activity, webUrl: String, data: UserAccountData) {
		toWebPage(context, webUrl, true, accountCreation = true, activity = activity, data = data)
	}

	@JvmStatic
	@JvmOverloads
	fun toWebPage(
			context: Context,
			url: String,
			isTrackingSiteExit: Boolean = true,
			analyticsInfo: FeedItemAnalyticsInfo? = null,
			enrolmentWebView: Boolean = false,
			forceAuthWrap: Boolean = false,
			accountCreation: Boolean = false,
			activity: Activity? = null,
			data: UserAccountData? = null
	) {
		// An empty URL does nothing.
		if (!TextUtils.isEmpty(url)) {
			var link = url
			if (!link.startsWith(HTTP_PREFIX) && !link.startsWith(HTTPS_PREFIX)) {
				link = HTTP_PREFIX + link
			}
			val deepLinkDestination = ExternalBrowserParser().parse(link)
			if (deepLinkDestination != null) {
				// If Deep Link then use Deeplink destination and send user to in app deeplink page.
				deepLinkDestination.start(context)
			} else {
				// Else open URL in a WebView.
				val fixedUrl = wrapWithThemeModeIfNeeded(context, link)
				// The theme is added before the auth wrap, so the theme parameter ends up inside
				// the URL that wrapLinkWithAuth receives.
				var wrappedUrl = wrapWithSCAuthIfNeeded(fixedUrl, forceAuthWrap)
				try {
					// This is called before any of the three web activities starts.
					PinSettingsCoreUtil.allowTheVeryNextAppEntrance()
					// When several flags are set, enrolment wins over account creation, and
					// account creation wins over the plain web view.
					if (enrolmentWebView) {
						EnrolmentWebViewActivity.start(context, wrappedUrl)
					} else if (accountCreation) {
						BenefitsWebActivity.start(activity!!, wrappedUrl, data!!)
					} else {
						// The plain web view gets both the wrapped URL and the caller's original,
						// unprefixed url.
						WebViewActivity.start(context, wrappedUrl, url)
					}
					if (isTrackingSiteExit) {
						// The site exit action records the wrapped URL, not the original.
						val siteExitBuilder = AnalyticsCore.action("rg.siteexit").customParam("rg.url", wrappedUrl)
						if (analyticsInfo != null) {
							siteExitBuilder.feedItemInfo(analyticsInfo)
						}
					}
				} catch (e: ActivityNotFoundException) {
					L.e(e.message, e)
				}
			}
		}
	}

	fun toExternalWebBrowser(context: Context, webUrl: String) {
		// Unlike toWebPage, no scheme is added here, and neither the auth wrap nor site exit
		// tracking is applied.
		val deepLinkDestination = ExternalBrowserParser().parse(webUrl)
		if (deepLinkDestination != null) {
			// If Deep Link then use Deeplink destination and send user to in app deeplink page.
			deepLinkDestination.start(context)
		} else {
			// Parsed with flags 0, so the string is read as a plain URI.
			val intent = Intent.parseUri(wrapWithThemeModeIfNeeded(context, webUrl), 0)
			// Adding BROWSABLE and clearing the component and selector keep the parsed intent from
			// naming a specific activity, so only activities that accept browsable intents match.
			intent.addCategory(Intent.CATEGORY_BROWSABLE)
			intent.component = null
			intent.selector = null
			context.startActivity(intent)
		}
	}

	@JvmStatic
	fun displayFragment(context: Context, fragment: Fragment, argsMutator: ((Bundle) -> Unit)? = null) {
		// Precondition: the context must implement NavigationProvider, otherwise the cast throws
		// ClassCastException.
		val navigationController: NavigationController = (context as NavigationProvider).navigationController
		// Existing arguments are reused rather than replaced, so values the caller set earlier
		// survive the mutator.
		val args = fragment.arguments ?: Bundle()
		argsMutator?.invoke(args)
		fragment.arguments = args
		navigationController.goToNextFragment(fragment, true, false)
	}

	fun isSyriraWebURL(url: String): Boolean {
		val regex = Regex("^https?://((www|about)\\.)?sharecare\\.(force\\.)?com(?=[/:?#]|$)", RegexOption.IGNORE_CASE)
		return regex.containsMatchIn(url)
	}

	fun wrapWithSCAuthIfNeeded(webUrl: String, forceAuthWrap: Boolean = false): String {
		var wrappedUrl = webUrl
		// Wrapping is considered only for a signed-in session. It then applies if it is forced, if
		// the bounce query parameter is true, if the link starts with the web app host or the
		// fixed DAILY_STRENGTH_URL host, if it matches the regex, or if it equals the partner URL.
		if (Session.isSignIn()) {
			val host = ConfigurationManager().configuration.networkConfiguration.getHostForFeature(NetworkConfigurationType.WEBAPP)
			val uri = Uri.parse(webUrl)
			if (
					forceAuthWrap
					|| uri.getBooleanQueryParameter(PARAMETER.SC_SESSION_BOUNCE.value, false)
					|| startsWithHost(webUrl, host)
					|| startsWithHost(webUrl, DAILY_STRENGTH_URL)
					|| isSyriraWebURL(webUrl)
					|| isAnAuthorizedPartner(webUrl)
			) {
				wrappedUrl = SCAuthWrapper.wrapLinkWithAuth(webUrl)
			}
		}
		return wrappedUrl
	}

	fun wrapWithThemeModeIfNeeded(context: Context, url: String): String {
		var fixedUrl = url
		val configurationManager = ConfigurationManager()
		// Without a loaded configuration, the URL is returned unchanged.
		if (configurationManager.doWeHaveConfiguration()) {
			val host = configurationManager.configuration.networkConfiguration.getHostForFeature(NetworkConfigurationType.WEBAPP)
			if (fixedUrl.startsWith(host)) {
				// For example, a device in night mode appends theme=ThemeOption.DARK_MODE.theme,
				// and any other UI mode appends the light value.
				val theme = when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
					Configuration.UI_MODE_NIGHT_YES -> ThemeOption.DARK_MODE
					else -> ThemeOption.LIGHT_MODE
				}
				fixedUrl = Uri.parse(fixedUrl).buildUpon().appendQueryParameter("theme", theme.theme).toString()
			}
		}
		return fixedUrl
	}

	// The prefix must end where the link's host ends, so a host that only begins with it is not trusted.
	private fun startsWithHost(url: String, prefix: String): Boolean =
			url.startsWith(prefix) && (prefix.endsWith("/") || url.getOrNull(prefix.length)?.let { it in "/:?#" } ?: true)

	private fun isAnAuthorizedPartner(url: String): Boolean {
		// The cast throws if the feature configuration is not a UrlConfiguration, and the
		// comparison needs exact string equality, not a prefix.
		val urlConfiguration = ConfigurationManager().configuration.getFeatureConfiguration(FeatureConfigurationType.FRIENDS_AND_FAMILY) as UrlConfiguration
		return url == urlConfiguration.urlLink
	}


	fun toPlayStore(context: Context, packageName: String) {
		try {
			// The market scheme is tried first. If no app handles it, the web store URL is opened
			// instead, and a failure there is not caught.
			context.startActivity(Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)
			))
		} catch (anfe: ActivityNotFoundException) {
			context.startActivity(Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
			))
		}
	}

	fun isPackageInstalled(context: Context, packageName: String): Boolean {
		return try {
			// A package that is not visible to this app under Android 11+ package visibility rules
			// also lands in NameNotFoundException and returns false.
			context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
			true
		} catch (e: PackageManager.NameNotFoundException) {
			false
		}

	}

	/**
	 * Implemented outside this object and reached through ratNavigator. The source type passed to
	 * toRealAgeRecommendations may be null.
	 */
	interface RatNavigator {
		fun toRealAgeTest(context: Context)

		fun toRealAgeRecommendations(context: Context, realAgeSourceType: RealAgeSourceType?)
	}

	/**
	 * Reached through medicationTrackerNavigator, and it needs an Activity rather than a Context.
	 */
	interface MedicationTrackerNavigator {
		fun toMedicationTrackerActivity(activity: Activity, selectedDate: DateTime)
	}
}
