/*
 * Chooses a section content class (subsection, paragraphs or list) from the object's string "type"
 * and lets Gson fill it from the same element. The type string is matched case-insensitively
 * against SectionContentType constant names.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.askmd.SectionContentType;
import com.brisavio.models.askmd.result.SectionContent;
import com.brisavio.models.askmd.result.SectionContentList;
import com.brisavio.models.askmd.result.SectionContentParagraphs;
import com.brisavio.models.askmd.result.SectionContentSubSection;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Locale;

public class SectionContentDeserializer implements JsonDeserializer<SectionContent> {

  @Override
  public SectionContent deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) {

    Class<? extends SectionContent> clazz;

    // "type" must be present as a primitive; otherwise the chained call throws.
    String type = json.getAsJsonObject().getAsJsonPrimitive("type").getAsString();
    // Upper-casing with Locale.ROOT keeps matching independent of the device locale; under a
    // Turkish locale "list" would become "LİST" and match no constant. A name that matches no
    // constant makes valueOf throw IllegalArgumentException before the switch.
    SectionContentType sectionContentType = SectionContentType.valueOf(type.toUpperCase(Locale.ROOT));

    switch (sectionContentType) {
      case SUBSECTION:
        clazz = SectionContentSubSection.class;
        break;
      case PARAGRAPHS:
        clazz = SectionContentParagraphs.class;
        break;
      case LIST:
        clazz = SectionContentList.class;
        break;
      default:
        throw new IllegalStateException("This type is not supported or not specified");
    }
    // The whole element is passed on, so the chosen class also receives the "type" field.
    return context.deserialize(json, clazz);
  }
}
