/*
 * Pads the view by defaultPadding on the left, top and right, and sets the bottom padding to zero.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View

internal class SinglePaddingApplier(
	private val view: View,
	private val defaultPadding: Int)
	: () -> Unit {
	override fun invoke() {
		view.setPadding(defaultPadding, defaultPadding, defaultPadding, 0)
	}
}
