/*
 * Contract a presenter uses to drive a health profile detail view: loader and empty states,
 * HealthSection rendering, network checks with an offline message, and pagination.
 */
package com.syrira.realgreen.screen.phr.detail

import com.brisavio.models.phr.HealthSection
import com.syrira.realgreen.core.mvp.MvpView

interface PHRDetailMvpView : MvpView {

  fun initialize()

  fun showLoader()

  fun hideLoader()

  fun showEmptyState()

  fun showHealthProfile(healthProfileSections: List<HealthSection>)

  fun isNetworkAvailable(): Boolean

  fun showOfflineMessage()

  fun finishPagination(hasMorePage: Boolean)

  fun clearAdapter()

  fun showBackButton()
}
