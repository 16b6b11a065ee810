/*
 * Declares the cholesterol screen's view type, adding nothing beyond the base numeric input view.
 */
package com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.cholesterol.ui

import com.syrira.realgreen.tracker.presentation.trackerms.add.numeric.base.ui.BaseNumericInputMvpView

interface CholesterolMvpView : BaseNumericInputMvpView {

}
