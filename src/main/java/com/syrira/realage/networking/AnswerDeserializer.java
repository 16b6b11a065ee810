package com.syrira.realage.networking;

import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syrira.realage.models.Answer;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds an Answer through its setters, so an answer that arrives with a value is selected.
 */
public class AnswerDeserializer implements JsonDeserializer<Answer> {

    @Override
    public Answer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        Answer answer = new Answer();
        answer.setText(ParsingUtil.INSTANCE.getAsString(jsonObject, "text"));
        answer.setFactId(ParsingUtil.INSTANCE.getAsString(jsonObject, "factId"));
        answer.setAnswerId(ParsingUtil.INSTANCE.getAsString(jsonObject, "answerId"));
        List<String> answersToClear = context.deserialize(jsonObject.get("answersToClear"), new TypeToken<List<String>>() {}.getType());
        answer.setAnswersToClear(answersToClear);
        answer.setValue(ParsingUtil.INSTANCE.getAsString(jsonObject, "value"));
        return answer;
    }
}
