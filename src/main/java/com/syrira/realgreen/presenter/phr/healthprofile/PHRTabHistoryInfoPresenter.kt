/*
 * When the view attaches, it reads the section item from the view's bundle and passes it to the
 * view to build its pager.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.HPResult
import com.syrira.phr.models.HPSection
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.screen.phr.detail.IPHRTabHistoryInfoView

class PHRTabHistoryInfoPresenter<H : HPResult, T : HPSection<H>> : PHRSectionPresenter<IPHRTabHistoryInfoView<T>>() {

    private lateinit var sectionData: T

    override fun onViewAttached() {
        super.onViewAttached()

        if(isViewAttached){
            // This cast to T is unchecked, so a bundle value of the wrong type is not caught here.
            sectionData = view.getBundleExtraPhrData() as T
            view.setupViewPager(sectionData)
        }
    }

}
