package com.syrira.realgreen.core.tool.listadapter.data

/**
 * The field shown by a one-line row: its title.
 */
class OneLineListItemField(val title: String)
