/*
 * Chooses whether scans build impressions from feed item records or from content impression
 * holders.
 */
package com.syrira.realgreen.core.util.analytics.feed

enum class ImpressionType {
    FEED, CONTENT
}
