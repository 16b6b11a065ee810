/*
 * Collapses long text in a TextView to a fixed number of lines ending in an ellipsis and a
 * tappable "show more" link, and expands it again with a "show less" link. Styled attributes are
 * read once at construction. The first non-blank text set after that is stored, and a one-shot
 * global layout listener waits until the view has been laid out. The cut point is then found from
 * line offsets and paint measurements. Two spannable strings are built, and each link span holds
 * the other string, so a tap just swaps the text.
 */
package com.syrira.realgreen.feature_medication.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.syrira.realgreen.feature_medication.R

class ReadMoreLessTextView : TextView,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Number of lines kept in the collapsed form; the attribute default is 8.
     */
    private var targetLines: Int = 0
    /**
     * Text is cut only when it runs more than this many lines past targetLines: with 8 and 2, a
     * 10-line text stays whole and an 11-line text is cut.
     */
    private var extraThreshold: Int = 0
    private lateinit var showMoreText: String
    private lateinit var showLessText: String
    private lateinit var showMoreLink: ClickableStylableSpan
    private lateinit var showLessLink: ClickableStylableSpan
    private lateinit var completeText: String
    /**
     * Lets only the first qualifying setText capture completeText, so later text changes from
     * reLayout and from link taps don't start the process again.
     */
    private var isLayoutInitiated = false
    private lateinit var shortSpannableString: SpannableString
    private lateinit var longSpannableString: SpannableString

    /**
     * Skips init, so showMoreText stays uninitialized and setText never collapses the text.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        init(context, attrs, defStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        init(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ReadMoreLessTextView,
                defStyleAttr,
                defStyleRes
        )

        var linkTypeface = typeface
        var linkTextSize = textSize
        // Transparent means no color was given; the spans then keep the default link color.
        var linkColor = Color.TRANSPARENT
        var isUnderlineText = false

        try {
            targetLines = typedArray.getInteger(R.styleable.ReadMoreLessTextView_target_lines, 8)
            extraThreshold = typedArray.getInteger(R.styleable.ReadMoreLessTextView_extra_threshold, 2)
            linkColor = typedArray.getColor(R.styleable.ReadMoreLessTextView_link_color, Color.TRANSPARENT)
            isUnderlineText = typedArray.getBoolean(R.styleable.ReadMoreLessTextView_underline_link, false)

            showMoreText = typedArray.getString(R.styleable.ReadMoreLessTextView_show_more_text)
                    ?: throw IllegalArgumentException("Missing required attribute read_more_text")
            // With an empty value, the "show less" link becomes a single non-breaking space.
            showLessText = typedArray.getString(R.styleable.ReadMoreLessTextView_show_less_text) ?: ""

            // Setting link text style
            val linkTextStyleRes = typedArray.getResourceId(R.styleable.ReadMoreLessTextView_link_style, 0)
            if (linkTextStyleRes != 0) {
                // A throwaway TextView resolves the text appearance so that its typeface and size
                // can be copied onto the links.
                val styledTextView = TextView(context, attrs, defStyleAttr, defStyleRes)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    styledTextView.setTextAppearance(linkTextStyleRes)
                } else {
                    styledTextView.setTextAppearance(context, linkTextStyleRes)
                }
                linkTypeface = styledTextView.typeface
                linkTextSize = styledTextView.textSize
            }
        } finally {
            // Runs even when the required show-more attribute is missing and an exception is
            // thrown.
            typedArray.recycle()
        }

        showMoreLink = ClickableStylableSpan(linkTypeface, linkColor, linkTextSize, isUnderlineText)
        showLessLink = ClickableStylableSpan(linkTypeface, linkColor, linkTextSize, isUnderlineText)
    }

    /**
     * The span covers only the appended link text, so taps on the body text do nothing.
     */
    private fun createSpannableDetails(bodyText: String, linkText: String, clickableStylableSpan: ClickableSpan): SpannableString {
        return SpannableString("$bodyText$linkText").apply {
            setSpan(clickableStylableSpan, bodyText.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Rebuilds the first targetLines lines from layout offsets, each trimmed at the end and ended
     * with a newline, so the collapsed text breaks where the full text did.
     */
    private fun concatPreviewText(): String = buildString {
        for (i in 0 until targetLines) {
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            append(completeText.substring(lineStart, lineEnd).trimEnd().toString() + "\n")
        }
    }

    /**
     * Non-breaking spaces keep the link on one line, attached to the word before it.
     */
    private fun prepareLinkText(text: String) = "\u00A0" + text.replace(' ', '\u00A0')

    private fun reLayout() {
        // Reads lineCount and layout, so this must run after a layout pass.
        if (lineCount - targetLines <= extraThreshold) return

        val showMoreLinkText = prepareLinkText(showMoreText)
        val showMoreText = "${'\u2026'}$showMoreLinkText"
        val showLessLinkText = prepareLinkText(showLessText)
        val availableTextWidth = width - paddingStart - paddingEnd
        var lastLineStart = layout.getLineStart(targetLines - 1)
        var lastLineEnd = layout.getLineEnd(targetLines - 1)
        val lastLine = completeText.substring(lastLineStart, lastLineEnd).trimEnd()
        var lastLineLength = lastLine.length

        // Shorten the last line word by word until it fits together with the "show more" link
        while (lastLineLength > 0 && paint.measureText(lastLine.take(lastLineLength) + showMoreText) > availableTextWidth) {
            // Example: if "take two tablets" (16) plus the link is too wide, the count drops to 15
            // and keeps dropping while the previous character is a letter or digit, stopping at 9
            // ("take two "). The outer loop then measures again.
            do {
                lastLineLength--
            } while (lastLineLength > 0 && lastLine[lastLineLength - 1].isLetterOrDigit())
        }
        // Example: if the preview ends in "take two tablets\n" and 9 of 16 characters are kept, 7
        // + 2 characters are removed, leaving "take two".
        val concatPreviewText = concatPreviewText()
        // Drops the cut-off tail of the last line plus the newline appended after that line, and,
        // when the line was cut, also the separator character before the cut.
        shortSpannableString = createSpannableDetails(concatPreviewText.take(concatPreviewText.length - (lastLine.length - lastLineLength) - (if (lastLineLength < lastLine.length) 2 else 1)), showMoreText, showMoreLink)
        longSpannableString = createSpannableDetails(completeText, showLessLinkText, showLessLink)

        // Each link stores the opposite string, so a tap toggles between the collapsed and
        // expanded text.
        showMoreLink.updateText(longSpannableString)
        showLessLink.updateText(shortSpannableString)
        // ClickableSpans receive taps only with a LinkMovementMethod set.
        movementMethod = LinkMovementMethod.getInstance()
        text = shortSpannableString
    }

    override fun onGlobalLayout() {
        // Removed first because reLayout changes the text, which triggers another layout pass.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        reLayout()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // The isInitialized check skips calls made before init runs, including any made from the
        // superclass constructor.
        if (!isLayoutInitiated && !text.isNullOrBlank() && ::showMoreText.isInitialized) {
            completeText = text.toString()
            viewTreeObserver.addOnGlobalLayoutListener(this)
            isLayoutInitiated = true
        }
    }

    private class ClickableStylableSpan(
        private val typeface: Typeface,
        private val linkColor: Int,
        private val textSize: Float,
        private val isUnderlineText: Boolean
    ) : ClickableSpan() {

        private lateinit var textOnClick: SpannableString

        /**
         * super applies the default link color and underline; these lines then override them, and
         * the color only when a non-transparent one was configured.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlineText
            ds.typeface = typeface
            ds.textSize = textSize
            if (linkColor != Color.TRANSPARENT) {
                ds.color = linkColor
            }
        }

        /**
         * Relies on updateText having run, which reLayout does before the text with the links is
         * shown.
         */
        override fun onClick(widget: View) {
            (widget as TextView).text = textOnClick
        }

        fun updateText(text: SpannableString) {
            textOnClick = text
        }
    }
}
