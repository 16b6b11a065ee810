/*
 * Reports the card details page view, with a content type carried in an Intent extra or a Bundle
 * argument. The attach methods write EXTRA_CONTENT_TYPE only for RealAge items that have an
 * effect. The fragment report reads that value from its arguments and otherwise uses the fallback,
 * while the intent report always sends Video.
 */
package com.syrira.realgreen.core.util.analytics

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brisavio.models.items.ItemSourceType
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedItemAnalytics
import com.syrira.realgreen.core.util.notification.NotificationAttributes
import com.syrira.realgreen.tool.realminteraction.source
import kotlin.jvm.JvmStatic

object CardDetailsPageAnalytics {

    private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"

    @JvmStatic
    fun reportCardDetailsPage(fragment: Fragment, title: String, fallbackContentType: String) {
        // The NotificationAttributes scope supplies siteSectionAndContentType, and the site
        // section is always Timeline.
        with(NotificationAttributes) { AnalyticsCore.pageView(title).siteSectionAndContentType(
            fragment,
            "Timeline",
            fragment.arguments.getContentType(fallbackContentType)
        ) }
    }

    @JvmStatic
    fun reportCardDetailsPage(intent: Intent, title: String) {
        with(NotificationAttributes) { AnalyticsCore.pageView(title).siteSectionAndContentType(
            intent,
            "Timeline",
            "Video"
        ) }
    }


    @JvmStatic
    fun attachMediaContentType(intent: Intent, itemRecord: ItemRecord?) {
        // Nothing is written when the record is null, is not RealAge, or has no effect, so the
        // extra stays absent.
        itemRecord.tryAttachMediaContentTypeOf {
            intent.putExtra(EXTRA_CONTENT_TYPE, it)
        }
    }


    @JvmStatic
    fun attachMediaContentType(bundle: Bundle, itemRecord: ItemRecord?) {
        itemRecord.tryAttachMediaContentTypeOf {
            bundle.putString(EXTRA_CONTENT_TYPE, it)
        }
    }

    /**
     * A null bundle or a missing key gives the fallback.
     */
    private fun Bundle?.getContentType(fallbackContentType: String) =
        this?.getString(EXTRA_CONTENT_TYPE) ?: fallbackContentType

    private fun ItemRecord?.tryAttachMediaContentTypeOf(func: (String) -> Unit) {
        if (this != null) {
            val source = this.source

            if (source?.type == ItemSourceType.RealAge) {
                source.effect?.let {
                    // An effect that prints as HIGH_RISK becomes "High risk" before the
                    // recommendation lookup.
                    val formatted = "$it".makeHumanReadable()
                    val stringRecommendation = FeedItemAnalytics.getRatRecommendationString(formatted)
                    func(stringRecommendation)
                }
            }
        }
    }

    private fun String.makeHumanReadable(): String {
        return replace(Regex("_"), " ").toLowerCase().capitalize()
    }
}
