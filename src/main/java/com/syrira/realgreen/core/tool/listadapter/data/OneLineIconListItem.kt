/*
 * Row model pairing a title and icon value with its payload item.
 */
package com.syrira.realgreen.core.tool.listadapter.data

data class OneLineIconListItem<out T>(val title: String, val icon: Int, val item: T)
