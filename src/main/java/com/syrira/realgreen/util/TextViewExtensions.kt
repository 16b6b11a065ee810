/*
 * Turns an HTML string into TextView text in which the link whose URL equals annotationValue
 * becomes underlined, colored and clickable, calling the given listener instead of following the
 * URL. It parses with HtmlTool, copies the result into a SpannableString, swaps the matching
 * URLSpan for the new spans, and then sets LinkMovementMethod so taps reach them.
 */
package com.syrira.realgreen.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

import com.syrira.realgreen.core.tool.HtmlTool

fun TextView.applySpannable(stringToSpan: String, annotationValue: String, @ColorInt foregroundColor: Int, onClickListener: View.OnClickListener)
{
    val spanned = HtmlTool.fromHtml(stringToSpan)
    val spannableString = SpannableString(spanned)
    val spans = spanned.getSpans(0, spannableString.length, URLSpan::class.java)

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    // Only the first URLSpan with an exact URL match is replaced. If no link matches, the text is
    // set unchanged, and every other link keeps its URLSpan.
    val urlSpan = spans?.find { it.url == annotationValue }
    urlSpan?.let {
        spannableString.setSpan(
            clickableSpan,
            spannableString.getSpanStart(it),
            spannableString.getSpanEnd(it),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(foregroundColor),
            spannableString.getSpanStart(it),
            spannableString.getSpanEnd(it),
            0
        )
        spannableString.removeSpan(it)
    }

    this.text = spannableString
    this.movementMethod = LinkMovementMethod.getInstance()
}
