/*
 * Builds an onboarding Field from its "componentType" string and its "attributes" object. Every
 * primitive attribute is first flattened into a string map, then a component-specific attributes
 * class is constructed from that map. Select inputs also receive their option keys and labels as
 * string lists, and an unknown component type throws. Unlike the other adapters, the result is
 * constructed directly, not delegated back to Gson.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.onboarding.Field;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;
import com.syrira.realgreen.screen.auth.onboarding.field.CheckboxFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.DateFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.GeneralFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.ModalTextFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.SelectFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.TextFieldAttributes;
import com.syrira.realgreen.screen.auth.onboarding.field.TextInputFieldAttributes;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnboardingFieldDeserializer implements JsonDeserializer<Field> {

  @Override
  public Field deserialize(JsonElement jsonElement, Type typeOfT, final JsonDeserializationContext context) {
    JsonObject jsonObject = jsonElement.getAsJsonObject();
    // Both "attributes" and "componentType" are required; a missing key makes the chained calls
    // throw.
    JsonObject attrsJson = jsonObject.get("attributes").getAsJsonObject();
    GeneralFieldAttributes attributes;
    // The map is built before the switch, so every component type gets the same flattened view of
    // its attributes.
    Map<String, String> attrsMap = getAttributesGeneralMap(attrsJson);

    String type = jsonObject.get("componentType").getAsString();
    // Matching is on exact lowercase literals, so "Text_Input" would hit the default branch.
    switch (type) {
      case "text_input":
        attributes = new TextInputFieldAttributes(attrsMap);
        break;
      case "text":
        attributes = new TextFieldAttributes(attrsMap);
        break;
      case "modal_text":
        attributes = new ModalTextFieldAttributes(attrsMap);
        break;
      case "checkbox_input":
        attributes = new CheckboxFieldAttributes(attrsMap);
        break;
      case "select_input":
        // Array attributes are not in the general map, so the option keys and labels are read
        // separately; either list is null when its key is absent.
        List<String> enumKeys = getStringList(context, attrsJson, "enum");
        List<String> enumLabels = getStringList(context, attrsJson, "enumLabels");
        attributes = new SelectFieldAttributes(attrsMap, enumKeys, enumLabels);
        break;
      case "date_input":
        attributes = new DateFieldAttributes(attrsMap);
        break;
      default:
        throw new IllegalStateException("This Field type is not supported or not specified");
    }
    // The Field keeps the raw componentType string alongside the typed attributes.
    return new Field(type, attributes);
  }

  /**
   * Only primitive values are kept, converted to strings: {"required":true,"max":3,"enum":["a"]}
   * becomes {required="true", max="3"}, with the array and any nested objects or JSON nulls left
   * out.
   */
  private Map<String, String> getAttributesGeneralMap(JsonObject attrsJson) {
    Map<String, String> map = new HashMap<>();
    for(Map.Entry<String, JsonElement> currentEntry : attrsJson.entrySet()) {
      if (currentEntry.getValue().isJsonPrimitive()) {
        JsonPrimitive primitive = currentEntry.getValue().getAsJsonPrimitive();
        map.put(currentEntry.getKey(), primitive.getAsString());
      }
    }
    return map;
  }

  /**
   * Returns null rather than an empty list when the key is missing; a present key is decoded by
   * Gson as a list of strings.
   */
  private List<String> getStringList(final JsonDeserializationContext context, final JsonObject attrsJson, final String key) {
    List<String> list = null;
    if (attrsJson.has(key)) {
      list = context.deserialize(attrsJson.get(key),
                                 new TypeToken<List<String>>(){}.getType());
    }
    return list;
  }

}
