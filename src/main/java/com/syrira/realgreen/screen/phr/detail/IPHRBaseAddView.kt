/*
 * Common add-screen contract: the view shows a title with optional texts, reports an added result
 * for analytics and confirms the addition.
 */
package com.syrira.realgreen.screen.phr.detail

import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.base.phr.IPHRSectionView

interface IPHRBaseAddView : IPHRSectionView {
    fun updateTexts(title: String, subTitle: String?, description: String?)
    fun sendAddActionAnalytic(hpResult: HPResult)
    fun showItemWasAddedMessage()
}
