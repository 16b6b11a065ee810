/*
 * Hides the given image view with View.GONE, so it takes no layout space.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.ImageView

internal class RoundImageHider(
	private val imageView : ImageView)
	: () -> Unit {
	override fun invoke () {
		imageView.visibility = View.GONE
	}
}
