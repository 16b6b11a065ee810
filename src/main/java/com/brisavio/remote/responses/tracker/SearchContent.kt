/*
 * Holds the content items for one search, stored per key in SearchKeyResult.
 */
package com.brisavio.remote.responses.tracker

import com.brisavio.models.content.BaseContent

data class SearchContent(val result: List<BaseContent>)
