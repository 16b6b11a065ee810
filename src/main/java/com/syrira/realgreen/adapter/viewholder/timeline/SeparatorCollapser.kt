/*
 * Collapses a separator by setting its layout height to zero pixels.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.ViewGroup

internal class SeparatorCollapser(
	private val layoutParams : ViewGroup.LayoutParams)
	: () -> Unit {
	override fun invoke () {
		layoutParams.height = 0
	}
}
