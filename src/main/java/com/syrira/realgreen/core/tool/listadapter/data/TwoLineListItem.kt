/*
 * Two-line row model: title, subtitle and payload item, compared by value.
 */
package com.syrira.realgreen.core.tool.listadapter.data

data class TwoLineListItem<out T>(val title: String, val subtitle: String, val item: T)
