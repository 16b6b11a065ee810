/*
 * Fills a TextView with a tracker description followed by a customer-support link. Each public
 * entry point reads its own support path from the current network configuration and picks a
 * description text. It then hands both to setupTrackerSupportLink, which formats them into the
 * learn-more resource string, parses the result as HTML and passes it to TextViewLinksImprover.
 */
package com.syrira.realgreen.tracker.util

import android.content.Context
import android.widget.TextView
import com.syrira.realgreen.core.configuration.ConfigurationManager
import com.syrira.realgreen.core.configuration.feature.prod.NetworkConfigurationUtils
import com.syrira.realgreen.core.tool.HtmlTool
import com.syrira.realgreen.core.util.TextViewLinksImprover
import com.syrira.realgreen.tracker.R
import com.syrira.realgreen.tracker.tool.TrackerViewUtil

object TrackerSupportLinkUtil {
    /**
     * Only this entry point is exposed as a static method to Java callers, and its description
     * text depends on typeName.
     */
    @JvmStatic
    fun injectAutomaticTrackingCustomerSupportPath(context: Context,
                                                                       textView: TextView,
                                                                       typeName: String) {

        val supportPath = NetworkConfigurationUtils().getAutomaticTrackingCustomerSupportPath(ConfigurationManager().configuration.networkConfiguration)
        val trackerText = TrackerViewUtil.getAutomaticTrackerText(context, typeName)
        setupTrackerSupportLink(context, supportPath, trackerText, textView)
    }

    fun injectDevicesAndApplicationsSupportCustomerSupportPath(context: Context,
                                                               textView: TextView) {

        val supportPath = NetworkConfigurationUtils().getDevicesAndApplicationsSupportCustomerSupportPath(ConfigurationManager().configuration.networkConfiguration)
        val trackerText = context.getString(R.string.tracker_monitor_daily_habits_description)
        setupTrackerSupportLink(context, supportPath, trackerText, textView)
    }

    fun injectLivingInGreenScaleTrackerCustomerSupportPath(context: Context,
                                                           textView: TextView) {

        val supportPath = NetworkConfigurationUtils().getLivingInGreenScaleTrackerCustomerSupportPath(ConfigurationManager().configuration.networkConfiguration)
        val trackerText = context.getString(R.string.tracker_living_in_the_green_scale_description)
        setupTrackerSupportLink(context, supportPath, trackerText, textView)
    }

    private fun setupTrackerSupportLink(context: Context,
                                        supportPath: String?,
                                        trackerText: String,
                                        textView: TextView) {

        // Every {placeholder} in the resource becomes %s, so the first is filled by trackerText
        // and the second by supportPath; a resource with more than two placeholders makes
        // String.format throw, and a null supportPath is written as the text null.
        val format = context.getString(R.string.tracker_link_learn_more).replace("{placeholder}", "%s")
        val html = String.format(format, trackerText, supportPath)
        TextViewLinksImprover.setTextWithProperSpans(textView, HtmlTool.fromHtml(html), true)
    }
}
