/*
 * Reads and writes TemplateComponentAttributes, splitting the "templates" member into a typed
 * TemplateComponent list and keeping every other member in an ordered map. Deserialization parses
 * each member with the shared Gson from ParsingUtil rather than the context. Serialization merges
 * the two back into one map, so the templates round-trip under their original key.
 */
package com.brisavio.remote.adapters

import com.brisavio.models.template.Option
import com.brisavio.models.template.TemplateAction
import com.brisavio.models.template.TemplateAttributeName
import com.brisavio.models.template.TemplateComponent
import com.brisavio.models.template.TemplateComponentAttributes
import com.brisavio.remote.services.parsing.ParsingUtil
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * A custom Gson deserializer for TemplateComponentAttributes that correctly parses [TemplateAttributeName.TEMPLATES] to
 * [TemplateComponent]
 */
internal class TemplateComponentAttributesDeserializer : JsonDeserializer<TemplateComponentAttributes>, JsonSerializer<TemplateComponentAttributes> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TemplateComponentAttributes {
    val templateComponentAttributes = TemplateComponentAttributes(LinkedTreeMap(), ArrayList())
    val gson = ParsingUtil.getGson()

    // A null element returns empty attributes instead of failing.
    json?.let {
      val jsonObject = json.asJsonObject
      for ((key, value) in jsonObject.entrySet()) {
        if (key == TemplateAttributeName.TEMPLATES.value) {
          val listType = object : TypeToken<List<TemplateComponent>>() {}.type
          val componentRenderInfo : List<TemplateComponent> = gson.fromJson(value, listType)
          // Templates are appended to the list and are never stored in the map.
          templateComponentAttributes.templates!!.addAll(componentRenderInfo)
        } else if (key == TemplateAttributeName.MENU_ACTIONS.value) {
          // Menu actions and MCQ options stay in the map but as typed lists, so readers can cast
          // them directly to List<TemplateAction> or List<Option>.
          val menuAtctionType = object : TypeToken<List<TemplateAction>>() {}.type
          templateComponentAttributes.map!!.put(key, gson.fromJson(value, menuAtctionType))
        } else if (key == TemplateAttributeName.MCQ_OPTIONS.value) {
          val listType = object : TypeToken<List<Option>>() {}.type
          val list : List<Option> = gson.fromJson(value, listType)
          templateComponentAttributes.map!!.put(key, list)
        } else {
          // Parsing as Object yields Gson's generic values: for example, a JSON object becomes a
          // LinkedTreeMap and the number 3 becomes the Double 3.0.
          templateComponentAttributes.map!!.put(key, gson.fromJson(value, Any().javaClass))
        }
      }
    }

    return templateComponentAttributes
  }

  override fun serialize(src: TemplateComponentAttributes?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
    val linkedTreeMap = LinkedTreeMap<String, Any?>()
    src?.let {
      linkedTreeMap.putAll(it.map!!)
      // Written after putAll, so the templates list overwrites any map entry under the same key.
      linkedTreeMap[TemplateAttributeName.TEMPLATES.value] = it.templates
    }
    return context!!.serialize(linkedTreeMap)
  }
}
