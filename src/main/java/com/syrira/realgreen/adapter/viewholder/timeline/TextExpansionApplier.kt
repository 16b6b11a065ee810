/*
 * Limits the text view to three lines, ending in an ellipsis, unless the force-expanded attribute
 * is true.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.text.TextUtils
import android.widget.TextView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class TextExpansionApplier(
	private val attributes: LinkedTreeMap<String, Any>?,
	private val textView: TextView)
	: () -> Unit {
	override fun invoke() {
		// Only the text "true", in any case, counts as expanded. A missing key turns into "null",
		// which reads as false, so the text is truncated. A null map throws.
		if (!attributes!![TemplateAttributeName.FORCE_EXPANDED.value].toString().toBoolean()) {
			textView.run {
				maxLines = 3
				ellipsize = TextUtils.TruncateAt.END
			}
		}
	}
}
