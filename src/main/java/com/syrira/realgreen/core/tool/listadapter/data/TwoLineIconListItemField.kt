package com.syrira.realgreen.core.tool.listadapter.data

/**
 * The fields shown by a two-line row with an icon: title, subtitle and the icon resource.
 */
class TwoLineIconListItemField(val title: String, val subtitle: String, val icon: Int)
