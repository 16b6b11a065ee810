/*
 * Holds analytics data for a template event and builds it from a raw Gson LinkedTreeMap, copying
 * id and action as text, the data entries into a new HashMap and specialFields as a list.
 */
package com.brisavio.models.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

class TemplateAnalytics {
    @SerializedName("action")
    var action: String? = null

    @Expose
    var data: HashMap<String, String>? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("specialFields")
    var specialFields: List<String>? = null

    companion object {
        @JvmStatic
        fun fromLinkedTreeMap(linkedTreeMap: LinkedTreeMap<String, out Any?>?): TemplateAnalytics {
            val analytics = TemplateAnalytics()

            // With a null map every field stays null.
            linkedTreeMap?.run {
                analytics.id = linkedTreeMap["id"].toString()
                analytics.action = linkedTreeMap["action"].toString()
                // The map is created before the data entry is read, so data is empty rather than
                // null when that entry is missing or empty.
                analytics.data = HashMap<String, String>()
                @Suppress("UNCHECKED_CAST")
                val dataMap = linkedTreeMap["data"] as LinkedTreeMap<String, String>?
                dataMap.takeIf {
                    !it.isNullOrEmpty()
                }?.also {
                    analytics.data!!.putAll(it)
                }

                @Suppress("UNCHECKED_CAST")
                analytics.specialFields = linkedTreeMap["specialFields"].let { it as List<String>? }
            }

            return analytics
        }
    }
}
