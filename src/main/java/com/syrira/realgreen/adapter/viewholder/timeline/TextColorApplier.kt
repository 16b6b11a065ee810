/*
 * Applies a hex color string held in a shared reference to the text view. The string is read on
 * each invocation, so later changes to the reference take effect.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.graphics.Color
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class TextColorApplier(
	private val textColorValue: Ref.ObjectRef<String?>,
	private val textView: TextView)
	: () -> Unit {
	override fun invoke() {
		textColorValue.element?.run {
			// A missing leading hash is added, so "FF0000" and "#FF0000" give the same color; a
			// null value leaves the color unchanged.
			if (startsWith("#").not()) {
				textView.setTextColor(Color.parseColor("#$this"))
			} else {
				textView.setTextColor(Color.parseColor(this))
			}
		}
	}
}
