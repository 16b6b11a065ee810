package com.syrira.realgreen.adapter.viewholder.timeline

import android.view.ViewGroup

import com.brisavio.models.template.TemplateAnalytics
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateComponentAttributes
import com.brisavio.models.template.TemplateComponentType
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.adapter.viewholder.inAppNotification.InAppNotificationModalViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.detailview.TemplateDetailedViewHolder
import com.syrira.realgreen.adapter.viewholder.timeline.modalview.TemplateMCQModalViewHolder
import com.syrira.realgreen.databinding.ActivityInAppNotificationModalViewBinding
import com.syrira.realgreen.databinding.ActivityTemplateDetailedViewBinding
import com.syrira.realgreen.databinding.ActivityTemplateMcqModalBinding

import kotlin.jvm.JvmStatic

/**
 * Creates the view holders for a root template component
 */
object TemplateViewHandler {
    /**
     * This method builds a base feed item, either from the lite template or from the first template
     * @param viewGroup The view group
     * @param rootTemplateComponent root object of serialized content
     * @return the created view holder
     */
    @JvmStatic
    fun createFeedItemView(
        viewGroup: ViewGroup,
        rootTemplateComponent: TemplateComponent,
        liteVersion: Boolean = false
    ): TemplateViewHolder {
        val feedItemFactory = TemplateViewHolderFactory()
        val componentForFeedItem = getTemplateComponentForFeedItem(rootTemplateComponent, liteVersion)
        // Analytics always come from the root, even when a child template is the one rendered.
        val rootAnalytics = getRootAnalytics(rootTemplateComponent.attributes?.map)

        return feedItemFactory.createViewHolder(componentForFeedItem, viewGroup, rootAnalytics)
    }

    /**
     * This method builds a popup modal view for a mcq feed item
     * @param binding The view binding
     * @param rootTemplateComponent root object of serialized content
     * @return the created view holder
     */
    @JvmStatic
    fun createMCQModalView(binding: ActivityTemplateMcqModalBinding, rootTemplateComponent: TemplateComponent):
            TemplateMCQModalViewHolder {
        val rootAnalytics = getRootAnalytics(rootTemplateComponent.attributes?.map)
        // The MCQ modal shows the child tagged with the result-context name, not the first
        // template.
        return TemplateMCQModalViewHolder(
            binding,
            getTemplateComponentByName(rootTemplateComponent, TemplateAttributeName.RESULT_CONTEXT.value),
            rootAnalytics
        )
    }

    /**
     * This method builds a detailed view from the full page template
     * @param binding The view binding
     * @param rootTemplateComponent root object of serialized content
     * @return the created view holder
     */
    @JvmStatic
    fun createDetailedView(binding: ActivityTemplateDetailedViewBinding, rootTemplateComponent: TemplateComponent):
            TemplateDetailedViewHolder {
        val rootAnalytics = getRootAnalytics(rootTemplateComponent.attributes.map)
        return TemplateDetailedViewHolder(
            binding,
            getTemplateComponentByName(rootTemplateComponent, getNameOfDetailTemplate(rootTemplateComponent.attributes?.map)),
            rootAnalytics
        )
    }

    /**
     * The in-app notification modal shows the same full-page default template that the detailed
     * view uses.
     */
    @JvmStatic
    fun createInAppNotificationModalView(binding: ActivityInAppNotificationModalViewBinding, rootTemplateComponent: TemplateComponent):
            InAppNotificationModalViewHolder {
        val rootAnalytics = getRootAnalytics(rootTemplateComponent.attributes.map)
        return InAppNotificationModalViewHolder(
            binding,
            getTemplateComponentByName(rootTemplateComponent, getNameOfDetailTemplate(rootTemplateComponent.attributes?.map)),
            rootAnalytics
        )
    }

    private fun getTemplateComponentByName(rootTemplateComponent: TemplateComponent, componentName: String?):
            TemplateComponent? {
        // Named lookup applies only to TEMPLATE roots. Any other root type gives null.
        return if (TemplateComponentType.TEMPLATE.value == rootTemplateComponent.componentType) {
            getTemplateByName(rootTemplateComponent.attributes, componentName)
        } else {
            null
        }
    }

