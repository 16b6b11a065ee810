/*
 * Models one node of a template tree parsed by Gson and decides whether it can be used. isValid
 * accepts a node only when its componentType is a known TemplateComponentType value. Any
 * minimumVersion attribute in attributes.map must also parse to a version no higher than
 * MAX_VH_VERSION. Nodes nest both through subcomponents and through attributes.templates.
 */
package com.brisavio.models.template

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TemplateComponent {

    companion object {
        // highest minimumVersion a component may declare and still be valid
        private const val MAX_VH_VERSION = "5.0"
        const val BODY_COMPONENT = "body"
        const val FOOTER_COMPONENT = "footer"

        /**
         * Compares part by part against "5.0". "4.9" returns true at the first part, since 5 > 4.
         * "5.1" passes the first part and fails at the second, since 0 < 1. "5.0" runs through the
         * loop and returns true.
         */
        private fun isVersionValid(version: String): Boolean {
            val versionIntList = versionToIntArray(version)
            if (versionIntList.size != 2) {
                // there will be only two parts in version like 1.1, 2.0 etc
                return false
            }
            val maxVersionIntList = versionToIntArray(MAX_VH_VERSION)
            versionIntList.forEachIndexed { index, versionInt ->
                if (maxVersionIntList[index] < versionInt) {
                    return false
                }
                if (maxVersionIntList[index] > versionInt) {
                    // a lower leading part already makes the version supported
                    return true
                }
            }
            return true
        }

        /**
         * Trailing empty pieces are dropped, so "4." becomes [4] and fails the two-part check. A
         * piece that is not an integer makes toInt throw.
         */
        private fun versionToIntArray(version: String): IntArray {
            return version.split(".")
                .dropLastWhile { it.isEmpty() }
                .map { it.toInt() }
                .toIntArray()
        }
    }

    @SerializedName("componentType")
    var componentType: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes = TemplateComponentAttributes(map = null, templates = null)

    @SerializedName("semanticTag")
    var semanticTag: String? = null

    @SerializedName("subcomponents")
    var subcomponents: List<TemplateComponent>? = null

    @SerializedName("tags")
    var tags: List<String>? = null

    @SerializedName("widgetType")
    var widgetType: String? = null

    /**
     * A componentType of "undefined" passes, because containsValue checks every entry, including
     * UNDEFINED.
     */
    fun isValid(): Boolean {
        return if (componentType != null &&
            TemplateComponentType.containsValue(componentType!!)
        ) {
            val attributeMap = attributes.map
            if (attributeMap != null && attributeMap.containsKey(TemplateAttributeName.MINIMUM_VERSION.value)) {
                isVersionValid("${attributeMap[TemplateAttributeName.MINIMUM_VERSION.value]}")
            } else {
                true
            }
        } else {
            false
        }
    }
}
