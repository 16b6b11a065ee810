/*
 * Drives the search screen's suggestion list, its search history and the navigation taken when a
 * suggestion is picked. Terms of two or more characters are queried remotely, sorted with
 * SuggestionsResultComparator and shown. Shorter terms load the remote search history instead,
 * with a header row prepended. The latest suggestion or history request is held in
 * onlineSearchSubscription and handed to removeDisposable before each new search starts. Picking a
 * suggestion can first record it in history and then routes the view by its SearchType. History
 * inserts and deletes are fire-and-forget, and their errors are only logged.
 */
package com.syrira.realgreen.presenter.search

import com.brisavio.models.search.SearchType
import com.brisavio.remote.responses.AdditionalInfo
import com.brisavio.remote.responses.FollowTag
import com.brisavio.remote.responses.SearchHistory
import com.brisavio.remote.responses.SuggestionHistoryItem
import com.brisavio.remote.responses.Suggestions
import com.syrira.realgreen.core.mvp.BasePresenter
import com.syrira.realgreen.core.tool.L
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.finddoctor.presentation.search.presenter.SuggestionsResultComparator
import com.syrira.realgreen.screen.search.SearchSuggestionMvpView
import com.syrira.realgreen.search.repository.SearchRepository
import io.reactivex.disposables.Disposable

class SearchSuggestionPresenter constructor(private val repository: SearchRepository) :
    BasePresenter<SearchSuggestionMvpView>() {

    /**
     * Both searchForResults and displayHistoricalSearchesRemotely overwrite this field, so it only
     * ever refers to the newest remote request.
     */
    private var onlineSearchSubscription: Disposable? = null

    fun searchForResults(term: String, latitude: Double?, longitude: Double?) {
        // This runs before the length check, so a short term also drops the pending suggestion
        // request before history is loaded.
        removeDisposable(onlineSearchSubscription)

        // search if search term not be less than two characters
        // else historical search will start
        if (term.length >= 2) {
            // For example, "ab" triggers a remote query, while "a" or an empty term shows history.
            onlineSearchSubscription = addDisposable(
                    repository.searchSuggestionsRemotely(term, latitude, longitude)
                            .map { it.sortedWith(SuggestionsResultComparator()) }
                            .withDefaultSchedulers()
                            .subscribe({
                                mvpView.hideErrorContainer()
                                if (it.isEmpty()) {
                                    mvpView.showEmptySearchSuggestions()
                                } else {
                                    mvpView.showSearchSuggestions(it)
                                }
                            }, {
                                // On failure the view shows history suggestions and the no-result
                                // error together.
                                L.e(it)
                                mvpView.showHistoricalSearchSuggestion()
                                mvpView.showNoResultError()
                            })
            )
        } else {
            displayHistoricalSearchesRemotely()
        }
    }

    /**
     * The history insert is started asynchronously before navigation, so navigation does not wait
     * for it. Passing isSearch = false skips recording.
     */
    fun openDetails(searchResult: Suggestions, isSearch: Boolean = true) {
        if (isSearch) {
            insertSearchTermInHistory(searchResult)
        }
        with(mvpView) {
            // A SEARCH item converts additionalInfo.subType through SearchType.getSearchType. A
            // TOPIC item may have no tag, which openTopic handles. Any type not listed here ends
            // in the no-result error.
            when (searchResult.type()) {
                SearchType.DOCTOR -> goToPhysician(searchResult.text)
                SearchType.SEARCH -> goToSearchResults(
                        searchResult.text,
                        SearchType.getSearchType(searchResult.additionalInfo.subType)
                )
                SearchType.TOPIC -> openTopic(searchResult.additionalInfo.topicTag)
                SearchType.SHORTCUT -> goToDeepLink(searchResult.docId)
                SearchType.CONSULTATION -> goToConsultation(
                        searchResult.docId,
                        searchResult.text
                )
                SearchType.ARTICLE -> goToArticle(searchResult.docId, searchResult.text)
                SearchType.VIDEO -> goToVideo(searchResult.docId)
                SearchType.SLIDESHOW -> goToSlideShow(searchResult.docId)
                else -> showNoResultError()
            }
        }
    }

    private fun openTopic(topic: FollowTag?) {
        if (topic != null) {
            mvpView.goToTopic(topic.id)
        } else {
            mvpView.showNoResultError()
        }
    }

    /**
     * A null id is passed to deleteSearchHistory as is. In that case the view shows the
     * empty-history state at once, without waiting for the deletion result. With an id, the view
     * is left unchanged here.
     */
    fun removeHistoryItem(id: String? = null) {
        addDisposable(repository
                .deleteSearchHistory(id)
                .withDefaultSchedulers()
                .subscribe({}, { L.e(it) }))

        if (id == null) {
            mvpView.showEmptyHistoryView()
        }
    }

    /**
     * Wraps a typed query in a Suggestions of the SEARCH type, with empty string fields and an
     * AdditionalInfo holding an empty FollowTag, so it goes through the same insert path as a
     * picked suggestion.
     */
    fun insertSearchHistory(query: String) {
        insertSearchTermInHistory(
                Suggestions(
                        query,
                        "",
                        "",
                        SearchType.SEARCH.titleName,
                        "",
                        AdditionalInfo(FollowTag("", null), "", null, null)
                )
        )
    }


    private fun insertSearchTermInHistory(item: Suggestions) {
        addDisposable(repository
                .insertSearchToHistory(item)
                .withDefaultSchedulers()
                .subscribe({}, { L.e(it) }))
    }

    /**
     * Unlike searchForResults, this method does not remove the previous request before replacing
     * onlineSearchSubscription. A failure shows the no-result error rather than the empty-history
     * view.
     */
    fun displayHistoricalSearchesRemotely() {
        onlineSearchSubscription = addDisposable(
                repository.getSearchHistoryFromRemotely()
                        .withDefaultSchedulers()
                        .subscribe({
                            if (it.isNotEmpty()) {
                                mvpView.hideErrorContainer()
                                val data = getHistoryListItems(it)
                                mvpView.showRecentSearches(data)
                            } else {
                                mvpView.showEmptyHistoryView()
                            }
                        }, {
                            mvpView.showNoResultError()
                            L.e(it)
                        })
        )
    }


    /**
     * Puts the header item SuggestionHistoryItem(null, true) first, followed by one item per
     * history entry in the same order. For example, three history entries yield four items.
     */
    private fun getHistoryListItems(searchList: List<SearchHistory>): List<SuggestionHistoryItem> {
        val title = listOf(SuggestionHistoryItem(null, true))
        val data = List(searchList.size) { index ->
            SuggestionHistoryItem(searchList[index])
        }
        return title + data
    }
}
