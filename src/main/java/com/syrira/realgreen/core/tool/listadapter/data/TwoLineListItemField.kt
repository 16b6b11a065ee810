package com.syrira.realgreen.core.tool.listadapter.data

/**
 * The fields shown by a two-line row: title and subtitle.
 */
class TwoLineListItemField(val title: String, val subtitle: String)
