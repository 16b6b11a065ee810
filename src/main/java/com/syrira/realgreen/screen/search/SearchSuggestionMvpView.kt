/*
 * Declares the callbacks a search-suggestion presenter uses to show suggestions, recent searches,
 * loading and error states, and to open a chosen result.
 */
package com.syrira.realgreen.screen.search

import com.brisavio.models.search.SearchType
import com.brisavio.remote.responses.SuggestionHistoryItem
import com.brisavio.remote.responses.Suggestions
import com.syrira.realgreen.core.mvp.MvpView

interface SearchSuggestionMvpView: MvpView {
    fun showSearchSuggestions(searchForResults: List<Suggestions>)

    fun showRecentSearches(recentSearches: List<SuggestionHistoryItem>)

    fun showHistoricalSearchSuggestion()

    fun showEmptyHistoryView()

    fun showServerError()

    /**
     * Each goTo method opens one kind of selected result and takes the ids or title that
     * destination needs; goToSearchResults also carries the SearchType.
     */
    fun goToSearchResults(searchTerm: String, type: SearchType)
    fun goToConsultation(consultationId: String, consultationName: String)
    fun goToPhysician(physicianId: String)
    fun goToArticle(articleId: String, articleTitle: String)
    fun goToSlideShow(slideshowId: String)
    fun goToVideo(videoId: String)
    fun goToTopic(topicId: String)
    fun goToDeepLink(url: String)

    fun hideLoader()

    fun showNoResultError()

    fun showNoInternetError()

    fun showEmptySearchSuggestions()

    fun showLoader()

    fun hideErrorContainer()
}
