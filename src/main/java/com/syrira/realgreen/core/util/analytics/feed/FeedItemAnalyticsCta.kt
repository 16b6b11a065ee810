/*
 * Carries a feed card's CTA name as a Serializable so it can travel inside an Intent or Bundle and
 * later be added to an action event under rg.cta_name. Instances come from create, or back from
 * fromIntent and fromArguments, which give null when the extra is missing or of another type;
 * writers and readers share one extra key.
 */
package com.syrira.realgreen.core.util.analytics.feed

import android.content.Intent
import android.os.Bundle

import com.brisavio.models.template.TemplateAnalytics
import com.syrira.realgreen.core.util.analytics.event.ActionEvent

import java.io.Serializable

class FeedItemAnalyticsCta private constructor(var ctaName: String = NONE) : Serializable {

    fun applyToAction(event: ActionEvent): ActionEvent {
        return event.customParam(CTA_NAME, ctaName)
    }

    fun passTo(intent: Intent) {
        intent.putExtra(EXTRA_FEED_ITEM_ANALYTICS_CTA, this)
    }

    fun passTo(arguments: Bundle) {
        arguments.putSerializable(EXTRA_FEED_ITEM_ANALYTICS_CTA, this)
    }

    companion object {

        private const val NONE = "none"
        private const val CTA_NAME = "rg.cta_name"
        private const val EXTRA_FEED_ITEM_ANALYTICS_CTA = "extra_feed_item_analytics_cta"

        /**
         * Takes the first entry whose data has an rg.cta_name key, and falls back to none when no
         * entry has it or its value is null; data maps {a=1} then {rg.cta_name=buy} give buy.
         */
        fun create(templateAnalyticsList: List<TemplateAnalytics>): FeedItemAnalyticsCta {
            return FeedItemAnalyticsCta(
                templateAnalyticsList.find { true == it.data?.containsKey(CTA_NAME) }
                    ?.data?.get(CTA_NAME) ?: NONE)
        }

        @JvmStatic
        fun fromIntent(intent: Intent): FeedItemAnalyticsCta? {
            return intent.getSerializableExtra(EXTRA_FEED_ITEM_ANALYTICS_CTA) as? FeedItemAnalyticsCta
        }

        @JvmStatic
        fun fromArguments(arguments: Bundle): FeedItemAnalyticsCta? {
            return arguments.getSerializable(EXTRA_FEED_ITEM_ANALYTICS_CTA) as? FeedItemAnalyticsCta
        }

    }
}
