/*
 * Holds an action read from a template and builds one from a raw Gson LinkedTreeMap by reading its
 * actionType, data and analyticsIds entries through TemplateActionName keys.
 */
package com.brisavio.models.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

class TemplateAction {
    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("analyticsIds")
    var analyticsIds: List<String>? = null

    @Expose
    var data: LinkedTreeMap<String, Any?>? = null

    companion object {
        @JvmStatic
        fun fromLinkedTreeMap(linkedTreeMap: LinkedTreeMap<String, out Any?>?): TemplateAction {
            val action = TemplateAction()

            // A null map gives an action whose fields all stay null.
            linkedTreeMap?.run {
                // A missing key gives the text "null", since toString on null returns it.
                action.actionType = linkedTreeMap.get(TemplateActionName.ACTION_TYPE.value).toString()
                @Suppress("UNCHECKED_CAST")
                action.data = linkedTreeMap.get(TemplateActionName.DATA.value) as LinkedTreeMap<String, Any?>?
                @Suppress("UNCHECKED_CAST")
                action.analyticsIds = linkedTreeMap.get(TemplateActionName.ANALYTICS_IDS.value) as List<String>?
            }

            return action
        }
    }
}
