/*
 * Fills the text view with the subtitle attribute and makes it visible.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.TextView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class SubtitleTextUpdater(
	private val textView : TextView,
	private val attributes: LinkedTreeMap<String, Any>?)
	: () -> Unit {
	override fun invoke () {
		textView.run {
			// Throws if the map is null or the subtitle is missing or not a string, before the
			// visibility changes.
			text = attributes?.get(TemplateAttributeName.SUBTITLE.value) as String
			visibility = View.VISIBLE
		}
	}
}
