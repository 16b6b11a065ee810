package com.syrira.realgreen.screen.modal

import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.google.gson.internal.LinkedTreeMap
import com.syrira.realgreen.core.di.koin.globalInjection
import com.syrira.realgreen.core.tool.logger.Logger
import com.syrira.realgreen.core.tool.logger.MvpAndroidLogger
import com.syrira.realgreen.core.util.analytics.AnalyticsCore
import org.koin.core.annotation.KoinInternal

/**
 * Reports analytics for the modal screen.
 */
@OptIn(KoinInternal::class)
internal class ModalAnalytics (
  val template : TemplateComponent,
  val config : ModalConfig = globalInjection().scopeRegistry.rootScope.get(),
) : Logger by MvpAndroidLogger(config.enabledLogs, config.logTag) {

  /**
   * Report data collected for a screen view.
   */
  fun reportDisplay () : ModalAnalytics {

    // The page name is the "rg.card_detail" analytics value. Missing values are reported as
    // "none".
    AnalyticsCore.pageView(template.getAnalyticsValue("rg.card_detail")).apply {
      customParam("rg.sitesection", "Timeline")
      customParam("rg.contenttype", template.getAnalyticsValue("rg.card_type"))
    }

    // Returns itself so report calls can be chained.
    return this
  }

  /**
   * Report a call-to-action interaction.
   */
  fun reportCta (ctaLabel: String) : ModalAnalytics {

    // Every call to action is logged under one action name. The label and card values tell them
    // apart, and any missing card value is sent as "none".
    AnalyticsCore.action("rg.cta_action").apply {
      customParam("rg.cta_name", ctaLabel)
      customParam("rg.card_type", template.getAnalyticsValue("rg.card_type"))
      customParam("rg.card_detail", template.getAnalyticsValue("rg.card_detail"))
    }

    // Returns itself so report calls can be chained.
    return this
  }

  // Returns the "data" object of the first entry of the analytics attribute.
  @Suppress("UNCHECKED_CAST")
  private fun TemplateComponent.getAnalyticsMap () : LinkedTreeMap<String, Any>? =
    ((this.attributes.map?.get(TemplateAttributeName.ANALYTICS.value) as MutableList<*>?)?.firstOrNull() as LinkedTreeMap<String, Any?>?)
      ?.entries?.firstOrNull { it.key == "data" }?.value as LinkedTreeMap<String, Any>?

  /**
   * Finds the analytics value from a provided key and returns the value from the data object of the analytics attribute.
   *
   * @receiver the TemplateComponent to search in
   * @param key to find in the analytics component attribute
   *
   * @return the value of the corresponding key or 'none'
   */
  fun TemplateComponent.getAnalyticsValue (key : String) : String =
    getAnalyticsMap()?.get(key)?.toString() ?: "none"

}