    /**
     * This method determines if a feed item will display the lite template or the first template
     * @param rootTemplateComponent  rootTemplateComponent root object of serialized content
     * @return the lite template or the first template
     */
    private fun getTemplateComponentForFeedItem(
        rootTemplateComponent: TemplateComponent,
        liteVersion: Boolean
    ): TemplateComponent? {
        val liteTemplate = getLiteTemplate(rootTemplateComponent)
        return if (TemplateComponentType.TEMPLATE.value == rootTemplateComponent.componentType) {
            // The lite card is used only when the caller asks for it and the root actually has
            // one. Otherwise this falls back to the first template.
            if (null == liteTemplate || !liteVersion) {
                getFirstTemplate(rootTemplateComponent.attributes)
            } else {
                liteTemplate
            }
        } else {
            // A root that is not a TEMPLATE has no child templates, so it is rendered itself.
            rootTemplateComponent
        }
    }

    /**
     * Gets the lite card template
     * @param rootTimelineComponent  rootTimelineComponent root object of serialized content
     * @return the lite template
     */
    private fun getLiteTemplate(rootTimelineComponent: TemplateComponent): TemplateComponent? {
        return getTemplateComponentByName(rootTimelineComponent, TemplateAttributeName.LITE_CARD.value)
    }

    /**
     * Gets the first template of the attributes
     * @param attributes
     * @return the first template
     */
    private fun getFirstTemplate(attributes: TemplateComponentAttributes): TemplateComponent? {
        // A null or empty templates list gives null.
        return attributes.templates?.firstOrNull()
    }

    /**
     * Get template based on the name
     * @param attributes
     * @param componentName semanticTag eg="cardTemplate"
     * @return the component
     */
    private fun getTemplateByName(attributes: TemplateComponentAttributes, componentName: String?): TemplateComponent? {
        var result: TemplateComponent? = null
        attributes.templates?.let {
            for (adapter in it) {
                // The match is exact and case-sensitive, and the first template with that tag wins
                // when tags repeat.
                if (adapter.semanticTag.equals(componentName, ignoreCase = false)) {
                    result = adapter
                    break
                }
            }
        }
        return result
    }

    /**
     * Get the name of the component to be displayed in the full page
     * @param attributes
     * @return the name of the component
     */
    private fun getNameOfDetailTemplate(attributes: LinkedTreeMap<String, Any>?): String {
        // When the full-page default key is missing or attributes is null, toString yields the
        // text "null", and that text is then matched against semantic tags like any other name.
        return (attributes?.get(TemplateAttributeName.FULL_PAGE_DEFAULT_TEMPLATE.value)).toString()
    }

    /**
     * Convert first element to map
     * @param attributes
     * @return the created list
     */
    @JvmStatic
    fun getRootAnalytics(attributes: LinkedTreeMap<String, Any>?): List<TemplateAnalytics> {
        var analyticsSchemaList: MutableList<LinkedTreeMap<String, Any>>? = null
        if (attributes != null && attributes.containsKey(TemplateAttributeName.ANALYTICS.value)) {
            // Gson parses untyped JSON arrays as lists and objects as LinkedTreeMap. A value under
            // the analytics key that is not a list makes this cast throw ClassCastException.
            analyticsSchemaList = attributes[TemplateAttributeName.ANALYTICS.value] as MutableList<LinkedTreeMap<String, Any>>
        }
        val rootAnalytics: MutableList<TemplateAnalytics> = ArrayList()
        // Only the first analytics schema is used and later entries are ignored. A missing key,
        // null attributes or an empty list all give an empty list, never null.
        if (analyticsSchemaList != null && analyticsSchemaList.size > 0) {
            val analyticsSchema = analyticsSchemaList[0]
            rootAnalytics.add(TemplateAnalytics.fromLinkedTreeMap(analyticsSchema))
        }
        return rootAnalytics
    }
}
