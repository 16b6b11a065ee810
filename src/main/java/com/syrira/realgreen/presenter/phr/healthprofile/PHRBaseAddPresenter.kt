/*
 * Base for screens that add one health-profile record built from a suggestion passed in the view's
 * bundle. onViewAttached must run first, because it loads the suggestion that the texts, the
 * popBack decision and createDefaultRecord all read. addNewItem wraps the record from the
 * subclass's createRecord in a list and hands it to the subclass's getAddSingle. On success it
 * reports the first returned item and closes the screen. On failure it shows an error state whose
 * retry calls addNewItem again.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.syrira.phr.models.CICipSuggestionData
import com.syrira.phr.models.HPResult
import com.syrira.realgreen.core.auth.Session
import com.syrira.realgreen.core.presenter.phr.PHRBasePresenter
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.type.healthprofile.HealthCategory
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRBaseAddView
import io.reactivex.Single

abstract class PHRBaseAddPresenter<H : HPResult, IView : IPHRBaseAddView> : PHRSectionPresenter<IView> {

  constructor(dependentId: String?) : super(dependentId)

  /**
   * Read before onViewAttached assigns it, this lateinit property throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var suggestedData: CICipSuggestionData

  override fun onViewAttached() {
    super.onViewAttached()
    suggestedData = view.getBundleExtraPhrData<CICipSuggestionData>()
    if (isViewAttached) {
      view.run {
        // The subtitle is hidden when match equals the code name ignoring case, e.g. name "Asthma"
        // and match "asthma" give a null subtitle.
        updateTexts(
          title = suggestedData.matchCode.name,
          subTitle = if (suggestedData.matchCode.name.equals(suggestedData.match, true)) null else suggestedData.match,
          description = suggestedData.description
        )
      }
    }
  }

  abstract fun getAddSingle(category: HealthCategory, records: List<H>): Single<List<H>>

  abstract fun createRecord(): H

  fun addNewItem() {
    // The same listener is reused as the retry action, so a retry repeats the whole add with a
    // freshly created record.
    if (!tryLoadingState(View.OnClickListener { addNewItem() })) {
      return
    }

    remoteSubscription = 
      getAddSingle(sectionCategory, listOf(createRecord()))
        .withDefaultSchedulers()
        .subscribe(
          { list ->
            finishLoadingState()
            if (isViewAttached) {
              // popBackImmediate gets a null name only when match is empty and matchHighlight is
              // null; otherwise it pops back to the entry named after the section category.
              view.run {
                showItemWasAddedMessage()
                if (list.isNotEmpty()) {
                  sendAddActionAnalytic(list[0])
                }

                //pop back from view
                popBackImmediate(
                    name = if ((suggestedData.match.isEmpty()) && suggestedData.matchHighlight == null) null else sectionCategory.name

                )
              }
            }
          },
          { t ->
            switchToErrorState(t, View.OnClickListener { addNewItem() })
          }
        )
    
  }

  /**
   * All three timestamps share one clock reading so the record's times are identical.
   */
  protected fun createDefaultRecord(): HPResult {
    val currentTime = System.currentTimeMillis()
    return HPResult(
      null,
      Session.accountId(),
      suggestedData.matchCode.name,
      suggestedData.matchCode.code,
      suggestedData.matchCode.codeSystem,
      suggestedData.matchCode.codeSystemName,
      "Active",
      listOf(suggestedData.matchCode),
      null,
      PHRBasePresenter.addSource,
      currentTime,
      currentTime,
      currentTime
    )
  }

}
