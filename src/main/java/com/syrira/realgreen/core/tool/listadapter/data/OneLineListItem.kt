/*
 * Row model holding just a title and its payload item.
 */
package com.syrira.realgreen.core.tool.listadapter.data

data class OneLineListItem<out T>(val title: String, val item: T)
