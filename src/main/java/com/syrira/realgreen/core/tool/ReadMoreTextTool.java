/*
 * Builds a "read more" version of a description that fits three lines. It finds where the third
 * visible line ends, cuts the text short enough for the ellipsis and the spaced label, and styles
 * the label with the ReadMore appearance.
 */
package com.syrira.realgreen.core.tool;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

import com.syrira.realgreen.core.R;

public class ReadMoreTextTool {

    public static final int TEXT_VIEW_MAX_LINES = 3;

    public SpannableString getTextWithReadMore(Activity mActivity, TextView tvDescription, String text, String more, String ellipsis) {
        String textUpdated;
        // The TextView must already be laid out, or getLayout returns null; index 2 is the third
        // line.
        int end = tvDescription.getLayout().getLineVisibleEnd(TEXT_VIEW_MAX_LINES - 1);
        String spacedMore = String.format(" %s", more);
        // Example: with end 120 and the label "more", spacedMore is 5 characters and the text is
        // cut at 112.
        textUpdated = text.substring(0, end - spacedMore.length() - 3) + ellipsis + spacedMore;
        SpannableString spannableString = new SpannableString(textUpdated);
        int startOfMore = textUpdated.lastIndexOf(more);
        TextAppearanceSpan color = new TextAppearanceSpan(mActivity, R.style.ReadMore);
        spannableString.setSpan(color, startOfMore, (startOfMore + more.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public boolean isLongText(int lineCount) {
        return lineCount > TEXT_VIEW_MAX_LINES;
    }
}
