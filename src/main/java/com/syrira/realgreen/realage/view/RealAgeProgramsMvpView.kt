/*
 * Callbacks a programs presenter uses to choose the shown child screen and toggle the error state.
 */
package com.syrira.realgreen.realage.view

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.model.Result

interface RealAgeProgramsMvpView : MvpView {
    fun presentCategorySelection()
    fun presentCategoryResult(result: Result)
    fun hideErrorMessage()
    fun showErrorMessage()
}
