/*
 * Copies the text-value attribute, converted to a string, into the text view when it is present.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class TextValueApplier(
	private val attributes: LinkedTreeMap<String, Any>?,
	private val textView: TextView)
	: () -> Unit {
	override fun invoke() {
		// A null map or a missing value leaves the current text untouched, and any non-null value,
		// such as the number 3.0, is shown through toString.
		if (attributes?.get(TemplateAttributeName.TEXT_VALUE.value) != null) {
			textView.text = attributes[TemplateAttributeName.TEXT_VALUE.value].toString()
		}
	}
}
