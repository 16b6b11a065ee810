/*
 * Callbacks for the category selection screen: progress and error visibility, and rendering of a
 * loaded category response.
 */
package com.syrira.realgreen.realage.view

import com.syrira.realgreen.core.mvp.MvpView
import com.syrira.realgreen.realage.model.CategoryResponse

interface RealAgeProgramCategorySelectionMvpView : MvpView {
    fun hideProgressIndicator()
    fun showProgressIndicator()
    fun showCategories(categoryResponse: CategoryResponse)
    fun showError()
    fun hideError()
}
