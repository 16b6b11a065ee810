/*
 * Lets a caller empty any of the search adapters that implement it through one shared call.
 */
package com.syrira.realgreen.finddoctor.presentation.search.ui;

public interface SearchResultAdapterListener {
	void clearList();
}
