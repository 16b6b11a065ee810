/*
 * Shows a biometrics dashboard that merges the catalogue of measurement categories with the user's
 * recorded biometric values. fetchItems zips both requests, flattens them into header and
 * measurement rows, and clears the section's new-items count remotely within the same
 * subscription. Changing the source filter refetches at once. Attaching the view triggers a fetch,
 * reports a page view and resets the count locally.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.syrira.phr.models.CIBiometricsCategory
import com.syrira.phr.models.HPBiometricResult
import com.syrira.realgreen.R
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.repository.PreferenceStore
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.core.util.zipWithCompletable
import com.syrira.realgreen.screen.phr.detail.IPHRBiometricsDashboardView
import com.syrira.realgreen.util.PhrUtil
import com.syrira.realgreen.util.analytics.phr.PHRAnalytics
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PHRBiometricsDashboardPresenter(dependentId: String? = null) :
  PHRSectionPresenter<IPHRBiometricsDashboardView>(dependentId) {

  /**
   * The initializer writes the backing field directly, so only later assignments run the setter
   * and refetch, even when the same value is assigned again.
   */
  private var filterSourceType: FilterSourceType = FilterSourceType.ALL
    set(value) {
      field = value

      fetchItems()
    }

  fun filterSelectedSourceType(): Int = FilterSourceType.indexOf(filterSourceType)

  /**
   * The index follows enum declaration order (0 ALL, 1 SELF_REPORT, 2 CLINICAL); an index outside
   * 0..2 throws.
   */
  fun setFilterSourceType(index: Int) {
    filterSourceType = FilterSourceType.values()[index]
  }

  fun makeItemsForFilter(): List<Int> = FilterSourceType.stringResources

  /**
   * fieldVal is passed as sourceType, so ALL sends null and applies no source filter.
   */
  enum class FilterSourceType(val nameResId: Int, val fieldVal: String?) {
    ALL(R.string.biometrics_filter_show_all, null),
    SELF_REPORT(R.string.biometrics_filter_self_reported, "Self Report"),
    CLINICAL(R.string.biometrics_filter_clinical, "Clinical");

    companion object {
      @JvmStatic
      fun indexOf(item: FilterSourceType): Int = FilterSourceType.values().indexOf(item)

      @JvmStatic
      val stringResources: List<Int>
        get() = values().map { it.nameResId }
    }
  }

  override fun onViewAttached() {
    super.onViewAttached()

    fetchItems()

    PHRAnalytics.reportPageView(pageName = sectionCategory.analyticsKey())
    repository.resetCountLocally(sectionCategory)
    PhrUtil.notifyNewItemsCountChanged()
  }

  fun fetchItems(start: Int = 1) {

    if (!tryLoadingState(View.OnClickListener { fetchItems(start) })) {
      return
    }

    // Disposing the running request first keeps an older response from arriving after the list was
    // reset.
    tryDisposeSubscription()
    if (isViewAttached) {
      view.resetList()
    }

    val singleWithResults: Single<List<HPBiometricsSection>> =
      repository.run {
        // Categories depend on the stored gender; records are capped at 100 per request, newest
        // updateDate first.
        getCiBiometricsCategories(PreferenceStore.getUserGender()?.name).zipWith(
          repository
            .getHpBiometrics(
              code = null, codeSystem = null, codeSystemName = null, start = start,
              limit = 100, sortOrder = "-updateDate", sourceType = filterSourceType.fieldVal, dependentId = dependentId
            ),
          BiFunction { categoryResult: List<CIBiometricsCategory>, hpResult: List<HPBiometricResult> -> composeMeasurements(categoryResult, hpResult) }
        )
      }


    //INFO the section's new items count is reset remotely together with the fetch
    remoteSubscription = 
      singleWithResults.zipWithCompletable(
        repository.resetSectionCountRemotely(sectionCategory, dependentId),
        BiFunction { result: List<HPBiometricsSection>, _: String -> result }
      ).withDefaultSchedulers()
        .subscribe({
          finishLoadingState()

          // An empty list can only occur when no categories come back, because each category adds
          // at least its header row.
          if (it.isEmpty()) {
            switchToErrorState(Throwable("Empty is not expected"), View.OnClickListener { fetchItems(start) })
          } else {
            if (isViewAttached) { view.showItems(it) }
          }
        }, { switchToErrorState(it, View.OnClickListener { fetchItems(start) }) })
    
  }

  /**
   * Each category adds one header row (only a name) followed by one row per measurement, paired
   * with its matched record, if any. For example, A with two measurements and B with one give five
   * rows: A, A1, A2, B, B1.
   */
  private fun composeMeasurements(
    categories: List<CIBiometricsCategory>,
    biometrics: List<HPBiometricResult>
  ): ArrayList<HPBiometricsSection> {
    val items = ArrayList<HPBiometricsSection>()

    categories.forEach { category ->
      items.add(HPBiometricsSection(null, null, category.code.name))
      category.measurements.forEach {
        items.add(
          HPBiometricsSection(
            PHRBasePresenter.findMatchedHpRecord(it.code, biometrics),
            it,
            null
          )
        )
      }
    }

    return items
  }


}
