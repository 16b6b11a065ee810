/*
 * Hides the given button with View.GONE, so it also takes no layout space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.Button

internal class OptionButtonHider(
	private val button: Button)
	: () -> Unit {
	override fun invoke() {
		button.visibility = View.GONE
	}
}
