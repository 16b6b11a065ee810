/*
 * Base presenter for search screens that fetch suggestions as the user types. Subclasses supply
 * only the request for a term. The clear button is hidden while a request is loading and shown
 * again when it finishes. Terms of one character or fewer clear the list instead of searching.
 */
package com.syrira.realgreen.presenter.phr.healthprofile

import android.view.View
import com.syrira.realgreen.core.presenter.phr.PHRSectionPresenter
import com.syrira.realgreen.core.util.withDefaultSchedulers
import com.syrira.realgreen.screen.phr.detail.IPHRSearchView
import io.reactivex.Single

abstract class PHRSearchPresenter<T> : PHRSectionPresenter<IPHRSearchView<T>>() {

    override fun startLoadingState() {
        if (isViewAttached) {
            // The button is hidden before the base class enters the loading state.
            view.setClearButtonVisibility(false)
        }

        super.startLoadingState()
    }

    override fun finishLoadingState() {
        super.finishLoadingState()

        if (isViewAttached) {
            view.setClearButtonVisibility(true)
        }
    }

    private fun fetchSuggestedItems(term: String) {
        val onRetry = View.OnClickListener { fetchSuggestedItems(term) }

        if (tryLoadingState(onRetry)) {
            // Disposes the previous request, so only the latest term's results reach the view.
            tryDisposeSubscription()
            remoteSubscription = getSuggestionsSingle(term)
                .withDefaultSchedulers()
                .subscribe({
                    if (isViewAttached) {
                        view.showSuggestedItems(it)
                    }
                    // The results are shown before the loading state ends.
                    finishLoadingState()
                }, {
                    switchToErrorState(it, onRetry)
                })
        }
    }

    protected abstract fun getSuggestionsSingle(term: String): Single<List<T>>

    fun onSearchTermChanged(searchTerm: String) {
        // For example, "a" clears the list, while "as" starts a search.
        if (searchTerm.length > 1) {
            fetchSuggestedItems(searchTerm)
        } else {
            finishLoadingState()
            if (isViewAttached) {
                // This runs after finishLoadingState has shown the button, so it is hidden again.
                view.setClearButtonVisibility(false)
                view.showSuggestedItems(null)
            }

        }
    }

    protected companion object {
        const val FIRST_PAGE = 1
        const val SUGGESTIONS_PER_PAGE = 100
    }

}
