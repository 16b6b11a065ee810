/*
 * Shows the image-URL attribute as a circular image in the view, or hides the view. The image is
 * shown only when the URL is non-empty and the enclosing layout is visible at the moment of
 * invocation. The same placeholder drawable is passed for both drawable slots of the image call.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.R
import com.syrira.realgreen.core.util.DataBindingAdapters
import com.syrira.realgreen.core.util.Strings
import com.syrira.realgreen.core.util.imageloader.ImageLoader

internal class RoundImageUpdater(
	private val attributes : LinkedTreeMap<String, Any>?,
	private val layout : ConstraintLayout,
	private val imageView : ImageView)
	: () -> Unit {
	override fun invoke () {
		// The cast throws if the map is null or the value is missing or not a string, so the check
		// below only catches empty text.
		val iconUrl = attributes?.get(TemplateAttributeName.IMAGE_URL.value) as String

		// A layout hidden earlier keeps the image hidden as well.
		if (!Strings.isNullOrEmpty(iconUrl) && (layout.visibility == View.VISIBLE)) {
			imageView.visibility = View.VISIBLE
			DataBindingAdapters.setImageUrl(imageView, iconUrl, R.drawable.ic_tofu_topic_placeholder, R.drawable.ic_tofu_topic_placeholder, ImageLoader.Transformation.CIRCLE)
		} else {
			imageView.visibility = View.GONE
		}
	}
}
