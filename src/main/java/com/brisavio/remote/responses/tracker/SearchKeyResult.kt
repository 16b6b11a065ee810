/*
 * Maps each string key to its own SearchContent group of results.
 */
package com.brisavio.remote.responses.tracker

data class SearchKeyResult(
    val map: Map<String, SearchContent>
) {

}
