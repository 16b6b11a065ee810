/*
 * Contract for the place details view: a progress toggle, then initViews with the loaded details.
 */
package com.syrira.realgreen.core.content.place

import com.brisavio.models.content.DetailMapPlace
import com.syrira.realgreen.core.mvp2.MvpView

interface PlaceMvpView : MvpView {
    fun showProgress(show: Boolean)
    fun initViews(details: DetailMapPlace)

}
