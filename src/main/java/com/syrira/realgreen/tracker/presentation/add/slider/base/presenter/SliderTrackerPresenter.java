/*
 * Presenter for picker-style manual trackers: it tells the view where to place the picker from any
 * loaded tracker data, and it builds lists of selectable values.
 */
package com.syrira.realgreen.tracker.presentation.add.slider.base.presenter;

import com.syrira.realgreen.tracker.presentation.add.manual.presenter.ManualTrackerPresenter;
import com.syrira.realgreen.tracker.presentation.add.slider.base.ui.SliderTrackerMvpView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SliderTrackerPresenter extends ManualTrackerPresenter<SliderTrackerMvpView> {

    public void requestSliderPosition() {
        // With no stored data the view picks its own default position; otherwise it gets the
        // stored value as text.
        if (trackerData == null) {
            mvpView.showSlider();
        } else {
            mvpView.showSlider(String.valueOf(trackerData.getValue()));
        }
    }

    /**
     * BigDecimal keeps repeated additions from drifting, and the end is inclusive; start 0.5, stop
     * 1.5, step 0.5 yields 0.5, 1.0 and 1.5. Each value then has excludeString removed and
     * excludeUnit appended. Step must be positive for the loop to stop.
     */
    public List<String> getAnswersForSelect(double start, double stop, double step, String excludeString, String excludeUnit) {
        List<String> intervals = new ArrayList<>();
        BigDecimal value = BigDecimal.valueOf(start);
        BigDecimal end = BigDecimal.valueOf(stop);
        BigDecimal increment = BigDecimal.valueOf(step);
        while (value.compareTo(end) <= 0) {
            intervals.add(String.valueOf(value.doubleValue()).replace(excludeString, "") + excludeUnit);
            value = value.add(increment);
        }
        return intervals;
    }

    /**
     * Inclusive integer range, using start as the cursor; for example 1, 5, 2 gives 1, 3 and 5.
     */
    public static List<Integer> getAnswersForSelect(int start, int stop, int step) {
        List<Integer> intervals = new ArrayList<>();
        while (start <= stop) {
            intervals.add(start);
            start += step;
        }
        return intervals;
    }
}
