package com.syrira.realage.networking;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrira.realage.models.Answer;
import com.syrira.realage.models.AnswersGroup;

import java.lang.reflect.Type;

/**
 * Writes a question's answers for submission: only the selected ones, each with its ids and value.
 */
public class AnswersGroupTypeAdapter implements JsonSerializer<AnswersGroup> {

    @Override
    public JsonElement serialize(AnswersGroup src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray answers = new JsonArray();
        if (src.getAnswers() != null) {
            for (Answer answer : src.getAnswers()) {
                if (answer.isSelected()) {
                    JsonObject json = new JsonObject();
                    json.addProperty("answerId", answer.getAnswerId());
                    json.addProperty("factId", answer.getFactId());
                    json.addProperty("value", answer.getValue());
                    answers.add(json);
                }
            }
        }
        return answers;
    }
}
