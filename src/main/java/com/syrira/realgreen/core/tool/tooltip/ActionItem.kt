/*
 * Immutable title and positive-button label pair with data-class equality.
 */
package com.syrira.realgreen.core.tool.tooltip

data class ActionItem(val title: String, val positiveButton: String)
