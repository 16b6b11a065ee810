/*
 * Row model pairing a title and context text with its payload item.
 */
package com.syrira.realgreen.core.tool.listadapter.data

data class OneLineTextListItem<out T>(val title: String, val context: String, val item: T)
