/*
 * Shows a modal built from a template component, filling its body and footer containers with child
 * view holders. createView stores the activity, and it calls init only when the component is a
 * detail page container. The initialize override first runs the parent setup and then builds the
 * children. It uses the first subcomponents tagged "body" and "footer", creates a holder for each
 * through TemplateViewHolderFactory, adds its view to the matching container and inits it.
 * Attributes are applied as a show-time action on the root container.
 */
package com.syrira.realgreen.adapter.viewholder.inAppNotification

import android.app.Activity

import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateComponentType
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.TemplateViewHolderFactory
import com.syrira.realgreen.core.content.adapter.FeedEventsHandler
import com.syrira.realgreen.core.record.ItemRecord
import com.syrira.realgreen.core.util.analytics.feed.FeedImpressionEventsHandler
import com.syrira.realgreen.databinding.ActivityInAppNotificationModalViewBinding

class InAppNotificationModalViewHolder(private val binding: ActivityInAppNotificationModalViewBinding, val component: TemplateComponent?, rootAnalytics: List<TemplateAnalytics>?)
    : TemplateViewHolder(binding.root, component, rootAnalytics) {

    fun createView(activity: Activity) {
        // This must run before initView, which dereferences activity with !! and would throw if it
        // were still null.
        this.activity = activity
        if (component?.componentType == TemplateComponentType.DETAIL_PAGE_CONTAINER.value) {
            // Called with an empty ItemRecord, navigation allowed, no feed events handler and
            // position 0.
            init(activity, ItemRecord(), true, null, 0)
        }
    }

    override fun initialize(activity: Activity, itemRecord: ItemRecord, navigationAwayAllowed: Boolean, feedEventsHandler: FeedEventsHandler, feedImpressionEventsHandler: FeedImpressionEventsHandler?, position: Int) {
        super.initialize(activity, itemRecord, navigationAwayAllowed, feedEventsHandler, feedImpressionEventsHandler, position)
        initView()
    }

    private fun initView() {
        // This is null when the component is null, when it has no subcomponents, or when none is
        // tagged "body". In every case the result is passed to the factory unchanged.
        val bodyComponent = component?.subcomponents?.firstOrNull { it.semanticTag.equals("body") }
        val footerComponent = component?.subcomponents?.firstOrNull { it.semanticTag.equals("footer") }

        val bodyVH = TemplateViewHolderFactory().createViewHolder(bodyComponent, binding.bodyContainer, false, rootAnalytics, true)
        // The child view is attached to its container before the child is initialized.
        binding.bodyContainer.addView(bodyVH.itemView)
        // Each child gets its own new empty ItemRecord, with the same arguments the modal itself
        // uses.
        bodyVH.init(this.activity!!, ItemRecord(), true, null, 0)

        val footerVH = TemplateViewHolderFactory().createViewHolder(footerComponent, binding.footerContainer, false, rootAnalytics, true)
        binding.footerContainer.addView(footerVH.itemView)
        footerVH.init(this.activity!!, ItemRecord(), true, null, 0)
    }

    /**
     * Attributes are applied only through the show-time action on the root container, using the
     * stored activity.
     */
    override fun applyAttributes(attributes: LinkedTreeMap<String, Any>?) {
        applyShowTimeAction(binding.rootContainer, activity, attributes)
    }

}
