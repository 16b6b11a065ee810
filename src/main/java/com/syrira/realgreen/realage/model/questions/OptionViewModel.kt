/*
 * Observable per-option UI state wrapping an Option, with selection, enablement, value and an
 * optional text color.
 */
package com.syrira.realgreen.realage.model.questions

import androidx.databinding.BaseObservable
import com.syrira.realgreen.realage.model.Option

class OptionViewModel(val option: Option) : BaseObservable() {
    var selected: Boolean = false
    var enabled: Boolean = true
    var value : String = ""
    var textColor : Int? = null
}
