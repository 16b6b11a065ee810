/*
 * View contract for slider trackers: place the picker at a default spot or at a given stored
 * value.
 */
package com.syrira.realgreen.tracker.presentation.add.slider.base.ui;

import com.syrira.realgreen.tracker.presentation.add.manual.ui.ManualTrackerMvpView;

public interface SliderTrackerMvpView extends ManualTrackerMvpView {

    void showSlider();

    void showSlider(String sliderValue);
}
