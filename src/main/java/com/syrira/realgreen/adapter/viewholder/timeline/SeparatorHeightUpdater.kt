/*
 * Sizes a separator from template attributes. When grow is "auto", it gets a layout weight of 1 to
 * fill the remaining space in its linear layout. Otherwise its height is the height attribute,
 * rounded to whole pixels.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import kotlin.math.roundToInt

internal class SeparatorHeightUpdater(
	private val attributes : LinkedTreeMap<String, Any>?,
	private val layoutParams : ViewGroup.LayoutParams)
	: () -> Unit {
	override fun invoke () {
		// The height is parsed before the grow check, so a missing or non-numeric height throws
		// even in auto mode; 12.5 becomes 13.
		val height = attributes?.get(TemplateAttributeName.HEIGHT.value).toString().toDouble().roundToInt()

		if (attributes?.get(TemplateAttributeName.SEPARATOR_GROW.value) == "auto") {
			// Params that are not the compat kind are cast to LinearLayout.LayoutParams, which
			// throws for any other parent type.
			if (layoutParams is LinearLayoutCompat.LayoutParams) {
				layoutParams.weight = 1F
			} else {
				(layoutParams as LinearLayout.LayoutParams).weight = 1F
			}
		} else {
			layoutParams.height = height
		}
	}
}
