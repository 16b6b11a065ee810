/*
 * Maps a score on a 1 to 5 scale to a color resource; values outside the range are clamped to the
 * nearest end.
 */
package com.syrira.realgreen.util;

import com.syrira.realgreen.R;

public final class ScoreColorUtils {
    /**
     * Flips the scale before mapping, so 2 becomes 6-2=4 and gets sc3_base_4, while 0 becomes 6
     * and clamps to sc3_base_5.
     */
    public static int getColorResIdByValueReversed(int value) {
        return getColorResIdByValue(6-value);//value is from 1-5
    }
    public static int getColorResIdByValue(int value) {
        int colorResourceId = R.color.sc3_base_5;
        switch (value) {
            case 5:
                break;
            case 4:
                colorResourceId = R.color.sc3_base_4;
                break;
            case 3:
                colorResourceId = R.color.sc3_base_3;
                break;
            case 2:
                colorResourceId = R.color.sc3_base_2;
                break;
            case 1:
                colorResourceId = R.color.sc3_base_1;
                break;
            default:
                //5 or above->sc3_base_5, 4->sc3_base_4, 3->sc3_base_3, 2->sc3_base_2, 1 or below->sc3_base_1
                if (value < 1) {
                    colorResourceId = R.color.sc3_base_1;
                }
        }
        return colorResourceId;
    }
}
