/*
 * Single-method callback whose implementers receive the Suggestions value of a clicked search
 * result.
 */
package com.syrira.realgreen.core.listener;

import com.brisavio.remote.responses.Suggestions;

public interface SearchResultListener {
    void onSearchResultItemClicked(Suggestions searchResult);
}
