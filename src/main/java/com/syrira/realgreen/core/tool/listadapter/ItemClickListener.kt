package com.syrira.realgreen.core.tool.listadapter

/**
 * Listener interface for items in an adapter
 */
interface ItemClickListener<in T> {

	/**
	 * Called when an item has been clicked
	 * @param item element that has been clicked
	 */
	fun onClick(item: T)
}
