/*
 * Binds a template component into a modal row made of a body area and a footer area. Each bind
 * clears both containers, builds a template view holder for the body and one for the footer
 * through a fresh factory carrying the optional interaction API, attaches each to its container,
 * then initialises both with the host activity.
 */
package com.syrira.realgreen.adapter.viewholder

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.bodyFromSubTemplate
import com.brisavio.models.template.footerFromSubTemplate
import com.syrira.realgreen.R
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHandler
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolderFactory
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.tool.listadapter.viewholder.BindableViewHolder
import com.syrira.realgreen.screen.modal.TemplateInteractionApi

class TemplateModalViewHolder(itemView: View, val activity: Activity, val interactionApi: TemplateInteractionApi? = null) : BindableViewHolder<TemplateComponent>(itemView) {
    override fun onBind(item: TemplateComponent) {
        val bodyView = itemView.findViewById<LinearLayout>(R.id.bodyContainer)
        val footerView = itemView.findViewById<LinearLayout>(R.id.footerContainer)
        // Clearing first matters because a recycled holder would otherwise keep the previous
        // item's views next to the new ones.
        bodyView.removeAllViews()
        footerView.removeAllViews()
        val bodyTemplate = run {

            TemplateViewHolderFactory().apply {
                templateInteractionApi = interactionApi
            }.createViewHolder(item.bodyFromSubTemplate, bodyView, false, TemplateViewHandler.getRootAnalytics(item.attributes.map), true).apply {
                bodyView.addView(itemView)
            }
        }
        val footerTemplate = run {

            TemplateViewHolderFactory().apply {
                templateInteractionApi = interactionApi
            }.createViewHolder(item.footerFromSubTemplate, footerView, false, TemplateViewHandler.getRootAnalytics(item.attributes.map), true).apply {
                footerView.addView(itemView)
            }
        }
        // Init runs only after both views are attached, and each holder gets its own new empty
        // ItemRecord rather than shared state.
        bodyTemplate.init(
            activity, ItemRecord(), true, null, 0
        )
        footerTemplate.init(
            activity, ItemRecord(), true, null, 0
        )
    }
}
