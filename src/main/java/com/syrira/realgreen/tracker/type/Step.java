/*
 * Maps a daily step count to a band that carries its recommendation and motivation texts, its
 * color and a stress intensity from DetailedTrackerType. The bands rely on declaration order: get
 * scans values() from RED onward and takes the first band whose threshold exceeds the count.
 */
package com.syrira.realgreen.tracker.type;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.syrira.realgreen.tracker.R;

/**
 * Steps crossings information
 */
public enum Step {

    RED(R.string.card_daily_steps_red_recommendation, R.string.card_daily_steps_red_motivation, R.color.scale_5, 1250, DetailedTrackerType.STEPS_5.getStressIntensity()),
    ORANGE(R.string.card_daily_steps_orange_recommendation, R.string.card_daily_steps_orange_motivation, R.color.scale_4, 2500, DetailedTrackerType.STEPS_4.getStressIntensity()),
    YELLOW(R.string.card_daily_steps_yellow_recommendation, R.string.card_daily_steps_yellow_motivation, R.color.scale_3, 4000, DetailedTrackerType.STEPS_3.getStressIntensity()),
    LIGHT_GREEN(R.string.card_daily_steps_light_green_recommendation, R.string.card_daily_steps_light_green_motivation, R.color.scale_2, 7000, DetailedTrackerType.STEPS_2.getStressIntensity()),
    /**
     * GREEN's threshold is 0, so the scan never picks it for a non-negative count; it is reached
     * only as the fallback default in get.
     */
    GREEN(R.string.card_daily_steps_green_recommendation, R.string.card_daily_steps_green_motivation, R.color.scale_1, 0, DetailedTrackerType.STEPS_1.getStressIntensity());

    @StringRes
    private int textRecommendationResId;

    @StringRes
    private int textMotivationResId;

    private int stepCount;

    @ColorRes
    private int colorResId;

    private int intensity;

    Step(@StringRes int textRecommendationResId, @StringRes int textMotivationResId, @ColorRes int colorResId, int stepCount, int intensity) {
        this.textRecommendationResId = textRecommendationResId;
        this.textMotivationResId = textMotivationResId;
        this.stepCount = stepCount;
        this.colorResId = colorResId;
        this.intensity = intensity;
    }

    public int getTextRecommendationResId() {
        return textRecommendationResId;
    }

    public int getTextMotivationResId() {
        return textMotivationResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getIntensity() {
        return intensity;
    }

    /**
     * Return the {@link Step} wich contain the received steps value.
     * @param value Current value
     * @return {@link Step}
     */
    public static Step get(int value) {
        // Example: 3000 is not below 1250 or 2500 but is below 4000, so it gives YELLOW. 8000
        // passes every threshold and keeps the GREEN default, and a negative count stops at RED.
        Step step = Step.GREEN;
        for (Step nutrientStep : Step.values()) {
            // The comparison is strict, so a count exactly on a threshold moves to the next band:
            // 1250 gives ORANGE.
            if (value < nutrientStep.stepCount) {
                step = nutrientStep;
                break;
            }
        }
        return step;
    }
}
