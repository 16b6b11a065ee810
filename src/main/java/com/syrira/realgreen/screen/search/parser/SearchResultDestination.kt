/*
 * Opens search results for a term and type from a deep link. It builds the results fragment and
 * pushes it through the context's navigation controller when there is one; otherwise it starts a
 * root-navigator intent carrying the fragment's class and arguments.
 */
package com.syrira.realgreen.screen.search.parser

import android.content.Context
import com.brisavio.models.search.SearchType
import com.syrira.realgreen.core.navigation.NavigationProvider
import com.syrira.realgreen.core.navigation.RootNavigator
import com.syrira.realgreen.core.util.link.DeepLinkDestination
import com.syrira.realgreen.screen.search.SearchResultsActivity

class SearchResultDestination(
    val searchTerm: String,
    private val searchType: SearchType
): DeepLinkDestination {

    override fun start(context: Context, asPush: Boolean) {
        val fragment = SearchResultsActivity.makeInstance(searchTerm, searchType)
        if (context is NavigationProvider) {
            context.navigationController.goToNextFragment(
                fragment, false, false
            )
        } else {
            // On this path the fragment itself is never shown; only its class and arguments travel
            // in the intent.
            context.startActivity(
                RootNavigator.makeIntent(fragment::class.java, fragment.arguments))
        }
    }

}
