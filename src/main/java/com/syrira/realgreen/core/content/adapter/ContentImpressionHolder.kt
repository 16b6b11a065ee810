/*
 * Lets a holder expose its ContentImpression; the default reports none.
 */
package com.syrira.realgreen.core.content.adapter

import com.syrira.realgreen.core.util.analytics.feed.ContentImpression

interface ContentImpressionHolder {
    val contentImpression: ContentImpression?
        get() = null
}
