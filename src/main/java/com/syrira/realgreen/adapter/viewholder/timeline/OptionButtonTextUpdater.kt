/*
 * Sets the button's text from the attribute stored under the key given as buttonText, looked up on
 * each invocation.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.Button
import com.google.gson.internal.LinkedTreeMap

internal class OptionButtonTextUpdater(
	private val button: Button,
	private val attributes: LinkedTreeMap<String, Any>?,
	private val buttonText: String)
	: () -> Unit {
	override fun invoke() {
		// The cast to String throws if the map is null, or the value is missing or not a string.
		button.text = attributes?.get(buttonText) as String
	}
}
