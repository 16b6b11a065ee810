/*
 * Switches an image view to FIT_CENTER scaling when the fit attribute reads "contain".
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.ImageView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

@Suppress("MemberVisibilityCanBePrivate")
internal class BackgroundImageFitCallback(
    val attributes: LinkedTreeMap<String, Any>?,
    val view: ImageView
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        // Any other fit value leaves the view's current scale type in effect.
        if (attributes?.get(TemplateAttributeName.BG_IMAGE_FIT.value) as String == "contain") {
            view.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }
}
