/*
 * Sets a text view's gravity from the alignment entry of a template attribute map, using
 * TemplateComponentAlignment to turn that string into a gravity value.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import android.widget.TextView
import com.brisavio.models.template.TemplateAttributeName
import com.google.gson.internal.LinkedTreeMap

@Suppress("MemberVisibilityCanBePrivate")
internal class AlignmentCallback(
    val attributes: LinkedTreeMap<String, Any>?,
    val textView: TextView
) : () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        textView.gravity = TemplateComponentAlignment.getGravity(attributes?.get(TemplateAttributeName.ALIGNMENT.value) as String)
    }
}
