/*
 * Two-line row model: title, subtitle, icon value and payload item.
 */
package com.syrira.realgreen.core.tool.listadapter.data

data class TwoLineIconListItem<out T>(val title: String, val subtitle: String, val icon: Int, val item: T)
