package com.syrira.realgreen.presenter.phr.healthprofile

import com.syrira.phr.models.CICipSuggestionData

import io.reactivex.Single

/**
 * Presenter that searches CIP suggestions for the current section category
 */
class PHRCipSearchPresenter : PHRSearchPresenter<CICipSuggestionData>() {

    override fun getSuggestionsSingle(term: String): Single<List<CICipSuggestionData>> {
        // Every term sends the same fixed 1 and 100, and nothing here requests further pages.
        return repository.getCiCipSuggestions(sectionCategory, term, 1, 100)
    }

}
