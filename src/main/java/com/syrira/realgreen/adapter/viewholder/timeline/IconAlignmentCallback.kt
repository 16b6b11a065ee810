/*
 * Callback that reads a template alignment string from the attribute map and turns it into gravity
 * on an ImageView's LinearLayout parameters.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.ImageView
import android.widget.LinearLayout

import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

internal class IconAlignmentCallback(
    private val attributes: LinkedTreeMap<String, Any>?,
    private val params: LinearLayout.LayoutParams?,
    private val view: ImageView
) : () -> Unit {
    override fun invoke() {
        val alignment: String =
                attributes?.get(TemplateAttributeName.ALIGNMENT.value) as String
        params?.gravity = TemplateComponentAlignment.getGravity(alignment)
        // Reassigning the parameters makes the view apply the new gravity.
        view.layoutParams = params
    }
}
