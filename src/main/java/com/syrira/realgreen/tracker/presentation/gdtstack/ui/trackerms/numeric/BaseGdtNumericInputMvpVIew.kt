/*
 * Contract for deciding when a numeric input may save and for toggling its button.
 */
package com.syrira.realgreen.tracker.presentation.gdtstack.ui.trackerms.numeric

interface BaseGdtNumericInputMvpVIew {
    fun setSaveEnabledCondition(): Boolean
    fun setButtonEnabled(isEnabled: Boolean)
}
