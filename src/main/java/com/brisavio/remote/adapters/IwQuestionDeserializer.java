/*
 * Turns an insight question JSON object into the subclass named by its "type" field: yes/no,
 * selection (single or multiple) or numeric. Gson then fills the chosen class from the same
 * object, and a type that cannot be decoded or has no mapping ends in an IllegalStateException.
 */
package com.brisavio.remote.adapters;

import com.brisavio.models.insightwizard.questions.IwQuestion;
import com.brisavio.models.insightwizard.questions.NumericIwQuestion;
import com.brisavio.models.insightwizard.questions.QuestionType;
import com.brisavio.models.insightwizard.questions.SelectionIwQuestion;
import com.brisavio.models.insightwizard.questions.YesNoIwQuestion;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public class IwQuestionDeserializer implements JsonDeserializer<IwQuestion> {

  public IwQuestionDeserializer() {
  }

  @Override
  public IwQuestion deserialize(JsonElement jsonElement, Type typeOfT, final JsonDeserializationContext context) {
    Class<? extends IwQuestion> clazz;
    JsonObject jsonObj = jsonElement.getAsJsonObject();
    // A missing "type" gives a null primitive, which Gson decodes to null, as it does for a value
    // naming no constant, so both reach the exception below.
    QuestionType type = context.deserialize(jsonObj.getAsJsonPrimitive("type"), QuestionType.class);
    if (type == null) {
      throw new IllegalStateException("This consultationType is not supported or not specified");
    }
    switch (type) {
      case YESNO:
        clazz = YesNoIwQuestion.class;
        break;
      // Single and multiple selection share one class; the difference stays in the object's own
      // data.
      case SEL:
      case MSEL:
        clazz = SelectionIwQuestion.class;
        break;
      case NUMERIC:
        clazz = NumericIwQuestion.class;
        break;
      default:
        throw new IllegalStateException("This consultationType is not supported or not specified");
    }
    return context.deserialize(jsonObj, clazz);
  }

}
