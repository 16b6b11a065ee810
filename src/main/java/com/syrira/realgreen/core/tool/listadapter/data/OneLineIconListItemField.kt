/*
 * Title and icon pair; as a plain class it compares by identity.
 */
package com.syrira.realgreen.core.tool.listadapter.data

class OneLineIconListItemField(val title: String, val icon: Int)
