/*
 * Clears the subtitle text and hides the view with View.GONE, removing its space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView

internal class SubtitleTextHider(
	private val textView : TextView)
	: () -> Unit {
	override fun invoke () {
		textView.run {
			text = ""
			visibility = View.GONE
		}
	}
}
