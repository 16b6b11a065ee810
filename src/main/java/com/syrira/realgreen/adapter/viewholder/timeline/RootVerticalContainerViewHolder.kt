/*
 * Extends the vertical container for the outermost node of a template tree. After the inherited
 * attribute handling, it applies a background image to the root's background view. A click
 * anywhere on the root then reports a card click through the root analytics.
 */
package com.syrira.realgreen.adapter.viewholder.timeline

import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.databinding.TemplateComponentRootContainerBinding

/**
 * Root container for a template tree
 */
class RootVerticalContainerViewHolder(
    val rootBinding: TemplateComponentRootContainerBinding,
    component: TemplateComponent,
    rootAnalytics: List<TemplateAnalytics>?
) : VerticalContainerViewHolder(rootBinding.verticalContainer, component, rootAnalytics) {
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        super.applyAttributes(attributes)
        applyBackgroundImageUrl(rootBinding.theBackground, attributes)
        rootBinding.root.setOnClickListener { reportClickCardFromRootAnalytics() }
    }
}
