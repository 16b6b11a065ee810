/*
 * Lets a presenter show or hide a loader and open the RealAge screen.
 */
package com.syrira.realgreen.screen.realage;

import com.syrira.realgreen.core.mvp.MvpView;

public interface RATScreenDeciderMvpView extends MvpView {

    void showDefaultLoader();

    void hideDefaultLoader();

    void startRealageActivity();
}
