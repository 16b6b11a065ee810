/*
 * Shortens long text for a TextView and sets that view's visibility to match. Text longer than the
 * limit plus a buffer is cut at the last sentence break within the limit and gets a three-dots
 * suffix. Null or empty text hides the view.
 */
package com.syrira.realgreen.core.tool;

import android.view.View;
import android.widget.TextView;

import com.syrira.realgreen.core.R;

public class ElipsizeTool {

    private static final int MAX_NUMBER_OF_CHARACTERS = 200;
    private static final int BUFFER_SIZE = 80;

    public static String cutText(TextView tv, String text) {
        return cutText(tv, text, MAX_NUMBER_OF_CHARACTERS, BUFFER_SIZE);
    }

    public static String cutText(TextView tv, String text, int maxNumberOfCharacters, int bufferSize) {
        if (isLongText(text, maxNumberOfCharacters, bufferSize)) {
            // Example with the defaults: a 300-character text exceeds 280, so it is long. If the
            // last ". " at or before index 200 starts at 150, the result is the first 150
            // characters plus three_dots, dropping that period. With no ". ", the cut falls at
            // index 199.
            int end = text.lastIndexOf(". ", maxNumberOfCharacters);
            if (end == -1) {
                end = maxNumberOfCharacters - 1;
            }

            if (end < text.length()) {
                text = (text.substring(0, end) + tv.getContext().getString(R.string.three_dots));
            }
            tv.setVisibility(View.VISIBLE);
        } else if (text == null || text.length() == 0) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
        }

        return text;
    }

    public static boolean isLongText(String text) {
        return isLongText(text, MAX_NUMBER_OF_CHARACTERS, BUFFER_SIZE);
    }

    public static boolean isLongText(String text, int maxNumberOfCharacters, int bufferSize) {
        return text != null && text.length() > maxNumberOfCharacters + bufferSize;
    }
}
