/*
 * Title and context pair; as a plain class it compares by identity.
 */
package com.syrira.realgreen.core.tool.listadapter.data

class OneLineTextListItemField(val title: String, val context: String)
