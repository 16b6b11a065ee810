package com.syrira.realgreen.core.tool.listadapter

/**
 * Called when the end of the list is bound, so the next page can be loaded.
 */
interface LastElementSeenListener {

	/**
	 * The last element of the list was shown, time to load more
	 */
	fun onLastElementSeen()
}
