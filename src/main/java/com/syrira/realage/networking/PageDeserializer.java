package com.syrira.realage.networking;

import com.brisavio.remote.services.parsing.ParsingUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.syrira.realage.models.Page;
import com.syrira.realage.models.Question;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builds a Page and makes it listen to its questions, so it reports when it is complete.
 */
public class PageDeserializer implements JsonDeserializer<Page> {

    @Override
    public Page deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject jsonObject = json.getAsJsonObject();
        Page page = new Page();
        page.setPageNumber(ParsingUtil.INSTANCE.getAsString(jsonObject, "pageNumber"));
        page.setMaxPageNumber(ParsingUtil.INSTANCE.getAsString(jsonObject, "maxPageNumber"));
        List<Question> questions = context.deserialize(jsonObject.get("questions"), new TypeToken<List<Question>>() {}.getType());
        page.setQuestionList(questions);
        page.setListeningToQuestions();
        return page;
    }
}
