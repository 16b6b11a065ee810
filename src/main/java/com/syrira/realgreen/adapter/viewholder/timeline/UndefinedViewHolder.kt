package com.syrira.realgreen.adapter.viewholder.timeline

import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.databinding.TemplateComponentUndefinedBinding

/**
 * Stands in for a template that cannot be shown (not a valid vertical container): an empty row
 * with no component, so no attributes are applied and no analytics are sent.
 */
class UndefinedViewHolder(binding: TemplateComponentUndefinedBinding) : TemplateViewHolder(binding.root, null, null) {

    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {}
}
