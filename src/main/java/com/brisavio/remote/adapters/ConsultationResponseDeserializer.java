/*
 * Chooses which concrete consultation response class a JSON object becomes by reading its "type"
 * field. It then hands the whole object back to Gson to fill in that class. Unknown or missing
 * types fail with an IllegalStateException instead of producing a partly filled base object.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.askmd.consultation.ConsultationResponseType;
import com.brisavio.remote.responses.askmd.ConsultationResponse;
import com.brisavio.remote.responses.askmd.ConsultationResponseAlert;
import com.brisavio.remote.responses.askmd.ConsultationResponseCompletion;
import com.brisavio.remote.responses.askmd.ConsultationResponseError;
import com.brisavio.remote.responses.askmd.ConsultationResponsePage;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class ConsultationResponseDeserializer implements JsonDeserializer<ConsultationResponse> {

  public ConsultationResponseDeserializer() {
  }

  @Override
  public ConsultationResponse deserialize(JsonElement jsonElement, Type typeOfT, final JsonDeserializationContext context) {
    Class<? extends ConsultationResponse> clazz;
    JsonObject jsonObj = jsonElement.getAsJsonObject();

    // Gson's enum handling yields null both when "type" is absent and when its value matches no
    // constant, so this one check covers both cases.
    ConsultationResponseType type = context.deserialize(jsonObj.get("type"), ConsultationResponseType.class);
    if (type == null) {
      throw new IllegalStateException("This consultationType is not supported or not specified");
    }
    switch (type) {
      case ERROR:
        clazz = ConsultationResponseError.class;
        break;
      case PAGE:
        clazz = ConsultationResponsePage.class;
        break;
      case ALERT:
        clazz = ConsultationResponseAlert.class;
        break;
      case COMPLETION:
        clazz = ConsultationResponseCompletion.class;
        break;
      default:
        throw new IllegalStateException("This consultationType is not supported or not specified");
    }
    // The same object that held "type" is passed on whole, so the subclass receives every field,
    // including "type" itself, from the one object.
    return context.deserialize(jsonObj, clazz);
  }
}
