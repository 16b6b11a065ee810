/*
 * Mutable row holding an optional SearchHistory and a header flag; the defaults are null and
 * false.
 */
package com.brisavio.remote.responses

data class SuggestionHistoryItem(
  var history: SearchHistory? = null,
  var isHeader: Boolean=false,
)
