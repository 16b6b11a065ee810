/*
 * Replaces every URLSpan in the text with an InternalURLSpan plus a secondary-color span, then
 * makes the TextView handle link clicks and shows the text. On click, a URL that WebHostType
 * recognizes goes to the deep-link dispatcher unless deep links are suppressed. Every other link
 * opens through the web page navigator.
 */
package com.syrira.realgreen.core.util

import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syrira.realgreen.core.R
import com.syrira.realgreen.core.util.link.DeepLinkDispatcher
import kotlin.jvm.JvmStatic

object TextViewLinksImprover {

    @JvmStatic
    @JvmOverloads
    fun setTextWithProperSpans(tv: TextView, spanned: Spanned, suppressDeepLinks: Boolean = false) {
        // The caller must pass an Editable, such as a SpannableStringBuilder, because any other
        // Spanned makes this cast throw ClassCastException.
        val editable = spanned as Editable
        val spans = editable.getSpans(0, editable.length, URLSpan::class.java)
        for (span in spans) {
            // Start and end are read before removal, because a removed span no longer has a
            // position.
            val start = editable.getSpanStart(span)
            val end = editable.getSpanEnd(span)
            editable.removeSpan(span)
            val spanInternal = InternalURLSpan(span, suppressDeepLinks)
            editable.setSpan(spanInternal, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            editable.setSpan(ForegroundColorSpan(ContextCompat.getColor(tv.context, R.color.type_secondary)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod, the spans would never receive clicks.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.setText(editable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Only the URL of the replaced span is kept.
     */
    class InternalURLSpan(prevSpan: URLSpan, // When set, every link is opened as a web page.
                          private val suppressDeepLinks: Boolean) : URLSpan(prevSpan.url) {
        override fun onClick(widget: View) {
            val context = widget.context
            if (!suppressDeepLinks && WebHostType.containsAnyHostUrl(context.resources, url)) {
                DeepLinkDispatcher.parse(url).start(context)
            } else {
                NavigatorCoreUtil.toWebPage(context, url)
            }
        }
    }
}
