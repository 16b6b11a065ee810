package com.syrira.realage.networking;

import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrira.realage.models.CheckboxQuestion;
import com.syrira.realage.models.CustomQuestion;
import com.syrira.realage.models.Question;
import com.syrira.realage.models.RadioQuestion;
import com.syrira.realage.models.RadiochartQuestion;
import com.syrira.realage.models.SelectQuestion;
import com.syrira.realage.models.TextQuestion;

import java.lang.reflect.Type;

/**
 * Picks the question class from the "type" member, then lets the question index its answers and
 * listen to them. An unknown type gives a CustomQuestion.
 */
public class QuestionDeserializer implements JsonDeserializer<Question> {

    @Override
    public Question deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        String type = ParsingUtil.INSTANCE.getAsString(jsonObject, "type");
        Class<? extends Question> clazz;
        if ("radio".equalsIgnoreCase(type)) {
            clazz = RadioQuestion.class;
        } else if ("checkbox".equalsIgnoreCase(type)) {
            clazz = CheckboxQuestion.class;
        } else if ("select".equalsIgnoreCase(type)) {
            clazz = SelectQuestion.class;
        } else if ("text".equalsIgnoreCase(type)) {
            clazz = TextQuestion.class;
        } else if ("radiochart".equalsIgnoreCase(type)) {
            clazz = RadiochartQuestion.class;
        } else {
            clazz = CustomQuestion.class;
        }
        Question question = context.deserialize(jsonObject, clazz);
        if (question.getAnswers() != null) {
            question.init();
        }
        question.setListeningToAnswers();
        return question;
    }
}
